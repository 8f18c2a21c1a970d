package tools.acommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityRandomSoulSoupBinding;
import cn.ralroto.toolboxlib.databinding.ActivityToolsViewHistoryBinding;
import cn.ralroto.toolboxlib.service.TestApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tools.base64.TextToolTesting;
import tools.random_soul_soup.RandomSoulSoupActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolViewHistoryActivityTest {

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The texts a tool showed are listed newest first; a long-pressed one is deleted, a tapped one
     * goes back to the tool, and clearing empties the list.
     */
    @Test
    public void listsShownTextsAndHandsOneBack() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        TestApiServer.start();
        RandomSoulSoupActivity soup = TextToolTesting.launch("random_soul_soup", RandomSoulSoupActivity.class);
        ActivityRandomSoulSoupBinding s = (ActivityRandomSoulSoupBinding) soup.getBinding();
        TextToolTesting.until(() -> s.tvContent.length() > 0);
        String first = s.tvContent.getText().toString();
        shadowOf(soup).clickMenuItem(R.id.soul_soup_refresh);
        TextToolTesting.until(() -> !s.tvContent.getText().toString().equals(first));
        String second = s.tvContent.getText().toString();

        shadowOf(soup).clickMenuItem(R.id.soul_soup_history);
        Intent open = shadowOf(soup).getNextStartedActivity();
        ToolViewHistoryActivity history = Robolectric.buildActivity(ToolViewHistoryActivity.class, open).setup().get();
        RecyclerView list = ((ActivityToolsViewHistoryBinding) history.getBinding()).recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(second, ((TextView) row(list, 0).findViewById(R.id.subTitle)).getText().toString());
        assertEquals(first, ((TextView) row(list, 1).findViewById(R.id.subTitle)).getText().toString());
        // a row's text and its time stand side by side, not on top of each other
        View text = row(list, 0).findViewById(R.id.subTitle), time = row(list, 0).findViewById(R.id.date);
        assertTrue(text.getHeight() > 0 && time.getWidth() > 0 && text.getRight() <= time.getLeft());

        // a long-pressed row is deleted once confirmed
        row(list, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextToolTesting.idle();
        assertEquals(1, list.getAdapter().getItemCount());

        row(list, 0).performClick();
        Intent result = shadowOf(history).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        shadowOf(soup).receiveResult(open, Activity.RESULT_OK, result);
        assertEquals(first, s.tvContent.getText().toString());

        // clearing empties the tool's history
        ToolViewHistoryActivity again = Robolectric.buildActivity(ToolViewHistoryActivity.class, open).setup().get();
        shadowOf(again).clickMenuItem(R.id.history_clear_all);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextToolTesting.idle();
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((ActivityToolsViewHistoryBinding) again.getBinding())
                .recyclerView.getAdapter()).getData().size());
    }
}
