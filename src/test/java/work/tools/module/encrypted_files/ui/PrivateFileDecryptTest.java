package work.tools.module.encrypted_files.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import codec.EncryptedFileCodec;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import work.tools.module.encrypted_files.crypto.KeyMaterial;
import work.tools.module.encrypted_files.crypto.NoKey;
import work.tools.module.encrypted_files.crypto.PasswordKey;
import work.tools.module.encrypted_files.format.EncryptedFileException;
import work.tools.module.encrypted_files.format.ErrorCode;
import work.tools.module.encrypted_files.integration.CacheEntry;
import work.tools.module.encrypted_files.integration.EncryptedFileMetaCacheKt;

/** Two private files, one with a password: the list reads their kind, and each decrypts to its content only with its key. */
@RunWith(RobolectricTestRunner.class)
public class PrivateFileDecryptTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MutableState<File> temp = state(null);
    private final MutableState<Boolean> loading = state(false);
    private final MutableState<Boolean> failed = state(false);
    private final List<EncryptedFileException> errors = new ArrayList<>();

    @Test
    public void listsAndDecryptsWithTheRightKeyOnly() throws Exception {
        File dir = context.getCacheDir();
        File notes = write(dir, "notes.txt", "first line\nsecond line");
        File photo = write(dir, "photo.png", "\u0089PNG placeholder bytes");
        File lockedNotes = new File(dir, "notes.7media");
        File openPhoto = new File(dir, "photo.7media");
        new EncryptedFileCodec().encrypt(notes.getPath(), lockedNotes.getPath(), "notes.txt", "text", "text/plain", "kiwi42".toCharArray());
        new EncryptedFileCodec().encrypt(photo.getPath(), openPhoto.getPath(), "photo.png", "image", "image/png", null);

        CacheEntry lockedMeta = meta(lockedNotes);
        assertEquals("text", lockedMeta.getMediaType());
        assertTrue(lockedMeta.getHasPasswordSlot());
        CacheEntry openMeta = meta(openPhoto);
        assertEquals("image", openMeta.getMediaType());
        assertFalse(openMeta.getHasPasswordSlot());

        decrypt(openPhoto, NoKey.INSTANCE);
        assertEquals(read(photo), read(temp.getValue()));

        temp.setValue(null);
        decrypt(lockedNotes, new PasswordKey("kiwi43".toCharArray()));
        assertTrue(failed.getValue());
        assertNull(temp.getValue());
        assertEquals(ErrorCode.PASSWORD_INCORRECT, errors.get(0).getErrorCode());

        decrypt(lockedNotes, new PasswordKey("kiwi42".toCharArray()));
        assertFalse(failed.getValue());
        assertFalse(loading.getValue());
        assertEquals("first line\nsecond line", read(temp.getValue()));
    }

    private CacheEntry meta(File file) throws InterruptedException {
        MutableState<CacheEntry> state = state(null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                EncryptedFileMetaCacheKt.loadEncryptedFileMeta(file.getPath(), file.lastModified(), state, cont));
        return state.getValue();
    }

    private void decrypt(File file, KeyMaterial key) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                DecryptToTempFileKt.decryptToTempFile(context, file.getPath(), key, temp, null,
                        e -> { errors.add(e); return Unit.INSTANCE; }, loading, failed, cont));
    }

    private static File write(File dir, String name, String text) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
