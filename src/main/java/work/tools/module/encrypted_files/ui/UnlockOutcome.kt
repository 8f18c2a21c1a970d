package work.tools.module.encrypted_files.ui

import work.tools.module.encrypted_files.crypto.KeyMaterial

/** The result of one password attempt on a locked file. */
internal sealed interface UnlockOutcome

internal class Unlocked(val key: KeyMaterial) : UnlockOutcome

internal object WrongPassword : UnlockOutcome

internal class OperationFailure(val message: String) : UnlockOutcome, OperationResult

/** The result of setting, changing or removing a file's password. */
internal sealed interface OperationResult

internal sealed interface OperationStatus : OperationResult {
    object Success : OperationStatus

    object WrongPassword : OperationStatus
}
