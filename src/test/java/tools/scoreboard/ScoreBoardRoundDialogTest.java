package tools.scoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.ralroto.toolboxlib.R;

@RunWith(RobolectricTestRunner.class)
public class ScoreBoardRoundDialogTest {

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private List<String> show(AppCompatActivity activity, String json) {
        ScoreBoardRoundDialog dialog = new ScoreBoardRoundDialog();
        Bundle args = new Bundle();
        if (json != null) args.putString("match_json", json);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "rounds");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        texts(dialog.getView(), out);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }

    @Test
    public void roundTableShowsEachRoundAndTotals() {
        // The app's own theme, as on the scoreboard screens.
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        String json = "{\"id\":\"m\",\"name\":\"Final\",\"createTime\":1,\"updateTime\":1,"
                + "\"players\":[{\"name\":\"Ann\",\"color\":-65536,\"totalSmallScore\":1},{\"name\":\"Bob\",\"color\":-16776961,\"totalSmallScore\":0}],"
                + "\"rounds\":[{\"scores\":[3,5]},{\"scores\":[4]}],\"currentRound\":1}";
        List<String> cells = show(activity, json);
        assertTrue(cells.contains("Ann"));
        assertTrue(cells.contains("Bob"));
        assertTrue(cells.contains(activity.getString(R.string.toolbox_lib_current_round_label, 2)));
        int total = cells.indexOf(activity.getString(R.string.toolbox_lib_total));
        // Totals per player: Ann 3 + 4, Bob 5 + (missing) 0.
        assertEquals("7", cells.get(total + 1));
        assertEquals("5", cells.get(total + 2));

        // Without a match the dialog only says there is no data.
        assertEquals(List.of(activity.getString(R.string.toolbox_lib_no_data)), show(activity, null));
    }
}
