package work.tools.module.encrypted_files.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import codec.EncryptedFileCodec;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import work.ralroto.common.utils.AppPathResolver;
import work.tools.module.encrypted_files.R;
import work.tools.module.encrypted_files.crypto.PasswordKey;

/** Exporting a private file: the right key writes the original under its name; a wrong key or a spent token only reports a failure. */
@RunWith(RobolectricTestRunner.class)
public class DecryptionExportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void exportsWithTheRightKeyAndReportsFailures() throws Exception {
        File plain = new File(app.getCacheDir(), "report.txt");
        Files.write(plain.toPath(), "quarterly numbers".getBytes(StandardCharsets.UTF_8));
        File vaultFile = new File(app.getCacheDir(), "report.7media");
        new EncryptedFileCodec().encrypt(plain.getPath(), vaultFile.getPath(), "report.txt", "text", "text/plain", "fig-3".toCharArray());
        File exportDir = new File(AppPathResolver.resolvePath("文件加密/导出"));

        export(vaultFile, ScriptImporter.TokenStore.INSTANCE.put(new PasswordKey("fig-3".toCharArray())));
        File exported = new File(exportDir, "report.txt");
        waitFor(exported);
        assertEquals("quarterly numbers", new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8));

        export(vaultFile, ScriptImporter.TokenStore.INSTANCE.put(new PasswordKey("fig-4".toCharArray())));
        export(vaultFile, "spent-token");
        long deadline = System.currentTimeMillis() + 10_000;
        while (failures().size() < 2 && System.currentTimeMillis() < deadline) Thread.sleep(50);
        List<String> failures = failures();
        assertTrue(failures.toString(), failures.contains("report.7media：10003 密码错误"));
        assertTrue(failures.toString(), failures.contains("report.7media：" + app.getString(R.string.efs_export_credential_expired)));
        assertEquals(1, exportDir.list((d, name) -> !name.endsWith(".tmp")).length);
    }

    private void export(File source, String token) {
        Intent intent = new Intent("work.tools.module.encrypted_files.EXPORT")
                .putExtra("source_path", source.getPath())
                .putExtra("unlock_token", token);
        Robolectric.buildService(DecryptionExportService.class, intent).create().startCommand(0, 1);
    }

    private List<String> failures() {
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (app.getString(R.string.efs_export_failed).equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
            }
        }
        return texts;
    }

    private static void waitFor(File file) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!file.exists() && System.currentTimeMillis() < deadline) Thread.sleep(50);
    }
}
