package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import work.toolbox.module.filemanager.ui.compress.CompressViewModel;
import work.toolbox.module.filemanager.ui.compress.ExtractViewModel;
import tools.gift_ledger.ComposeScreen;

/** Compress to zip (plain and with a password) and extract again, extract a 7z; a wrong password and an unknown format fail. */
@RunWith(RobolectricTestRunner.class)
public class CompressTest {
    private static FileManagerActivity a;

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()));
    }

    private static ExtractViewModel extract(String archive, String outDir, String password) {
        ExtractViewModel vm = FileManagerGraph.vm(a, ExtractViewModel.class);
        vm.setArchive(archive);
        if (outDir != null) vm.setOutputDir(outDir);
        vm.setPassword(password);
        vm.extract();
        await(() -> !vm.getState().getValue().getExtracting());
        return vm;
    }

    @Test
    public void compressesAndExtractsFromTheSheet() throws Exception {
        File docs = new File(Environment.getExternalStorageDirectory(), "work/docs");
        assertTrue(new File(docs, "sub").mkdirs());
        Files.write(new File(docs, "a.txt").toPath(), "first".getBytes());
        Files.write(new File(docs, "sub/b.txt").toPath(), "second".getBytes());
        ComposeScreen s = FileManagerGraph.browse("work");
        await(() -> s.texts().contains("docs"));
        s.longClick("docs");
        s.click("Compress");
        await(() -> s.texts().contains("开始压缩"));
        s.click("开始压缩");
        await(() -> s.texts().contains("完成"));
        s.click("完成");
        // Back in the folder, refreshed past the directory cache: the archive is listed.
        await(() -> s.texts().contains("docs.zip"));
        s.longClick("docs.zip");
        s.click("Extract");
        await(() -> s.texts().contains("开始解压"));
        s.click("开始解压");
        await(() -> s.texts().contains("完成"));
        assertEquals("second", read(new File(docs, "docs/sub/b.txt")));
    }

    @Test
    public void compressAndExtract() throws Exception {
        a = FileManagerGraph.open();
        File docs = new File(Environment.getExternalStorageDirectory(), "work/docs");
        assertTrue(new File(docs, "sub").mkdirs());
        Files.write(new File(docs, "a.txt").toPath(), "first".getBytes());
        Files.write(new File(docs, "sub/b.txt").toPath(), "second".getBytes());

        CompressViewModel c = FileManagerGraph.vm(a, CompressViewModel.class);
        c.setSources(Collections.singletonList(docs.getPath()));
        c.compress();
        await(() -> !c.getState().getValue().getCompressing() && c.getState().getValue().getResult() != null);
        File zip = new File(docs.getParentFile(), "docs.zip");
        assertTrue(zip.isFile());

        ExtractViewModel e = extract(zip.getPath(), null, "");
        assertNotNull(e.getState().getValue().getResult());
        File out = new File(docs.getParentFile(), "docs");
        assertEquals("second", read(new File(out, "docs/sub/b.txt")));

        // With a password: AES zip; the wrong password fails, the right one extracts.
        CompressViewModel p = FileManagerGraph.vm(a, CompressViewModel.class);
        p.setSources(Arrays.asList(new File(docs, "a.txt").getPath(), new File(docs, "sub/b.txt").getPath()));
        p.setPassword("s3cret");
        p.compress();
        await(() -> !p.getState().getValue().getCompressing() && p.getState().getValue().getResult() != null);
        File secret = new File(docs, "archive.zip");
        File target = new File(docs.getParentFile(), "unpacked");
        assertNotNull(extract(secret.getPath(), target.getPath(), "wrong").getState().getValue().getError());
        assertNotNull(extract(secret.getPath(), target.getPath(), "s3cret").getState().getValue().getResult());
        assertEquals("first", read(new File(target, "a.txt")));
        assertEquals("second", read(new File(target, "b.txt")));

        // A 7z archive extracts entry by entry.
        File seven = new File(docs, "pack.7z");
        try (SevenZOutputFile sevenOut = new SevenZOutputFile(seven)) {
            sevenOut.putArchiveEntry(sevenOut.createArchiveEntry(new File(docs, "a.txt"), "a.txt"));
            sevenOut.write("first".getBytes());
            sevenOut.closeArchiveEntry();
        }
        File unpacked7z = new File(docs.getParentFile(), "seven");
        assertNotNull(extract(seven.getPath(), unpacked7z.getPath(), "").getState().getValue().getResult());
        assertEquals("first", read(new File(unpacked7z, "a.txt")));

        Files.write(new File(docs, "x.tar").toPath(), new byte[8]);
        assertNotNull(extract(new File(docs, "x.tar").getPath(), null, "").getState().getValue().getError());
    }
}
