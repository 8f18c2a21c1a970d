package work.toolbox.module.filemanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tools.gift_ledger.ComposeScreen;

/** The drawer's media categories (files on disk, which a selection deletes; pictures and videos from the media index) and its root browser. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    @Test
    @SuppressWarnings("unchecked")
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void mediaCategoryListsArchives() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        assertTrue(new File(root, "backup/.old").mkdirs());
        Files.write(new File(root, "backup/site.zip").toPath(), new byte[10]);
        Files.write(new File(root, "logs.tar").toPath(), new byte[10]);
        Files.write(new File(root, "backup/.old/hidden.zip").toPath(), new byte[10]);
        Files.write(new File(root, "notes.txt").toPath(), new byte[10]);
        ComposeScreen s = FileManagerGraph.browse();
        s.clickDescribed("Menu");
        // the drawer's heading reads as words; the title (top bar, drawer) stands on one line beside the top bar's icons
        assertTrue(s.texts().contains("Quick access"));
        float line = 40 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        java.util.List<Float> titles = s.nodes().stream().filter(n -> ComposeScreen.texts(n).contains("Files"))
                .map(n -> n.getBoundsInRoot().getHeight()).collect(java.util.stream.Collectors.toList());
        assertTrue(titles.toString(), !titles.isEmpty() && titles.stream().allMatch(h -> h > 0 && h < line));
        s.click("Compressed package");
        await(() -> s.texts().contains("site.zip") && s.texts().contains("logs.tar"));
        // Hidden folders are skipped.
        assertFalse(s.texts().contains("hidden.zip"));

        // A selected file deleted from the top bar is gone from the storage, not only from the list.
        // (the browser's listing stays composed below, so the file is one it does not show)
        s.longClick("site.zip");
        s.click("选择");
        // the top bar's last unlabelled icon
        SemanticsNode delete = s.nodes().stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                        && ComposeScreen.texts(n).isEmpty() && !n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription()))
                .min(Comparator.comparing((SemanticsNode n) -> n.getBoundsInRoot().getTop()).thenComparing(n -> -n.getBoundsInRoot().getLeft())).get();
        ((AccessibilityAction<Function0<Boolean>>) delete.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        s.click("删除");
        await(() -> !s.texts().contains("site.zip"));
        assertFalse(new File(root, "backup/site.zip").exists());
        assertTrue(new File(root, "logs.tar").exists());
    }

    private static File picture(File dir, String name) throws Exception {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static void index(Uri collection, File file, String name, long modified) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        RuntimeEnvironment.getApplication().getContentResolver().insert(collection, row);
    }

    @Test
    public void mediaCategoriesListTheIndex() throws Exception {
        MediaIndex.register();
        File root = Environment.getExternalStorageDirectory();
        File trip = new File(root, "DCIM/Trip");
        File movies = new File(root, "Movies/Holiday");
        assertTrue(trip.mkdirs() && movies.mkdirs());
        index(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture(trip, "beach.png"), "beach.png", 2);
        // A row without a display name is listed under the name its path ends in.
        index(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture(trip, "hill.png"), null, 1);
        File clip = new File(movies, "clip.mp4");
        Files.write(clip.toPath(), new byte[64]);
        index(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip, "clip.mp4", 3);

        FileManagerActivity a = FileManagerGraph.open();
        ComposeScreen s = new ComposeScreen(a.getWindow().getDecorView());
        s.clickDescribed("Menu");
        s.click("Pictures");
        await(() -> s.texts().contains("Trip") && s.texts().contains("2 个文件"));
        s.click("Trip");
        await(() -> s.descriptions().containsAll(Arrays.asList("beach.png", "hill.png")));

        a.getOnBackPressedDispatcher().onBackPressed();
        s.clickDescribed("Menu");
        s.click("Videos");
        await(() -> s.texts().contains("Holiday") && s.texts().contains("1 个文件"));
        s.click("Holiday");
        await(() -> s.descriptions().contains("clip.mp4"));
    }

    @Test
    public void rootBrowserWithoutRoot() {
        ComposeScreen s = FileManagerGraph.browse();
        await(() -> s.texts().contains("Root browser"));
        s.clickDescribed("Menu");
        s.click("Root browser");
        // su refuses here: the root browser at "/" shows that root is needed, and no listing.
        await(() -> s.texts().contains("/") && s.texts().contains("需要 Root 权限"));
        assertFalse(s.texts().contains("system"));
    }
}
