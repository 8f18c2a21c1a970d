package tools.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.ralroto.toolboxlib.R;
import tools.calculator.widgets.MyTitleBar;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsItsTitleAndOkCloses() {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity activity = controller.get();
        MyTitleBar bar = activity.findViewById(R.id.title_bar);
        TextView title = (TextView) ((ViewGroup) bar).getChildAt(1);
        assertEquals(activity.getString(R.string.tools_big_calculator_about), title.getText().toString());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_ok).performClick();
        assertTrue(activity.isFinishing());

        // The back icon closes the screen too.
        AboutActivity second = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ((ViewGroup) second.findViewById(R.id.title_bar)).getChildAt(0).performClick();
        assertTrue(second.isFinishing());
    }
}
