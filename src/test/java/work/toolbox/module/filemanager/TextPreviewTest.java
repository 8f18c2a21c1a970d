package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.os.Environment;

import androidx.compose.ui.text.input.TextFieldValue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import work.toolbox.module.filemanager.ui.preview.TextEditorViewModel;
import tools.gift_ledger.ComposeScreen;

/** Text preview: a file is read with its encoding and line count, edited and saved back. */
@RunWith(RobolectricTestRunner.class)
public class TextPreviewTest {
    private static FileManagerActivity a;

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    @Test
    public void editsAndSavesFromTheBrowser() throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "todo.txt");
        Files.write(f.toPath(), "milk\neggs\nbread".getBytes(StandardCharsets.UTF_8));
        ComposeScreen s = FileManagerGraph.browse();
        await(() -> s.texts().contains("todo.txt"));
        s.click("todo.txt");
        // The editor reads the file and shows its encoding and line count.
        await(() -> s.texts().stream().anyMatch(t -> t.endsWith("| 3 行")));
        s.type("milk\neggs\nbread\ntea");
        await(() -> s.texts().stream().anyMatch(t -> t.endsWith("| 4 行")));
        s.clickDescribed("保存");
        await(() -> f.length() == 19);
        assertEquals("milk\neggs\nbread\ntea", new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void opensEditsAndSaves() throws Exception {
        a = FileManagerGraph.open();
        File f = new File(Environment.getExternalStorageDirectory(), "todo.md");
        Files.write(f.toPath(), "milk\neggs\nbread".getBytes(StandardCharsets.UTF_8));

        TextEditorViewModel vm = FileManagerGraph.vm(a, TextEditorViewModel.class);
        vm.loadFile(f.getPath());
        await(() -> !vm.getLoading().getValue() && !vm.getContent().getValue().getText().isEmpty());
        assertEquals(3, (int) vm.getLineCount().getValue());
        assertFalse(vm.isLargeFile().getValue());

        // TextFieldValue's constructors take the inline TextRange, so Java reaches them by reflection.
        vm.updateContent(TextFieldValue.class.getDeclaredConstructor(String.class, long.class, androidx.compose.ui.text.TextRange.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                .newInstance("milk\neggs\nbread\ntea", 0L, null, null));
        assertTrue(vm.getModified().getValue());
        assertEquals(4, (int) vm.getLineCount().getValue());
        vm.save();
        await(() -> !vm.getModified().getValue());
        assertEquals("milk\neggs\nbread\ntea", new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }
}
