package cn.ralroto.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.tool.ToolInfo;
import cn.ralroto.toolbox.ui.search.SearchToolActivity;
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity;
import com.fenvetec.csw.R;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tools.online_tools.OnlineToolsActivity;
import tools.online_tools_base.common.OnlineToolsConfig;

/**
 * The search, as the online tools screen's toolbar opens it: part of a tool's name finds it, a tap
 * opens it, and a search that matches nothing lists nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchToolTest {

    @Test
    public void partOfANameFindsTheToolAndOpensIt() throws Exception {
        // two online tools the user added (type 120, as the add screen keeps them)
        OnlineToolsConfig.instance = null;
        OnlineToolsConfig.getInstance(RuntimeEnvironment.getApplication()).editor.putString("online_tools_info", new Gson().toJson(Arrays.asList(
                new ToolInfo(120, "custom", 9001, "计时器", 1, "Timer", 1, "", "https://example.org/timer", 1, 0),
                new ToolInfo(120, "custom", 9002, "单位换算", 1, "Unit converter", 1, "", "https://example.org/units", 1, 0)))).commit();
        OnlineToolsActivity online = FromStart.open("online_tools", OnlineToolsActivity.class);
        online.findViewById(R.id.toolbar).performClick();
        Intent next = shadowOf(online).getNextStartedActivity();
        assertEquals(SearchToolActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SearchToolActivity.class, next).setup().get();
        EditText field = StartProgramTest.find(search.getWindow().getDecorView(), EditText.class).get(0);
        RecyclerView list = StartProgramTest.find(search.getWindow().getDecorView(), RecyclerView.class).get(0);
        assertEquals(2, list.getAdapter().getItemCount());

        field.setText("onver");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.org/units", opened.getStringExtra("网址"));

        field.setText("no tool is called this");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(!search.isFinishing());
    }
}
