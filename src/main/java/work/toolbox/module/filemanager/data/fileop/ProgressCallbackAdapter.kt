/*
 * Wraps a (Long, Long) progress callback so that each call is forwarded, along with a shared
 * counter and a fixed offset, to one of two NativeFileOperator progress helpers.
 */
package work.toolbox.module.filemanager.data.fileop

import kotlin.jvm.internal.Ref

class ProgressCallbackAdapter private constructor(
    val mode: Int,
    val delegate: (Long, Long) -> Unit,
    val counter: Ref.LongRef,
    val offset: Long,
) : (Long, Long) -> Unit {

    /**
     * Putting the counter first sets mode 0, which sends calls to the accumulated-progress helper.
     */
    constructor(
        counter: Ref.LongRef,
        delegate: (Long, Long) -> Unit,
        offset: Long,
    ) : this(0, delegate, counter, offset)

    /**
     * Putting the delegate first sets mode 1, which sends calls to the snapshot helper.
     */
    constructor(
        delegate: (Long, Long) -> Unit,
        counter: Ref.LongRef,
        offset: Long,
    ) : this(1, delegate, counter, offset)

    override fun invoke(p1: Long, p2: Long) {
        when (mode) {
            0 -> NativeFileOperator.reportAccumulatedCopyProgress(delegate, counter, offset, p1, p2)
            else -> NativeFileOperator.reportCopyProgressSnapshot(delegate, counter, offset, p1, p2)
        }
    }
}
