/*
 * Delegates to the resume manager's resumeAll and suspends until it returns.
 */
package work.tools.module.encrypted_files.ui

import work.tools.module.encrypted_files.tasks.ResumeManager

private suspend fun resumeBannerTask(manager: ResumeManager) {
    manager.resumeAll()
}
