package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import work.toolbox.module.filemanager.ui.storage.StorageViewModel;
import tools.gift_ledger.ComposeScreen;

/** Storage overview: space used per file category (largest first) and the duplicate-file scan. */
@RunWith(RobolectricTestRunner.class)
public class StorageOverviewTest {
    private static FileManagerActivity a;

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    @Test
    public void categoriesAndDuplicates() throws Exception {
        a = FileManagerGraph.open();
        File root = Environment.getExternalStorageDirectory();
        File pics = new File(root, "DCIM");
        assertTrue(pics.mkdirs());
        byte[] photo = new byte[3000];
        Arrays.fill(photo, (byte) 7);
        Files.write(new File(pics, "a.jpg").toPath(), photo);
        Files.write(new File(root, "copy-of-a.jpg").toPath(), photo);
        Files.write(new File(pics, "b.png").toPath(), new byte[3000]);
        Files.write(new File(root, "notes.txt").toPath(), new byte[500]);

        // From the drawer: the dashboard's categories, then its duplicate scan.
        ComposeScreen s = new ComposeScreen(a.getWindow().getDecorView());
        s.clickDescribed("Menu");
        s.click("Storage analytics");
        await(() -> s.texts().contains("图片: 9000") && s.texts().contains("文本: 500"));
        s.click("重复文件");
        await(() -> s.texts().stream().anyMatch(t -> t.contains("copy-of-a.jpg") && t.contains("/DCIM/a.jpg")));

        StorageViewModel vm = FileManagerGraph.vm(a, StorageViewModel.class);
        vm.analyze();
        await(() -> !vm.getState().getValue().getCategories().isEmpty());
        List<Pair<String, Long>> categories = vm.getState().getValue().getCategories();
        // Images (9000 bytes) before text (500 bytes).
        assertEquals(Arrays.asList(new Pair<>("图片", 9000L), new Pair<>("文本", 500L)), categories);
        assertTrue(vm.getState().getValue().getTotalSpace() >= vm.getState().getValue().getUsedSpace());

        vm.scanDuplicates();
        await(() -> !vm.getState().getValue().getScanningDuplicates() && !vm.getState().getValue().getDuplicates().isEmpty());
        List<List<File>> dups = vm.getState().getValue().getDuplicates();
        assertEquals(1, dups.size());
        assertEquals(Arrays.asList("a.jpg", "copy-of-a.jpg"), dups.get(0).stream().map(File::getName).sorted().collect(Collectors.toList()));
    }

    /** Another app's am7fm://storage link opens the file manager on the storage dashboard. */
    @Test
    public void storageLinkOpensTheDashboard() {
        FileManagerGraph.allFilesAccess(android.app.AppOpsManager.MODE_ALLOWED);
        FileManagerGraph.freshDataStore();
        ComposeScreen.rebindUiDispatcher();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("am7fm://storage")).setClass(org.robolectric.RuntimeEnvironment.getApplication(), FileManagerActivity.class);
        ComposeScreen s = new ComposeScreen(ComposeScreen.track(Robolectric.buildActivity(FileManagerActivity.class, link).setup()).getWindow().getDecorView());
        await(() -> s.texts().contains("重复文件"));
    }
}
