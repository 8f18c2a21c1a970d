package work.tools.module.encrypted_files.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kdf.Argon2idEngine;
import kdf.KdfRegistry;
import kdf.Pbkdf2Engine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import work.tools.module.encrypted_files.format.EncryptedFileException;
import work.tools.module.encrypted_files.format.ErrorCode;

/** A slot's stored KDF name picks its engine; an unknown name is refused, never replaced. */
@RunWith(RobolectricTestRunner.class)
public class KdfSlotTest {
    @Test
    public void storedKdfNamePicksEngineAndUnknownIsRefused() {
        KdfRegistry registry = new KdfRegistry();
        assertTrue(registry.forAlgo("argon2id") instanceof Argon2idEngine);
        assertTrue(registry.forAlgo("pbkdf2-sha256") instanceof Pbkdf2Engine);
        assertTrue(registry.newDefault() instanceof Argon2idEngine);
        try {
            registry.forAlgo("scrypt");
            fail("unknown KDF accepted");
        } catch (EncryptedFileException e) {
            assertEquals(ErrorCode.UNSUPPORTED_KDF, e.getErrorCode());
            assertEquals("10009 不支持的 KDF 参数 — unknown algo: scrypt", e.getMessage());
        }
    }
}
