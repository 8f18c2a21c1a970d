package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import work.toolbox.module.filemanager.data.local.entity.TrashEntity;
import work.toolbox.module.filemanager.domain.model.UiState;
import work.toolbox.module.filemanager.ui.browser.BrowserViewModel;
import work.toolbox.module.filemanager.ui.browser.RenameDialogTextButton;
import work.toolbox.module.filemanager.ui.recycle.RecycleBinViewModel;

/** Create folder, rename (its empty-name and clash checks), copy, move, delete to the recycle bin, restore, empty. */
@RunWith(RobolectricTestRunner.class)
public class FileOperationsTest {

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    @Test
    public void fileOperationsAndRecycleBin() throws Exception {
        FileManagerActivity a = FileManagerGraph.open();
        File root = new File(Environment.getExternalStorageDirectory(), "ops");
        File src = new File(root, "src");
        File dst = new File(root, "dst");
        assertTrue(src.mkdirs() && dst.mkdirs());
        Files.write(new File(src, "a.txt").toPath(), "alpha".getBytes());
        Files.write(new File(src, "b.txt").toPath(), "beta".getBytes());
        BrowserViewModel vm = FileManagerGraph.vm(a, BrowserViewModel.class);

        vm.navigateTo(src.getPath());
        await(() -> names(vm).size() == 2);
        vm.createFolder("photos");
        await(() -> names(vm).contains("photos"));
        // The rename dialog's confirm passes on a trimmed new name and refuses a blank or unchanged one.
        List<String> confirmed = new java.util.ArrayList<>();
        kotlin.jvm.functions.Function1<String, kotlin.Unit> onConfirm = n -> { confirmed.add(n); return kotlin.Unit.INSTANCE; };
        for (String typed : new String[]{"   ", "photos", " pictures "}) {
            RenameDialogTextButton.Companion.confirmRename(onConfirm,
                    androidx.compose.runtime.SnapshotStateKt.mutableStateOf(typed, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()), "photos");
        }
        assertEquals(Collections.singletonList("pictures"), confirmed);
        vm.renameFile(new File(src, "photos").getPath(), confirmed.get(0));
        await(() -> names(vm).contains("pictures"));

        // Renaming onto a name that is taken is refused and reported.
        vm.renameFile(new File(src, "a.txt").getPath(), "b.txt");
        await(() -> vm.getFiles().getValue() instanceof UiState.Error);
        assertEquals("alpha", read(new File(src, "a.txt")));

        vm.copyFiles(Collections.singletonList(new File(src, "a.txt").getPath()));
        vm.cutFiles(Collections.singletonList(new File(src, "b.txt").getPath()));
        vm.navigateTo(dst.getPath());
        vm.paste();
        await(() -> names(vm).equals(Collections.singletonList("b.txt")));
        assertFalse(new File(src, "b.txt").exists());

        vm.cutFiles(Collections.emptyList());
        vm.copyFiles(Collections.singletonList(new File(src, "a.txt").getPath()));
        vm.paste();
        await(() -> names(vm).equals(Arrays.asList("a.txt", "b.txt")));
        assertEquals("alpha", read(new File(dst, "a.txt")));
        assertTrue(new File(src, "a.txt").exists());

        // Delete goes to the recycle bin (on by default); restore brings the file back.
        RecycleBinViewModel bin = FileManagerGraph.vm(a, RecycleBinViewModel.class);
        vm.deleteFiles(Arrays.asList(new File(dst, "a.txt").getPath(), new File(dst, "b.txt").getPath()));
        await(() -> bin.getItems().getValue().size() == 2 && names(vm).isEmpty());
        TrashEntity b = bin.getItems().getValue().stream().filter(t -> t.getFileName().equals("b.txt")).findFirst().get();
        assertEquals(new File(dst, "b.txt").getPath(), b.getOriginalPath());
        bin.restore(b.getId());
        await(() -> bin.getItems().getValue().size() == 1);
        assertEquals("beta", read(new File(dst, "b.txt")));

        File trashed = new File(bin.getItems().getValue().get(0).getTrashPath());
        assertTrue(trashed.exists());
        bin.clearAll();
        await(() -> bin.getItems().getValue().isEmpty());
        assertFalse(trashed.exists());
        assertFalse(new File(dst, "a.txt").exists());
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()));
    }

    static List<String> names(BrowserViewModel vm) {
        Object state = vm.getFiles().getValue();
        if (!(state instanceof UiState.Success)) return Collections.emptyList();
        List<?> items = (List<?>) ((UiState.Success<?>) state).getData();
        return items.stream().map(i -> ((work.toolbox.module.filemanager.domain.model.FileItem) i).getName()).collect(java.util.stream.Collectors.toList());
    }
}
