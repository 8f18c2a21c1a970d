/*
 * Result of a private-file change: success, a failure with a message, or a wrong password.
 */
package work.toolbox.module.filemanager.ui.browser

sealed class PrivateFileChangeOutcome {

    object Success : PrivateFileChangeOutcome()

    data class Failure(val message: String) : PrivateFileChangeOutcome()

    object WrongPassword : PrivateFileChangeOutcome()
}
