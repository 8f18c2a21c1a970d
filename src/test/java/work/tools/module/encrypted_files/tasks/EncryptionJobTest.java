package work.tools.module.encrypted_files.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import codec.EncryptedFileCodec;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import jobstore.EncryptionJob;
import jobstore.EncryptionJobDao;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import work.tools.module.encrypted_files.crypto.NoKey;
import work.tools.module.encrypted_files.crypto.PasswordKey;
import work.tools.module.encrypted_files.integration.EncryptionLaunchResult;
import work.tools.module.encrypted_files.integration.EncryptedFileOperations;
import work.tools.module.encrypted_files.storage.EncryptedFilesDatabase;
import work.tools.module.encrypted_files.ui.EncryptionRequest;

/**
 * Encrypting two files: each is queued as a job, the service seals it, and the private copy opens
 * with its password; an empty password is taken as none.
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptionJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void queuedFilesAreEncryptedByTheService() throws Exception {
        File dir = new File(app.getCacheDir(), "vault");
        File memo = write("memo.txt", "buy milk\nand bread");
        File clip = write("clip.mp4", "fake video bytes");

        EncryptionLaunchResult locked = encrypt(memo, new EncryptionRequest("memo", dir.getPath(), true, "plum-9", null, "plum-9", 0, false));
        EncryptionLaunchResult open = encrypt(clip, new EncryptionRequest("clip", dir.getPath(), true, "", null, "", 0, false));
        assertEquals(new File(dir, "memo.7media").getPath(), locked.getOutputPath());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("work.tools.module.encrypted_files.START_JOB", start.getAction());

        EncryptionJobDao dao = EncryptedFilesDatabase.Companion.get(app).getEncryptionJobDao();
        assertEquals("PENDING", job(dao, locked.getId()).getStatus());
        assertEquals("video", job(dao, open.getId()).getMediaType());

        Robolectric.buildService(EncryptionService.class, start).create().startCommand(0, 1);
        long deadline = System.currentTimeMillis() + 20_000;
        while ((!"COMPLETED".equals(job(dao, locked.getId()).getStatus()) || !"COMPLETED".equals(job(dao, open.getId()).getStatus()))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals("COMPLETED", job(dao, locked.getId()).getStatus());
        assertEquals(1, job(dao, locked.getId()).getChunksDone());

        File out = new File(app.getCacheDir(), "memo.out");
        new EncryptedFileCodec().decrypt(locked.getOutputPath(), out.getPath(), new PasswordKey("plum-9".toCharArray()), null);
        assertEquals("buy milk\nand bread", read(out));
        new EncryptedFileCodec().decrypt(open.getOutputPath(), out.getPath(), NoKey.INSTANCE, null);
        assertEquals("fake video bytes", read(out));
        assertTrue(job(dao, locked.getId()).getUsePassword());
    }

    private EncryptionLaunchResult encrypt(File source, EncryptionRequest request) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                EncryptedFileOperations.INSTANCE.encrypt(app, source.getPath(), request, cont));
    }

    private static EncryptionJob job(EncryptionJobDao dao, String id) throws InterruptedException {
        EncryptionJob job = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getById(id, cont));
        assertNotNull(job);
        return job;
    }

    private File write(String name, String text) throws Exception {
        File f = new File(app.getCacheDir(), name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
