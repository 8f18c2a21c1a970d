/*
 * Resumes each broken job in list order by passing its key to the resume manager.
 */
package work.tools.module.encrypted_files.ui

import androidx.compose.runtime.State
import jobs.BrokenJob
import work.tools.module.encrypted_files.tasks.ResumeManager

private suspend fun brokenJobsScan(broken: State<List<BrokenJob>>, manager: ResumeManager) {
    broken.value.forEach { job ->
        manager.resume(job.key)
    }
}
