package work.tools.module.encrypted_files.ui

import work.tools.module.encrypted_files.crypto.KeyMaterial

/** The result of one password attempt on a locked file. */
internal sealed interface UnlockOutcome

internal class Unlocked(val key: KeyMaterial) : UnlockOutcome

internal object WrongPassword : UnlockOutcome

internal class OperationFailure(val message: String) : UnlockOutcome
