package cn.ralroto.toolbox;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starring a tool: a long press on a tool of the tools tab offers "add to favourites"; the home tab
 * then lists that tool.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StarToolTest {

    @Test
    public void starredToolShowsOnTheHomeTab() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = main.getWindow().getDecorView();
        BottomNavigationView tabs = StartProgramTest.find(decor, BottomNavigationView.class).get(0);

        tabs.setSelectedItemId(tabs.getMenu().getItem(1).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        Chip tool = StartProgramTest.find(currentPage(decor), Chip.class).get(0);
        String name = tool.getText().toString();
        tool.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the tool's options: the first one adds it to the favourites
        Dialog options = ShadowDialog.getLatestDialog();
        ListView items = options instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) options).getListView()
                : ((android.app.AlertDialog) options).getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        tabs.setSelectedItemId(tabs.getMenu().getItem(0).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        List<String> home = new ArrayList<>();
        for (Chip chip : StartProgramTest.find(currentPage(decor), Chip.class)) {
            home.add(chip.getText().toString());
        }
        assertTrue(name + " not on the home tab: " + home, home.contains(name));
    }

    static View currentPage(View decor) {
        ViewPager2 pager = StartProgramTest.find(decor, ViewPager2.class).get(0);
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }
}
