package message

/** A progress message of a download task: the task's id and its status code (-3 completed, -4 warn). */
class ViewModelSortLambda(@JvmField val taskId: Int, private val status: Byte) {
    fun getStatus(): Byte = status
}
