package cn.ralroto.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import cn.ralroto.toolbox.ui.search.SearchToolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The search screen: part of a tool's name finds it, a tap opens it, and a search that matches
 * nothing lists nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchToolTest {

    @Test
    public void partOfANameFindsTheToolAndOpensIt() throws Exception {
        Activity search = Robolectric.buildActivity(SearchToolActivity.class).setup().get();
        EditText field = StartProgramTest.find(search.getWindow().getDecorView(), EditText.class).get(0);
        RecyclerView list = StartProgramTest.find(search.getWindow().getDecorView(), RecyclerView.class).get(0);

        field.setText("ompas");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("Compass", StartProgramTest.find(row, Chip.class).get(0).getText().toString());

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(search.getPackageName() + ".tools.compass", opened.getAction());

        field.setText("no tool is called this");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(!search.isFinishing());
    }
}
