package tools.online_tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetec.csw.databinding.ActivityAddToolsBinding;
import com.fenvetec.csw.databinding.ActivityOnlineToolsBinding;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tools.base64.TextToolTesting;

@RunWith(RobolectricTestRunner.class)
public class OnlineToolsActivityTest {

    private static void chips(View view, List<Chip> out) {
        if (view instanceof Chip) {
            out.add((Chip) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) chips(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static AddToolsActivity addScreen(OnlineToolsActivity list) {
        ((ActivityOnlineToolsBinding) list.getBinding()).selectImageButton.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AddToolsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AddToolsActivity.class, next).setup().get();
    }

    /** Two online tools added through the add screen (after an incomplete form) appear as chips that open their pages. */
    @Test
    public void addToolsAndOpenOne() throws Exception {
        OnlineToolsActivity list = TextToolTesting.launch("online_tools", OnlineToolsActivity.class);
        ActivityOnlineToolsBinding b = (ActivityOnlineToolsBinding) list.getBinding();
        assertEquals(0, b.copyImageView.getChildCount());

        String[][] tools = {{"站内搜索", "https://example.org/search"}, {"Unit converter", "https://example.org/units"}};
        for (String[] tool : tools) {
            AddToolsActivity add = addScreen(list);
            ActivityAddToolsBinding a = (ActivityAddToolsBinding) add.getBinding();
            a.firstInput.setText(tool[0]);
            a.thirdOption.performClick();
            assertTrue("an incomplete form adds nothing", !add.isFinishing());
            a.secondInput.setText(tool[1]);
            a.thirdOption.performClick();
            assertTrue(add.isFinishing());
        }
        TextToolTesting.idle();

        List<Chip> shown = new ArrayList<>();
        chips(b.copyImageView, shown);
        assertEquals(2, shown.size());
        assertEquals("站内搜索", shown.get(0).getText().toString());
        assertEquals("Unit converter", shown.get(1).getText().toString());

        shown.get(1).performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals("https://example.org/units", page.getStringExtra("网址"));
    }
}
