package app.scoreboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import tools.scoreboard.bean.MatchData;

@RunWith(RobolectricTestRunner.class)
public class MatchStorageTest {

    private static String match(String id, String... names) {
        StringBuilder players = new StringBuilder();
        for (String n : names) {
            if (players.length() > 0) players.append(',');
            players.append("{\"name\":\"").append(n).append("\",\"color\":-65536,\"totalSmallScore\":1}");
        }
        return "{\"id\":\"" + id + "\",\"name\":\"Match " + id + "\",\"createTime\":1,\"updateTime\":1,"
                + "\"players\":[" + players + "],\"rounds\":[{\"scores\":[3,5]}],\"currentRound\":0}";
    }

    @Test
    public void historyKeepsMatchesAndRenamesOldDefaultNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "scoreboard_matches.json");
        Files.write(file.toPath(), ("[" + match("a", "选手1", " Player 2 ", "Player 3") + ","
                + match("b", "Ann", "Bob") + "]").getBytes(StandardCharsets.UTF_8));

        List<MatchData> matches = MatchStorage.INSTANCE.loadMatches(app);
        assertEquals(2, matches.size());
        assertEquals(app.getString(cn.ralroto.toolboxlib.R.string.toolbox_lib_player_1), matches.get(0).getPlayers().get(0).getName());
        assertEquals(app.getString(cn.ralroto.toolboxlib.R.string.toolbox_lib_player_number, 3), matches.get(0).getPlayers().get(2).getName());
        assertEquals("Ann", matches.get(1).getPlayers().get(0).getName());
        // The renamed players were written back.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("\"Player 1\""));

        // Saving an existing match replaces it in place; a new one goes to the front.
        MatchData b = matches.get(1);
        b.setName("Final");
        MatchStorage.INSTANCE.saveMatch(app, b);
        MatchStorage.INSTANCE.saveMatch(app, b.copy("c", "New", 2L, 2L, b.getPlayers(), b.getRounds(), 0, 1, 200, 14, 0, 14,
                30, 60, 80, 18, 0, -1, 10, false));
        List<MatchData> reloaded = MatchStorage.INSTANCE.loadMatches(app);
        assertEquals(3, reloaded.size());
        assertEquals("c", reloaded.get(0).getId());
        assertEquals("Final", reloaded.get(2).getName());
        assertEquals(5, (int) reloaded.get(2).getRounds().get(0).getScores().get(1));
    }
}
