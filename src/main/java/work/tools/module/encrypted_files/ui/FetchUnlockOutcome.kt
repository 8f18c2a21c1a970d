/*
 * Tries a password against the header's "password" slot and maps the result to an UnlockOutcome:
 * Unlocked, WrongPassword or OperationFailure with a message. The unwrapped key is zeroed at once
 * and not returned, so success carries only the password. Both caller arrays are zeroed in finally
 * on every path.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import work.tools.module.encrypted_files.R
import work.tools.module.encrypted_files.crypto.FileCrypto
import work.tools.module.encrypted_files.crypto.PasswordKey
import work.tools.module.encrypted_files.format.EncryptedFileException
import work.tools.module.encrypted_files.format.ErrorCode
import work.tools.module.encrypted_files.format.FileHeader

/**
 * Derives the crypto key from [header] + [attempt] password chars and returns a typed [UnlockOutcome].
 * Always wipes [attempt] and [chars] via [wipe] before returning, even on exception.
 */
internal suspend fun fetchUnlockOutcome(
    header: FileHeader,
    attempt: CharArray,
    context: Context,
    chars: CharArray,
): UnlockOutcome {
    fun wipe() {
        attempt.fill('\u0000')
        chars.fill('\u0000')
    }

    return try {
        val passwordSlot =
            FileCrypto().findSlot("password", header.slots)
                ?: throw EncryptedFileException(ErrorCode.PASSWORD_INCORRECT, "missing password slot")
        val kek = FileCrypto().unwrapKey(passwordSlot, attempt)
        kek.fill(0)
        // The copy is needed because finally wipes attempt; storing attempt itself would leave a
        // key of zero chars.
        Unlocked(PasswordKey(attempt.copyOf()))
    } catch (e: EncryptedFileException) {
        // A missing password slot also throws PASSWORD_INCORRECT, so it reaches the user as a
        // wrong password.
        if (e.errorCode == ErrorCode.PASSWORD_INCORRECT) {
            WrongPassword
        } else {
            OperationFailure(e.message ?: context.getString(R.string.efs_unlock_failed_short))
        }
    } catch (e: Throwable) {
        OperationFailure(e.message ?: context.getString(R.string.efs_unlock_failed_short))
    } finally {
        wipe()
    }
}
