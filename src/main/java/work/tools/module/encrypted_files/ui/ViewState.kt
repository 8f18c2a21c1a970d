package work.tools.module.encrypted_files.ui

import work.tools.module.encrypted_files.crypto.KeyMaterial
import work.tools.module.encrypted_files.format.FileHeader

/** What the open-file screen shows: a password prompt, the content, or why it failed. */
internal sealed interface ViewState

internal class LockedState(val header: FileHeader, val error: String?) : ViewState

internal class ContentState(val header: FileHeader, val material: KeyMaterial) : ViewState

internal class FailedState(val message: String) : ViewState

/** The header is still being read. */
internal object LoadingState : ViewState
