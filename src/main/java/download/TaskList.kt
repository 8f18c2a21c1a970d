package download

/** The running download tasks, by task id. */
class TaskList {
    private val tasks = ArrayList<Pair<Int, RunningTask>>()

    @Synchronized
    fun add(id: Int, task: RunningTask) {
        tasks.add(id to task)
    }

    @Synchronized
    fun remove(task: RunningTask) {
        tasks.removeAll { it.second === task }
    }

    /** The tasks running under id, oldest first; empty when there are none. */
    @Synchronized
    fun getTasks(id: Int): ArrayList<RunningTask> {
        val list = ArrayList<RunningTask>()
        for ((taskId, task) in tasks) {
            if (taskId == id) list.add(task)
        }
        return list
    }

    companion object {
        @JvmField
        val INSTANCE = TaskList()
    }
}
