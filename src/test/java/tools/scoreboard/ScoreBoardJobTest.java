package tools.scoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.List;

import app.scoreboard.ui.MatchStorage;
import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import tools.scoreboard.bean.MatchData;

/** The scoreboard from the tool list: a match with teams, scores per round, settings and the history list. */
@RunWith(RobolectricTestRunner.class)
public class ScoreBoardJobTest {

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps a player's card: part 2 is the upper (+step) area, 3 the lower (-step) one, 4 the small score. */
    private static void tap(ScoreBoardActivity board, int player, int part) {
        ViewGroup cell = (ViewGroup) ((ViewGroup) board.getBinding().gridPlayers.getChildAt(player)).getChildAt(0);
        cell.getChildAt(part).performClick();
    }

    private static String score(ScoreBoardActivity board, int player) {
        return board.getPlayerViews().get(player).getTvScore().getText().toString();
    }

    @Test
    public void teamsScoresRoundsAndHistory() {
        ScoreBoardListActivity list = FromStart.open("scoreboard", ScoreBoardListActivity.class);
        assertEquals(View.VISIBLE, list.getBinding().tvEmpty.getVisibility());
        list.getBinding().fabAdd.performClick();
        ActivityController<ScoreBoardActivity> controller = Robolectric.buildActivity(ScoreBoardActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        ScoreBoardActivity board = controller.get();

        // Two teams: the first scores twice, the second once; a minus at 0 stays at 0.
        tap(board, 0, 2);
        tap(board, 0, 2);
        tap(board, 1, 3);
        tap(board, 1, 2);
        assertEquals("2", score(board, 0));
        assertEquals("1", score(board, 1));
        // The first team wins the round (small score): a new round starts at 0.
        tap(board, 0, 4);
        assertEquals("0", score(board, 0));
        assertEquals("1", board.getPlayerViews().get(0).getTvSmall().getText().toString());
        tap(board, 1, 2);

        // Settings: a third player, back to the first round, and no round before it.
        board.getBinding().btnAction.performClick();
        controller.pause();
        ScoreBoardSettingsActivity settings = Robolectric.buildActivity(ScoreBoardSettingsActivity.class, shadowOf(board).getNextStartedActivity()).setup().get();
        assertEquals(settings.getString(R.string.toolbox_lib_current_round_label, 2), settings.getBinding().tvCurrentRound.getText().toString());
        settings.getBinding().btAddPlayer.performClick();
        assertEquals(3, settings.getBinding().playerListContainer.getChildCount());
        settings.getBinding().itemUndo.performClick();
        settings.getBinding().itemUndo.performClick();
        assertEquals(settings.getString(R.string.toolbox_lib_first_round_already), ShadowToast.getTextOfLatestToast());
        assertEquals(settings.getString(R.string.toolbox_lib_current_round_label, 1), settings.getBinding().tvCurrentRound.getText().toString());
        // The round table totals each player over both rounds.
        settings.getBinding().itemRoundScores.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> cells = new ArrayList<>();
        texts(((ScoreBoardRoundDialog) settings.getSupportFragmentManager().findFragmentByTag("rounds")).getView(), cells);
        int total = cells.indexOf(settings.getString(R.string.toolbox_lib_total));
        assertEquals(List.of("2", "2", "0"), cells.subList(total + 1, total + 4));
        // The first round's winner is the second player: a new round follows it.
        settings.getBinding().itemNextRound.performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals(settings.getString(R.string.toolbox_lib_current_round_label, 2), settings.getBinding().tvCurrentRound.getText().toString());

        // Back on the board (it reloads the match): three cards in the new round, the second player's small score.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, board.getPlayerViews().size());
        assertEquals("0", score(board, 0));
        assertEquals("1", board.getPlayerViews().get(1).getTvSmall().getText().toString());

        // The history lists the match with its two rounds and three players.
        ScoreBoardListActivity history = FromStart.open("scoreboard", ScoreBoardListActivity.class);
        assertEquals(1, history.adapter.getData().size());
        MatchData saved = MatchStorage.INSTANCE.loadMatches(history).get(0);
        assertEquals(2, saved.getRounds().size());
        assertEquals(List.of(2, 1, 0), saved.getRounds().get(0).getScores());
        assertEquals(View.GONE, history.getBinding().tvEmpty.getVisibility());
    }

    @Test
    public void settingsSetTheStepAndKeepLandscape() {
        ScoreBoardListActivity list = FromStart.open("scoreboard", ScoreBoardListActivity.class);
        list.getBinding().fabAdd.performClick();
        ActivityController<ScoreBoardActivity> controller = Robolectric.buildActivity(ScoreBoardActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        ScoreBoardActivity board = controller.get();
        board.getBinding().btnAction.performClick();
        controller.pause();
        ScoreBoardSettingsActivity settings = Robolectric.buildActivity(ScoreBoardSettingsActivity.class, shadowOf(board).getNextStartedActivity()).setup().get();

        // The user moves the step slider one notch (a key press): the step 1 becomes 2, shown and saved.
        Slider step = settings.getBinding().sliderStep;
        step.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals("2", settings.getBinding().tvStepValue.getText().toString());

        // Back on the board, a tap on the upper area adds the new step.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        tap(board, 0, 2);
        assertEquals("2", score(board, 0));

        // The landscape switch is saved: the settings opened again show it on.
        settings.getBinding().switchLandscape.performClick();
        board.getBinding().btnAction.performClick();
        assertTrue(Robolectric.buildActivity(ScoreBoardSettingsActivity.class, shadowOf(board).getNextStartedActivity()).setup().get().getBinding().switchLandscape.isChecked());
    }

    @Test
    public void playerRowsChooseTheColourAndRename() {
        ScoreBoardListActivity list = FromStart.open("scoreboard", ScoreBoardListActivity.class);
        list.getBinding().fabAdd.performClick();
        ActivityController<ScoreBoardActivity> controller = Robolectric.buildActivity(ScoreBoardActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        controller.get().getBinding().btnAction.performClick();
        ScoreBoardSettingsActivity settings = Robolectric.buildActivity(ScoreBoardSettingsActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();

        // The first player's dot opens the colour list (blue is its second entry); the name opens the rename dialog.
        ((ViewGroup) settings.getBinding().playerListContainer.getChildAt(0)).getChildAt(0).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals(ScoreBoardSettingsActivity.PALETTE_COLORS[1], settings.matchData.getPlayers().get(0).getColor());
        ((ViewGroup) settings.getBinding().playerListContainer.getChildAt(0)).getChildAt(1).performClick();
        androidx.appcompat.app.AlertDialog rename = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) ((ViewGroup) rename.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(" Ann ");
        rename.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = (TextView) ((ViewGroup) settings.getBinding().playerListContainer.getChildAt(0)).getChildAt(1);
        assertEquals("Ann", name.getText().toString());
        assertEquals("Ann", MatchStorage.INSTANCE.loadMatches(settings).get(0).getPlayers().get(0).getName());
    }

    /** The board's cards have a size; the saved match shows as a row of the history list, with its name. */
    @Test
    public void boardCardsAndHistoryRowShow() {
        ScoreBoardListActivity list = FromStart.open("scoreboard", ScoreBoardListActivity.class);
        list.getBinding().fabAdd.performClick();
        ActivityController<ScoreBoardActivity> controller = Robolectric.buildActivity(ScoreBoardActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        ScoreBoardActivity board = controller.get();
        assertTrue(board.getBinding().gridPlayers.getChildAt(0).getHeight() > 0);
        tap(board, 0, 2);
        controller.pause().stop();

        ScoreBoardListActivity history = FromStart.open("scoreboard", ScoreBoardListActivity.class);
        androidx.recyclerview.widget.RecyclerView rows = history.getBinding().recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 320, 470);
        List<String> shown = new ArrayList<>();
        texts(rows.findViewHolderForAdapterPosition(0).itemView, shown);
        assertTrue(shown.contains(MatchStorage.INSTANCE.loadMatches(history).get(0).getName()));
        // the row's first button renames the match
        assertTrue(shown.toString(), shown.contains("Rename"));
    }
}
