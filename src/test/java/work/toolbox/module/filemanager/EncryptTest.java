package work.toolbox.module.filemanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import work.toolbox.module.filemanager.ui.encrypt.EncryptViewModel;
import tools.gift_ledger.ComposeScreen;

/** Encrypt a file with a password and decrypt it again; the wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class EncryptTest {
    private static FileManagerActivity a;

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    private static EncryptViewModel run(String path, boolean decrypt, String password) {
        EncryptViewModel vm = FileManagerGraph.vm(a, EncryptViewModel.class);
        vm.init(path, decrypt);
        vm.setPassword(password);
        vm.setConfirmPassword(password);
        vm.execute();
        await(() -> !vm.getState().getValue().getProcessing() && (vm.getState().getValue().getResult() != null || vm.getState().getValue().getError() != null));
        return vm;
    }

    private static String sealedName(ComposeScreen s) {
        return s.texts().stream().filter(t -> t.startsWith("diary") && !t.equals("diary.txt")).findFirst().orElse(null);
    }

    @Test
    public void encryptsAndDecryptsFromTheBrowser() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Notes");
        assertTrue(dir.mkdirs());
        File plain = new File(dir, "diary.txt");
        byte[] text = "dear diary, nothing happened".getBytes();
        Files.write(plain.toPath(), text);
        ComposeScreen s = FileManagerGraph.browse("Notes");
        await(() -> s.texts().contains("diary.txt"));
        s.longClick("diary.txt");
        s.click("Encrypted safe");
        await(() -> s.texts().contains("加密"));
        s.typeAt(0, "pa55word");
        s.typeAt(1, "pa55word");
        s.click("开始");
        // Done, back in the folder; with the plain file gone, the menu's refresh lists the sealed file alone.
        await(() -> !s.texts().contains("开始"));
        assertTrue(plain.delete());
        s.clickDescribed("More actions");
        s.click("刷新");
        await(() -> sealedName(s) != null && !s.texts().contains("diary.txt"));
        s.click(sealedName(s));
        await(() -> s.texts().contains("解密"));
        s.typeAt(0, "pa55word");
        s.click("开始");
        await(plain::exists);
        await(() -> plain.length() == text.length);
        assertArrayEquals(text, Files.readAllBytes(plain.toPath()));
    }

    @Test
    public void encryptsAndDecrypts() throws Exception {
        a = FileManagerGraph.open();
        File dir = new File(Environment.getExternalStorageDirectory(), "Documents");
        assertTrue(dir.mkdirs());
        File plain = new File(dir, "diary.txt");
        byte[] text = "dear diary, nothing happened".getBytes();
        Files.write(plain.toPath(), text);

        EncryptViewModel enc = run(plain.getPath(), false, "pa55word");
        assertNull(enc.getState().getValue().getError());
        File sealed = new File(enc.getState().getValue().getOutputPath());
        assertTrue(sealed.isFile());
        assertFalse(Arrays.equals(text, Files.readAllBytes(sealed.toPath())));

        assertTrue(plain.delete());
        EncryptViewModel wrong = run(sealed.getPath(), true, "guess");
        assertNotNull(wrong.getState().getValue().getError());

        EncryptViewModel dec = run(sealed.getPath(), true, "pa55word");
        assertNull(dec.getState().getValue().getError());
        assertArrayEquals(text, Files.readAllBytes(new File(dec.getState().getValue().getOutputPath()).toPath()));
    }
}
