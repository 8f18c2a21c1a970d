/*
 * Stores a pomodoro screen's data and also adapts a MediaCodec and a logger through three untyped
 * fields whose meaning depends on which constructor and methods are used. With a Context, codec
 * holds the context, store holds the "pomodoro" SPUtils, and source lazily holds the history file
 * that readRecords and getTodayRecords parse. The codec methods cast codec to MediaCodec. The
 * Logger methods cast store to SubstituteLogger and source to a queue, and enqueue one event per
 * call. A method whose cast does not match the field's current content throws ClassCastException.
 */
package app.pomodoro

import android.content.Context
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import app.ui.listeners.DelegateInitializer
import logging.Logger
import org.slf4j.event.SubstituteLoggingEvent
import org.slf4j.helpers.SubstituteLogger
import tools.pomodoro.PomodoroSession
import java.io.File
import java.util.concurrent.LinkedBlockingQueue

class PomodoroLogger() : CodecAdapter, Logger {
    /**
     * Untyped, so each method casts it to the type it needs.
     */
    @JvmField
    var codec :Any?= null
    @JvmField
    var store :Any?= null
    @JvmField
    var source :Any?= null

    constructor(source: Lazy<File>) : this() {
        this.source = source
    }

    /**
     * The pomodoro screen's store: settings in SPUtils, the session history in a JSON file under
     * the context's files dir, opened on first use.
     */
    constructor(context: Context) : this() {
        codec = context
        store = SPUtils.getInstance("pomodoro")
        // Creation waits until readRecords first reads value, and the result must be a File.
        source = lazy { DelegateInitializer(this, 22).invoke() as File }
    }

    /**
     * A read failure, a parse failure or a failed cast gives an empty list, so errors look the
     * same as having no history.
     */
    fun readRecords(): List<PomodoroSession> {
        return try {
            val content = (source as Lazy<File>).value.readText()
            if (content.isEmpty()) emptyList()
            else GsonUtils.fromJson(content, Array<PomodoroSession>::class.java).toList()
        } catch (e: Exception){ emptyList() }
    }
    fun getTodayRecords(): ArrayList<PomodoroSession> {
        // This is the day count since the epoch in UTC, so 172,800,000 ms is day 2. Records match
        // on UTC days rather than local days, and only type 0 is kept.
        val todayDays = System.currentTimeMillis() / (1000 * 60 * 60 * 24)
        return readRecords().filter { it.startTime / (1000 * 60 * 60 * 24) == todayDays && it.type == 0 }
        .toMutableList() as ArrayList<PomodoroSession>
    }

    /**
     * Returns 25 when the key is unset.
     */
    fun getWorkDuration(): Int = (store as SPUtils).getInt("work_duration", 25)


    fun setCodecParameters(parameters: Bundle) = (codec as MediaCodec)
        .setParameters(
            parameters
        )

    fun setScalingMode(mode: Int) = (codec as MediaCodec
        )
        .setVideoScalingMode(
            mode
        )
    fun releaseOutputBuffer2(index: Int, render: Boolean) {
        (codec as MediaCodec).releaseOutputBuffer(index, render);
    }

    /**
     * The offset is always 0. This method takes flags before presentationTimeUs, which is the
     * reverse of MediaCodec's order.
     */
    fun queueInputBuffer2(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (codec as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Polls with a zero timeout and loops past INFO_OUTPUT_BUFFERS_CHANGED, so callers get a
     * buffer index or another info code such as INFO_TRY_AGAIN_LATER. Below Lollipop it stores the
     * new buffer array in source.
     */
    fun dequeueOutput(bufferInfo: MediaCodec.BufferInfo): Int {
        var res: Int
        do {
            res = (codec as MediaCodec).dequeueOutputBuffer(bufferInfo, 0)
            if (res == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                source = (codec as MediaCodec).getOutputBuffers()
            }
        } while (res == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
        return res
    }

    /**
     * The event carries only the logger and the arguments, and the format or message string of the
     * calling Logger method is not passed on.
     */
    fun postLogEvent(args: Array<out Any?>?) {
        val logEvent = SubstituteLoggingEvent()
        System.currentTimeMillis()
        logEvent.logger = store as SubstituteLogger?
        Thread.currentThread().name
        logEvent.argumentArray = args as Array<Any?>?
        (source as LinkedBlockingQueue<SubstituteLoggingEvent>).add(logEvent)
    }

    // 实现 Logger 接口
    override fun getName(): String? = codec as String?
    override fun isInfoEnabled() = true
    override fun info(format: String?, arg: Any?) = postLogEvent(arrayOf<Any?>(arg))
    override fun info(format: String?, arg1: Any?, arg2: Any?) {
        if (arg2 is Throwable) // 最后一个参数是 Throwable 时只记录第一个参数
            postLogEvent(arrayOf<Any?>(arg1))
        else postLogEvent(arrayOf<Any?>(arg1, arg2))
    }

    /**
     * Message-only overloads enqueue an event with a null argument array.
     */
    override fun info(msg: String?)  = postLogEvent(null)

    override fun warn(msg: String?)  = postLogEvent(null)

    override fun warn(format: String?, arg: Any?)  = postLogEvent(arrayOf<Any?>(arg))

    override fun warn(msg: String?, t: Throwable?)  = postLogEvent(null)

    override fun error(msg: String?)  = postLogEvent(null)

    // 可变参数，最后一个参数为 throwable 时将其去掉
    override fun error(format: String?, vararg arguments: Any?) {
        if (arguments.size != 0 && arguments[arguments.size - 1] is Throwable) { // 最后的一个为 throwable
            if (arguments.size == 0) throw IllegalStateException("non-sensical empty or null argument array")
            // For example, (a, b, ex) becomes the two-element copy (a, b), and a lone Throwable
            // leaves an empty array.
            val finalLen = arguments.size - 1
            val finalArguments = arrayOfNulls<Any>(finalLen)
            if (finalLen > 0) System.arraycopy(arguments, 0, finalArguments, 0, finalLen)
            postLogEvent(finalArguments)
        } else postLogEvent(arguments)
    }
}
