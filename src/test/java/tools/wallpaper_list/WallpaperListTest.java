package tools.wallpaper_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityWallpaperOneBinding;
import cn.ralroto.toolboxlib.service.TestApiServer;


import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); // the clock moves, so the pull-up runs
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item view the list shows at position, bound by the list's adapter. */
    @SuppressWarnings("unchecked")
    private static View item(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The view's top, bottom, left and right in its window. */
    private static int[] span(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new int[]{at[1], at[1] + v.getHeight(), at[0], at[0] + v.getWidth()};
    }

    /** A finger drags the view's middle up by half its height and lifts. */
    private static void pullUp(View v) {
        int[] at = span(v);
        float x = (at[2] + at[3]) / 2f, y = (at[0] + at[1]) / 2f;
        View root = v.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 16 * i, android.view.MotionEvent.ACTION_MOVE, x, y - i * v.getHeight() / 20f, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 176, android.view.MotionEvent.ACTION_UP, x, y - v.getHeight() / 2f, 0));
    }

    /** Categories, a category's page and the next page come from the web source; a tap opens the picture. */
    @Test
    public void browsesCategoriesAndPages() throws Exception {
        TestApiServer.start();
        WallpaperOneActivity one = FromStart.open("Collection_of_wallpapers", WallpaperOneActivity.class);
        RecyclerView categories = ((ActivityWallpaperOneBinding) one.getBinding()).recyclerView;
        await(() -> categories.getAdapter() != null);
        assertEquals(2, categories.getAdapter().getItemCount());
        View second = item(categories, 1);
        assertEquals("山川", ((TextView) second.findViewById(R.id.txt1)).getText().toString());
        // the category rows show their picture above their name, the list below the toolbar
        View shown = categories.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(span(categories)[0] >= span(one.findViewById(R.id.toolbar))[1]);
        assertTrue(shown.findViewById(R.id.tp1).getHeight() > 0 && shown.findViewById(R.id.tp1).getWidth() > 0);
        assertTrue(shown.findViewById(R.id.txt1).getWidth() > 0 && shown.findViewById(R.id.txt1).getHeight() > 0);
        assertTrue(span(shown.findViewById(R.id.txt1))[0] >= span(shown.findViewById(R.id.tp1))[1]);

        second.findViewById(R.id.cardview1).performClick();
        Intent page = shadowOf(one).getNextStartedActivity();
        assertEquals("hill", page.getStringExtra("id"));
        WallpapreTwoActivity two = Robolectric.buildActivity(WallpapreTwoActivity.class, page).setup().get();
        RecyclerView grid = two.getBinding().recyclerView;
        await(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getItemCount());
        // the page shows the category's name; its grid sits in the refresh layout below the toolbar
        assertEquals("山川", two.getToolbar().getTitle().toString());
        assertEquals(two.getBinding().refreshLayout, grid.getParent());
        assertTrue(span(grid)[0] >= span(two.getToolbar())[1] && grid.getHeight() > 0);
        pullUp(two.getBinding().refreshLayout);
        await(() -> two.getListmap().size() == 4);
        assertEquals("hill-32", two.getListmap().get(3).get("id"));

        item(grid, 0).findViewById(R.id.cardview1).performClick();
        Intent photo = shadowOf(two).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(TestApiServer.start().port(), android.net.Uri.parse(photo.getStringExtra("url")).getPort());
        assertEquals("/v1/img/hill-1.png", android.net.Uri.parse(photo.getStringExtra("url")).getPath());

        // the photo page: close and save apart, each with its icon and word; a tap on save saves
        org.robolectric.android.controller.ActivityController<PhotoViewActivity> viewer = Robolectric.buildActivity(PhotoViewActivity.class, photo).setup();
        PhotoViewActivity view = viewer.get();
        await(() -> view.getBinding().wallImageView.getDrawable() != null);
        View save = view.findViewById(R.id.wall), close = view.findViewById(R.id.down);
        assertTrue(save.getWidth() > 0 && close.getWidth() > 0 && (span(save)[3] <= span(close)[2] || span(close)[3] <= span(save)[2]));
        assertEquals("Save", save.getContentDescription());
        assertEquals("Close", close.getContentDescription());
        assertTrue(((android.widget.ImageView) save).getDrawable() != null && ((android.widget.ImageView) close).getDrawable() != null);
        float x = (span(save)[2] + span(save)[3]) / 2f, y = (span(save)[0] + span(save)[1]) / 2f;
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.isFinishing());
        assertEquals("保存成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // leaving the page keeps the saved picture
        viewer.pause().stop().destroy();
        assertTrue(shadowOf(view.getContentResolver()).getDeletedUris().isEmpty());
    }
}
