package work.tools.module.encrypted_files.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import codec.EncryptedFileCodec;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import work.tools.module.encrypted_files.crypto.PasswordKey;
import work.tools.module.encrypted_files.format.EncryptedFileException;
import work.tools.module.encrypted_files.format.ErrorCode;

/** Changing a file's password needs the old one; afterwards only the new one opens the file. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    @Test
    public void oldPasswordCheckedThenOnlyNewOneOpens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File plain = new File(context.getCacheDir(), "diary.txt");
        Files.write(plain.toPath(), "dear diary".getBytes(StandardCharsets.UTF_8));
        File locked = new File(context.getCacheDir(), "diary.7media");
        new EncryptedFileCodec().encrypt(plain.getPath(), locked.getPath(), "diary.txt", "text", "text/plain", "old-pw".toCharArray());

        char[] wrongOld = "old-pv".toCharArray();
        char[] newPwd = "new-pw".toCharArray();
        assertSame(OperationStatus.WrongPassword.INSTANCE, ChangePasswordKt.changePassword(locked, wrongOld, newPwd, context));
        assertArrayEquals(new char[6], wrongOld);
        assertArrayEquals(new char[6], newPwd);

        assertSame(OperationStatus.Success.INSTANCE,
                ChangePasswordKt.changePassword(locked, "old-pw".toCharArray(), "new-pw".toCharArray(), context));

        File out = new File(context.getCacheDir(), "diary.out");
        try {
            new EncryptedFileCodec().decrypt(locked.getPath(), out.getPath(), new PasswordKey("old-pw".toCharArray()), null);
            fail("old password still opens the file");
        } catch (EncryptedFileException e) {
            assertEquals(ErrorCode.PASSWORD_INCORRECT, e.getErrorCode());
        }
        new EncryptedFileCodec().decrypt(locked.getPath(), out.getPath(), new PasswordKey("new-pw".toCharArray()), null);
        assertEquals("dear diary", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
    }
}
