package work.tools.module.encrypted_files.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import work.tools.module.encrypted_files.R;
import work.tools.module.encrypted_files.crypto.FileCrypto;
import work.tools.module.encrypted_files.crypto.KeyMaterial;
import work.tools.module.encrypted_files.crypto.PasswordKey;
import work.tools.module.encrypted_files.format.FileHeader;

/** The unlock prompt: a wrong password is refused by the slot check and the prompt stays open; the right one unlocks. */
@RunWith(RobolectricTestRunner.class)
public class UnlockAttemptTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SnapshotStateMap<String, KeyMaterial> unlocks = new SnapshotStateMap<>();
    private final MutableState<String> promptError = state(null);
    private final MutableState<String> promptPath = state("/vault/a.7media");
    private final MutableState<Boolean> inFlight = state(true);

    @Test
    public void wrongPasswordRefusedRightPasswordUnlocks() throws Exception {
        FileHeader header = new FileHeader("id-1", 1, 1, "image", "image/png", "a.png",
                Collections.singletonList(new FileCrypto().wrapKey(new byte[32], "river7".toCharArray())));

        char[] wrong = "river8".toCharArray();
        attempt(header, wrong);
        assertEquals(context.getString(R.string.efs_wrong_password), promptError.getValue());
        assertEquals("/vault/a.7media", promptPath.getValue());
        assertTrue(unlocks.isEmpty());
        assertFalse(inFlight.getValue());
        assertArrayEquals(new char[6], wrong);   // the typed password is wiped

        attempt(header, "river7".toCharArray());
        assertNull(promptError.getValue());
        assertNull(promptPath.getValue());
        assertArrayEquals("river7".toCharArray(), ((PasswordKey) unlocks.get("/vault/a.7media")).getPassword());
    }

    private void attempt(FileHeader header, char[] chars) throws InterruptedException {
        inFlight.setValue(true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                RunUnlockAttemptKt.runUnlockAttempt(chars, unlocks, "/vault/a.7media", context, header,
                        promptError, promptPath, inFlight, cont));
    }

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
