package work.tools.module.encrypted_files.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import codec.EncryptedFileCodec;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import cn.ralroto.toolbox.FromStart;
import work.ralroto.common.utils.AppPathResolver;

/**
 * The private files tool, opened from the tool list: a chosen file is encrypted with a password into
 * the store, which lists it and another with their lock state; opening the locked one, a wrong
 * password is refused, the right one shows the text, and export writes the original into the export
 * folder, which the open hub then lists, and whose images open in the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateFilesScreensTest {
    /** Both tests run in one JVM: the second one's hub gets frames from its own Choreographer. */
    @org.junit.Before
    public void freshUiDispatcher() {
        tools.gift_ledger.ComposeScreen.rebindUiDispatcher(false);
    }

    @Test
    public void listOpenUnlockViewAndExport() throws Exception {
        File vault = new File(AppPathResolver.resolvePath("文件加密"));
        vault.mkdirs();
        File notes = plain("notes.txt", "first line\nsecond line");
        File photo = plain("photo.png", "png bytes");
        File lockedNotes = new File(vault, "notes.7media");
        new EncryptedFileCodec().encrypt(photo.getPath(), new File(vault, "photo.7media").getPath(), "photo.png", "image", "image/png", null);

        File exports = new File(AppPathResolver.resolvePath("文件加密/导出"));
        exports.mkdirs();
        File png = new File(exports, "beach.png");
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(png));

        Activity hub = FromStart.open("private_files", PrivateFilesHubActivity.class);
        waitForText(hub, "photo.7media · 无密码");
        click(hub, "＋");
        Intent pick = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(hub).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(notes)));
        waitForText(hub, "notes.txt");
        type(hub, "lime-5");
        click(hub, "加密");
        waitForText(hub, "已开始加密");
        assertTrue(lockedNotes.exists());
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(work.tools.module.encrypted_files.tasks.EncryptionService.class, job).create().startCommand(0, 1);
        long sealed = System.currentTimeMillis() + 20_000;
        while (!engine.EncryptionEngine.Companion.getStartedFiles().isEmpty() && System.currentTimeMillis() < sealed) Thread.sleep(30);
        hub = FromStart.open("private_files", PrivateFilesHubActivity.class);
        waitForText(hub, "notes.7media · 需要密码");
        assertTrue(texts(hub).contains("photo.7media · 无密码"));
        click(hub, "notes");
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(EncryptedFileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(lockedNotes.getAbsolutePath(), open.getStringExtra("source_path"));

        Activity viewer = Robolectric.buildActivity(EncryptedFileActivity.class, open).setup().get();
        waitForText(viewer, "解锁");
        type(viewer, "lime-6");
        click(viewer, "解锁");
        waitForText(viewer, "密码错误");
        type(viewer, "lime-5");
        click(viewer, "解锁");
        waitForText(viewer, "second line");
        assertTrue(texts(viewer).contains("first line"));

        click(viewer, "导出原文件");
        Intent export = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("work.tools.module.encrypted_files.EXPORT", export.getAction());
        assertEquals(lockedNotes.getAbsolutePath(), export.getStringExtra("source_path"));
        Robolectric.buildService(work.tools.module.encrypted_files.tasks.DecryptionExportService.class, export).create().startCommand(0, 1);
        File exported = new File(exports, "notes.txt");
        long written = System.currentTimeMillis() + 10_000;
        while (!exported.exists() && System.currentTimeMillis() < written) Thread.sleep(30);
        assertEquals("first line\nsecond line", new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8));
        waitForText(hub, "notes.txt");

        click(hub, "beach.png");
        Intent preview = shadowOf(hub).getNextStartedActivity();
        assertEquals(png.getAbsolutePath(), preview.getStringExtra("export_image_file_path"));
        Activity shown = Robolectric.buildActivity(ExportImagePreviewActivity.class, preview).setup().get();
        click(shown, "完成");
        assertTrue(shown.isFinishing());
    }

    @Test
    public void longPressChangesRemovesAndSetsAPassword() throws Exception {
        File vault = new File(AppPathResolver.resolvePath("文件加密"));
        vault.mkdirs();
        File locked = new File(vault, "memo.7media");
        new EncryptedFileCodec().encrypt(plain("memo.txt", "a memo").getPath(), locked.getPath(), "memo.txt", "text", "text/plain", "old-pw".toCharArray());

        Activity hub = FromStart.open("private_files", PrivateFilesHubActivity.class);
        waitForText(hub, "memo.7media · 需要密码");
        longClick(hub, "memo.txt");
        click(hub, "修改密码");
        type(hub, "old-pw", 0);
        type(hub, "new-pw", 1);
        click(hub, "修改密码");
        waitForText(hub, "密码已修改");
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "memo.out");
        new EncryptedFileCodec().decrypt(locked.getPath(), out.getPath(), new work.tools.module.encrypted_files.crypto.PasswordKey("new-pw".toCharArray()), null);
        assertEquals("a memo", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));

        longClick(hub, "memo.txt");
        click(hub, "移除密码");
        type(hub, "new-pw", 0);
        click(hub, "移除密码");
        waitForText(hub, "memo.7media · 无密码");

        longClick(hub, "memo.txt");
        click(hub, "设置密码");
        type(hub, "third-pw", 0);
        click(hub, "设置密码");
        waitForText(hub, "memo.7media · 需要密码");
    }

    private static void longClick(Activity activity, String text) {
        for (SemanticsNode node : nodes(activity)) {
            AccessibilityAction<Function0<Boolean>> onLongClick = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnLongClick());
            List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (onLongClick != null && t != null && t.stream().anyMatch(s -> s.getText().equals(text))) {
                onLongClick.getAction().invoke();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(activity));
    }

    private static File plain(String name, String text) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static void waitForText(Activity activity, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!texts(activity).contains(text) && System.currentTimeMillis() < deadline) Thread.sleep(30);
        assertTrue(text + " not in " + texts(activity), texts(activity).contains(text));
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        }
        return out;
    }

    private static void click(Activity activity, String text) {
        for (SemanticsNode node : nodes(activity)) {
            List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            AccessibilityAction<Function0<Boolean>> onClick = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (onClick != null && t != null && t.stream().anyMatch(s -> s.getText().equals(text))) {
                onClick.getAction().invoke();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no button " + text + " in " + texts(activity));
    }

    private static void type(Activity activity, String text) {
        type(activity, text, 0);
    }

    /** Types into the field-th text field (counting from the open dialog's first). */
    private static void type(Activity activity, String text, int field) {
        for (SemanticsNode node : nodes(activity)) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (setText != null && field-- == 0) {
                setText.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no text field");
    }

    /** The activity's nodes, and those of its open dialog first when one shows. */
    private static List<SemanticsNode> nodes(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<SemanticsNode> all = new ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            all.addAll(SemanticsOwnerKt.getAllSemanticsNodes(composeRoot(dialog.getWindow().getDecorView()).getSemanticsOwner(), true, true));
        }
        all.addAll(SemanticsOwnerKt.getAllSemanticsNodes(composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner(), true, true));
        return all;
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
