package tools.wallpaper_list;

import static org.junit.Assert.assertEquals;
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
            shadowOf(Looper.getMainLooper()).idle();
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

        second.findViewById(R.id.cardview1).performClick();
        Intent page = shadowOf(one).getNextStartedActivity();
        assertEquals("hill", page.getStringExtra("id"));
        WallpapreTwoActivity two = Robolectric.buildActivity(WallpapreTwoActivity.class, page).setup().get();
        RecyclerView grid = two.getBinding().recyclerView;
        await(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getItemCount());
        WallpapreTwoActivity.requestPermission(two, two.getBinding().refreshLayout);
        await(() -> two.getListmap().size() == 4);
        assertEquals("hill-32", two.getListmap().get(3).get("id"));

        item(grid, 0).findViewById(R.id.cardview1).performClick();
        Intent photo = shadowOf(two).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(TestApiServer.start().port(), android.net.Uri.parse(photo.getStringExtra("url")).getPort());
        assertEquals("/v1/img/hill-1.png", android.net.Uri.parse(photo.getStringExtra("url")).getPath());
    }
}
