/*
 * Implements many unrelated callback and adapter roles in one class: the integer id picks the
 * role, and the untyped slots p1 and p2 hold that role's objects, cast back to the expected type
 * inside each method. Most secondary constructors fix an id and fill p1 and p2 for one role. A
 * method therefore works only on an instance built for the matching role; on any other it fails
 * with a ClassCastException or NullPointerException. Shared entry points such as toString,
 * onFailure, onResponse, onGranted and onDenied branch on id. Some roles keep state in the slots
 * across calls, such as the map snapshot and the serializer cache used by b.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.tasks

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory
import com.google.android.exoplayer2.offline.FilteringManifestParser
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.upstream.ParsingLoadable

import runnables.ActionRunnable


import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import util.MiscUtils
import android.util.SparseArray

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebView

import barcode.BoundingBox
import barcode.CodeEntry
import callbacks.ResultCallback

import cn.ralroto.toolboxlib.R.string

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.just.agentweb.r_2
import com.luck.picture.lib.PictureOnlyCameraFragment
import com.luck.picture.lib.PictureSelectorFragment
import com.tencent.bugly.crashreport.biz.UserInfoBean
import com.tencent.bugly.proguard.ah
import com.tencent.bugly.proguard.al

import dialogs.ConfirmClickListener
import app.net.NetworkManager
import events.EventData
import events.EventSource
import filtering.FilterHolder
import okhttp3.internal.closeQuietly
import okhttp3.internal.delimiterOffset
import okhttp3.internal.okHttpName
import okhttp3.internal.trimSubstring
import imaging.BitmapMapper
import imaging.BitmapObserver
import listeners.ResultListener
import notify.NotifyTask
import playback.PlaybackListener
import player.PlayerControl
import player.VideoController
import pool.PoolOwner
import pool.PoolSlot
import app.net.callback.NetCallback
import setup.SetupOptions
import sizing.SizeTarget
import sizing.ViewSize
import state.StateHolder
import strings.Capacity
import java.util.concurrent.ConcurrentHashMap
import subtitle.TimedCues
import tracking.Tracker

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.Formatter
import java.util.HashMap
import java.util.HashSet

import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.serialization.KSerializer

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import okhttp3.internal.ws.WebSocketExtensions
import websocket.SocketSession

import work.ralroto.common.R.style
import work.ralroto.common.tools.GoOnCallBack

/**
 * The id never changes after construction. p1 and p2 are public and mutable, and outside the
 * constructors only the map getter reassigns a slot inside this class.
 */
class TaskHolder(
    @JvmField val id: Int,
    @JvmField var p1: Any?,
    @JvmField var p2: Any?
) : HlsPlaylistParserFactory, Callback, PlayerControl, TimedCues, GoOnCallBack, com.just.agentweb.b, ah, ResultListener, ResultCallback {

    /**
     * Leaves both slots null, so any role method that casts a slot to a non-null type fails until
     * p1 and p2 are assigned from outside.
     */
    constructor(id: Int) : this(id, null, null)

    /** The native-ad role's event bridge: ad events go to it as event arrays. */
    @JvmField
    var bridge: java.util.function.Function<SparseArray<Any?>, Any?> = java.util.function.Function { null }

    /** Reports a click on the native ad (event 60004) through the bridge. */
    fun notifyClicked() {
        // A fresh SparseArray is built on each call, so nothing from earlier events is reused, and
        // whatever the bridge returns is discarded. With the default bridge the call has no
        // effect.
        val params = SparseArray<Any?>()
        params.put(-99999987, 60004)
        params.put(-99999985, Void::class.java)
        bridge.apply(params)
    }

    /**
     * Every PlayerControl method from here down to start forwards to p1. They need an instance
     * whose p1 is a PlayerControl: any other object throws ClassCastException, and a null p1 fails
     * the cast as well.
     */
    override fun isFullScreen(): Boolean =
        (p1 as PlayerControl).isFullScreen()

    override fun setFlag(enabled: Boolean) =
        (p1 as PlayerControl).setFlag(enabled)

    override fun stopFullScreen() =
        (p1 as PlayerControl).stopFullScreen()

    override fun startFullScreen() =
        (p1 as PlayerControl).startFullScreen()

    override fun getBufferedPercentage(): Int =
        (p1 as PlayerControl).getBufferedPercentage()

    override fun getCurrentPosition(): Long =
        (p1 as PlayerControl).getCurrentPosition()

    override fun getDuration(): Long =
        (p1 as PlayerControl).getDuration()

    override fun getSpeed(): Float =
        (p1 as PlayerControl).getSpeed()

    override fun isPlaying(): Boolean =
        (p1 as PlayerControl).isPlaying()

    override fun pause() =
        (p1 as PlayerControl).pause()

    override fun seekTo(position: Long) =
        (p1 as PlayerControl).seekTo(position)

    override fun start() =
        (p1 as PlayerControl).start()

    /**
     * p2 must hold ascending event times, and p1 a parallel list with one cue list per time.
     * binarySearchFloor, with inclusive true and stayInBounds false, returns the index of the
     * greatest time at or before the given time, or -1 when every time is later. Example: with
     * times [0, 5000], time 3000 gives index 0 and returns p1[0], while time -1 gives -1 and an
     * empty list.
     */
    override fun getCues(time: Long): List<Any?> {
        val ts = p2 as ArrayList<Long>
        val compare = Util.binarySearchFloor(ts, time, true, false)
        if (compare == -1) {
            return Collections.emptyList<Any?>()
        }
        return (p1 as ArrayList<*>)[compare] as List<Any?>
    }

    override fun getEventTime(index: Int): Long {
        // checkArgument throws IllegalArgumentException for a negative index or one at or past the
        // list size, before the list is read.
        Assertions.checkArgument(index >= 0)
        val first = p2 as ArrayList<Long>
        Assertions.checkArgument(index < first.size)
        return first[index]
    }

    override fun getEventTimeCount(): Int = (p2 as ArrayList<*>).size

    override fun getNextEventTimeIndex(time: Long): Int {
        val times = p2 as ArrayList<Long>
        // first index whose time is strictly after the given time
        var index = Collections.binarySearch(times, time)
        // On a miss, Collections.binarySearch returns -(insertion point) - 1, and inv() turns that
        // back into the insertion point, which is already the first later time.
        if (index < 0) {
            index = index.inv()
        } else {
            // On a hit the search may land on any of several equal times, so the loop steps
            // forward past every equal entry after it. Example: times [0, 10, 10, 20] with time 10
            // end at index 3.
            val size = times.size
            while (++index < size && times[index].compareTo(time) == 0) {
            }
        }
        // An index equal to the size means no time is later, so time 25 with the list above
        // returns -1.
        if (index < times.size) {
            return index
        }
        return -1
    }

    /**
     * Synchronized so that concurrent first reads build only one snapshot. The first read copies
     * the HashMap in p1 into an unmodifiable map stored in p2, and later reads return that same
     * snapshot, so changes made to p1 afterwards are not seen. Writes through the returned
     * MutableMap throw UnsupportedOperationException.
     */
    @get:Synchronized
    val map: MutableMap<*, *>?
        get() {
            if (p2 == null) {
                p2 = Collections.unmodifiableMap(
                    HashMap(
                        p1 as HashMap<*, *>
                    )
                )
            }
            return p2 as MutableMap<*, *>?
        }

    /**
     * Uses the parser from the factory held in p1 and wraps it so that the parsed playlist keeps
     * only the streams named by the StreamKey list in p2.
     */
    override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
        return FilteringManifestParser((p1 as HlsPlaylistParserFactory).createPlaylistParser(), p2 as List<StreamKey>)
    }

    override fun onResult(value: Any?) {
        // A ViewSize dimension of zero or less leaves the target's stored value unchanged, and the
        // callback in p2 always gets the resulting pair. Example: a 720x0 target with a 0x300 size
        // reports [720, 300].
        val size = value as ViewSize
        val width = size.width
        val target = p1 as SizeTarget
        if (width > 0) target.widthOfView = width
        val height = size.height
        if (height > 0) target.heightOfView = height
        (p2 as ResultCallback).onResult(intArrayOf(target.widthOfView, target.heightOfView))
    }

    /**
     * Unlike the no-argument overload, this one ignores p1. It builds an HlsPlaylistParser from
     * the given multivariant playlist and the previous media playlist, then applies the same p2
     * stream filter.
     */
    override fun createPlaylistParser(multivariant: HlsMultivariantPlaylist, previous: HlsMediaPlaylist?): ParsingLoadable.Parser<HlsPlaylist> =
        FilteringManifestParser(HlsPlaylistParser(multivariant, previous), p2 as List<StreamKey>)

    /**
     * Evaluates the script on the WebView, posting to the handler when called off the main thread.
     */
    fun runScript(javaScript: String) {
        // The check compares thread identity with the main Looper's thread. p2 has to be a Handler
        // only for calls made from other threads, because the main-thread path never reads it.
        if (Thread.currentThread() !== Looper.getMainLooper().thread) {
            (p2 as Handler).post(ActionRunnable(11, this, javaScript))
            return
        }
        // This instance is the ValueCallback that evaluateJavascript hands the script's result to.
        val callback = com.just.agentweb.n_2()
        (p1 as WebView).evaluateJavascript(javaScript, callback)
    }

    /**
     * When a() on p2 returns an empty collection, p1 goes to c and the call ends. Otherwise, if
     * d.get() yields an object, the contents of a() are turned into a String array by toArray and
     * passed to j with the two labels. A null from d.get() makes the call do nothing.
     */
    override fun f(bundle: Bundle?, items: Array<String>?) {
        if ((p2 as r_2).a().isEmpty()) {
            (p2 as r_2).c(p1 as String?)
            return
        }
        if ((p2 as r_2).d.get() != null) {
            ((p2 as r_2).d.get() as com.just.agentweb.a_2).j(
                "Storage",
                "Download",
                (p2 as r_2).a().toArray(arrayOfNulls<String>(0))
            )
        }
    }

    /**
     * Maps the bitmap on a computation thread and delivers the result on the main thread.
     */
    fun processBitmap() {
        // Of the two observers, the first BitmapObserver receives the mapped value and the second
        // receives any error, including one thrown by BitmapMapper. If p1 is not a Bitmap, the
        // cast throws on the calling thread before anything is scheduled.
        Observable.just(p1 as Bitmap)
            .map(BitmapMapper(this))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BitmapObserver(this, 0), BitmapObserver(this, 1))
    }

    override fun onGranted() {
        // Id 26 expects a PictureOnlyCameraFragment in p2 and opens the camera. Every other id
        // expects a PictureSelectorFragment, which creates its loader before loading album data.
        // The !! makes a null p2 throw NullPointerException.
        when (id) {
            26 -> {
                (p2 as PictureOnlyCameraFragment?)!!.openSelectedCamera()
            }
            else -> {
                (p2 as PictureSelectorFragment?)!!.onCreateLoader()
                (p2 as PictureSelectorFragment?)!!.loadAllAlbumData()
            }
        }
    }

    override fun onDenied() {
        // Uses the same id split as onGranted and passes the permission array from p1, which may
        // be null, to the fragment's denial handler.
        when (id) {
            26 -> {
                (p2 as PictureOnlyCameraFragment?)!!.handlePermissionDenied(
                    p1 as Array<String?>?
                )
            }
            else -> {
                (p2 as PictureSelectorFragment?)!!.handlePermissionDenied(
                    p1 as Array<String?>?
                )
            }
        }
    }

    /**
     * Filter role with id 3. p2 stays null, which markRange tolerates because it reads p2 only
     * through a safe call.
     */
    constructor(p0: FilterHolder) : this(3, p0, null)

    /**
     * The argument order differs from the primary constructor: the second argument goes into p2
     * and the fourth into p1.
     */
    constructor(id: Int, p2: Any?, flag: Boolean, p1: Any?) : this(id, p1, p2)

    /**
     * Event role with id 2. A newly allocated ShortArray goes into p1 and the source into p2.
     */
    constructor(source: EventSource) : this(2, ShortArray(768), source)

    /**
     * Barcode role with id 18. p1 gets a BoundingBox built from box, and p2 gets an empty
     * CodeEntry array with i - h + 1 slots; for example, h of 10 and i of 14 give 5 slots.
     */
    constructor(box: BoundingBox) : this(
        18,
        BoundingBox(box),
        arrayOfNulls<CodeEntry>(box.i - box.h + 1)
    )

    /**
     * Pool role with id 23. Five PoolSlots, indexed 0 to 4 and each given this holder, are added
     * before the constructor returns; p2 keeps the owner.
     */
    constructor(owner: PoolOwner) : this(23, ArrayList<PoolSlot>(), owner) {
        for (i in 0 until 5) {
            (p1 as ArrayList<PoolSlot>).add(PoolSlot(this, i))
        }
    }

    constructor(options: SetupOptions) : this(0, StateHolder(1), Tracker())

    /**
     * Backs the map getter. p1 starts as an empty HashMap, and p2 stays null until map is first
     * read.
     */
    constructor() : this(13, HashMap<Any?, Any?>(), null)

    /**
     * Id 1 role. p1 is a new Intent, and p2 is a Bundle that stores both URIs as given, nulls
     * included, under the input and output keys.
     */
    constructor(inputUri: Uri?, outputUri: Uri?) : this(1, Intent(), Bundle()) {
        val bundle = p2 as Bundle
        bundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri)
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri)
    }

    /**
     * Cache role for b. p1 is the serializer lookup, and p2 is an empty two-level map keyed first
     * by Java class, then by type-argument list.
     */
    constructor(compute: (KClass<Any>, List<KType>) -> KSerializer<Any>?) : this(29, compute, ConcurrentHashMap<Class<*>, ConcurrentHashMap<List<KType>, Result<KSerializer<Any>?>>>())

    /**
     * Id 6 role. p1 is a Handler on the calling thread's Looper, or on the main Looper when that
     * thread has none, and notifyListener posts to it.
     */
    constructor(listener: PlaybackListener) : this(6, Util.createHandlerForCurrentOrMainLooper(null), listener)

    constructor(p1: String?, s: String?, p2: Array<String>?) : this(16, p1, p2)

    override fun goOn() {
        (p1 as Activity).run {
            // Needs an Activity in p1 and a CharSequence array in p2. Item 0 starts selected, and
            // cancel has no listener. After the dialog is shown, its width becomes nine tenths of
            // the screen width, with the integer division done first: 1080 pixels gives 108 * 9 =
            // 972, and so does 1085.
            MaterialAlertDialogBuilder(this).setPositiveButton(string.am7_txt_confirm, ConfirmClickListener(this, 2))
                .setNegativeButton(string.am7_txt_cancel, null)
                .setSingleChoiceItems(p2 as Array<CharSequence>?, 0, null).create().let { dialog ->
                    dialog.setTitle(string.wallpaper_extract)
                    dialog.show()
                    dialog.window!!.attributes.apply {
                        width =
                            this@run.resources.displayMetrics.widthPixels / 10 * 9
                    }.let { params ->
                        MiscUtils.applyDialogParams(dialog, params).run {
                            setWindowAnimations(style.MyDialogScale)
                        }
                    }
                }
        }
    }

    /**
     * Only success is handled; a failure and its detail text are ignored. Every bean in p1 gets
     * the same timestamp in f, read once before the loop, and each is saved through UserInfoStore
     * with p2 and true.
     */
    override fun a(success: Boolean, detail: String?) {
        if (success) {
            al.c("[UserInfo] Successfully uploaded user info.")
            val currentTimeMillis = System.currentTimeMillis()
            for (userInfoBean in p1 as List<UserInfoBean>) {
                userInfoBean.f = currentTimeMillis
                UserInfoStore.save(
                    p2 as com.tencent.bugly.proguard.r,
                    userInfoBean,
                    true
                )
            }
        }
    }

    override fun toString(): String {
        when (id) {
            // Id 4 joins the strings in p1 and p2 with a comma and a space, sizing the builder
            // from Capacity. A null string is appended as "null".
            4 -> {
                val first = p1 as String?
                val firstLength = Capacity.withLength(first, 2)
                val second = p2 as String?
                val capacity = Capacity.withLength(second, firstLength)
                val sb = StringBuilder(capacity)
                sb.append(first)
                sb.append(", ")
                sb.append(second)
                return sb.toString()
            }
            // Id 18 prints one line per slot of the CodeEntry array. Example: slot 2 with row 7
            // and value 42 prints "  2:   7| 42", and an empty slot 5 prints "  5:    |   ".
            18 -> {
                val formatter = Formatter()
                try {
                    for ((i, entry) in (p2 as Array<CodeEntry?>).withIndex()) {
                        if (entry == null) {
                            formatter.format("%3d:    |   %n", i)
                        } else {
                            formatter.format("%3d: %3d|%3d%n", i, entry.row, entry.value)
                        }
                    }
                    // The string is taken before the finally block closes the Formatter, because
                    // Formatter.toString throws once the Formatter is closed.
                    return formatter.toString()
                } finally {
                    formatter.close()
                }
            }
            else -> return super.toString()
        }
    }

    /**
     * Memoizes the p1 lookup per Java class and type-argument list. toList() gives the key its own
     * list, so later edits to the caller's ArrayList cannot alter a stored key. runCatching stores
     * failures as well, so a lookup that throws is cached as a failed Result and not retried.
     * getOrPut keeps only the first value stored for a key, but under a race the lookup may run
     * more than once.
     */
    fun b(
        key: KClass<Any>,
        list: ArrayList<KType>
    ): Result<KSerializer<Any>?> {
        val entry = (p2 as ConcurrentHashMap<Class<*>, ConcurrentHashMap<List<KType>, Result<KSerializer<Any>?>>>).getOrPut(key.java) { ConcurrentHashMap() }
        val keys = list.toList()
        return entry.getOrPut(keys) {
            runCatching { (p1 as (KClass<Any>, List<KType>) -> KSerializer<Any>?).invoke(key, list) }
        }
    }

    override fun onFailure(
        call: Call,
        e: IOException
    ) {
        // Id 7 reports the failure to the NetworkManager in p2 with the callback in p1. Every
        // other id treats p1 as a SocketSession and fails it with no response.
        when (id) {
            7 -> {
                (p2 as NetworkManager).deliverFailure(p1 as NetCallback, e, call)
            }
            else -> {
                (p1 as SocketSession).fail(e, null)
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        when (id) {
            7 -> {
                try {
                    // Cancellation is checked first, so a cancelled call is reported as a
                    // "Canceled!" failure even when a response arrived. A status outside 200 to
                    // 299 becomes an IOException carrying the code, and only a successful response
                    // is parsed.
                    if (!call.isCanceled()) {
                        if (!response.isSuccessful) {
                            (p2 as NetworkManager).deliverFailure(
                                p1 as NetCallback,
                                IOException("request failed , reponse's code is : " + response.code),
                                call
                            )
                        } else {
                            // An exception thrown while parsing or delivering falls to the catch
                            // below and is delivered as a failure.
                            val resp: Any? = (p1 as NetCallback).parseResponse(response)
                            (p2 as NetworkManager).deliverSuccess(p1 as NetCallback, resp)
                        }
                    } else {
                        (p2 as NetworkManager).deliverFailure(p1 as NetCallback, IOException("Canceled!"), call)
                    }
                } catch (e: Exception) {
                    (p2 as NetworkManager).deliverFailure(p1 as NetCallback, e, call)
                } finally {
                    // The body is closed on every path, including failures and exceptions; a null
                    // body is skipped.
                    if (response.body != null) {
                        response.body!!.close()
                    }
                }
            }
            else -> {
                val exchange = response.exchange
                // If checkResponse or stream creation throws IOException, the session fails with
                // the response. The response is then closed quietly, the exchange is marked
                // complete with -1 bytes, and nothing after this point runs.
                val newWebSocketStreams = try {
                    (p1 as SocketSession).checkResponse(response, exchange)
                    exchange!!.newWebSocketStreams()
                } catch (e2: IOException) {
                    (p1 as SocketSession).fail(e2, response)
                    response.closeQuietly()
                    exchange?.bodyComplete<IOException?>(-1L, true, true, null)
                    return
                }
                val responseHeaders = response.headers
                // Every Sec-WebSocket-Extensions header is parsed into the six values below. An
                // unknown extension or parameter, a repeat, a stray value or a malformed number
                // sets unexpectedValues instead of throwing.
                val isFormatOption =
                    responseHeaders.size
                var perMessageDeflate = false
                var z_noContextTakeover = false
                var z_noContextTakeover2 = false
                var unexpectedValues =
                    false
                var i_maxWindowBits: Int? = null
                var i_maxWindowBits2: Int? = null
                for (i in 0 until isFormatOption) {
                    if (responseHeaders.name(i).equals(
                            "Sec-WebSocket-Extensions",
                            ignoreCase = true
                        )
                    ) {
                        val value = responseHeaders.value(i)
                        var pos = 0
                        // Each pass handles one comma-separated extension. delimiterOffset returns
                        // the limit when the delimiter is absent, so the token runs to the first
                        // ';' or to the end of the field.
                        while (pos < value.length) {
                            val endOfField = value.delimiterOffset(',', pos)
                            val extensionTokenEnd = value.delimiterOffset(';', pos, endOfField)
                            val fieldName = value.trimSubstring(
                                pos,
                                extensionTokenEnd
                            )
                            pos = extensionTokenEnd + 1
                            if (fieldName.equals(
                                    "permessage-deflate",
                                    ignoreCase = true
                                )
                            ) {
                                // A second permessage-deflate entry, in any header, marks the set
                                // unexpected, but its parameters are still parsed.
                                if (perMessageDeflate) {
                                    unexpectedValues = true
                                } //More than one permessage-deflate extension.
                                perMessageDeflate = true
                                // Parameters are split on ';' up to the end of this extension,
                                // then on '=' into a trimmed name and an optional value. pos moves
                                // past each parameter before its name is checked, so the continue
                                // statements below still make progress.
                                while (pos < endOfField) {
                                    val parameterEnd = value.delimiterOffset(';', pos, endOfField)
                                    val valuePos = value.delimiterOffset('=', pos, parameterEnd)
                                    val parameterName = value.trimSubstring(pos, valuePos)
                                    var parameterValue: String?
                                    if (valuePos < parameterEnd) {
                                        parameterValue = value.trimSubstring(
                                            valuePos + 1,
                                            parameterEnd
                                        )
                                        //a quoted value, strip the quotes.
                                        if (parameterValue.length >= 2 && parameterValue.startsWith("\"") &&
                                            parameterValue.endsWith("\"")
                                        ) {
                                            // Example: server_max_window_bits="12" yields 12. A
                                            // lone quote character is shorter than 2, so it is
                                            // kept and then fails to parse as a number.
                                            parameterValue = parameterValue.substring(1, parameterValue.length - 1)
                                        }
                                    } else parameterValue = null
                                    pos = parameterEnd + 1
                                    if (parameterName.equals(
                                            "client_max_window_bits",
                                            ignoreCase = true
                                        )
                                    ) {
                                        if (i_maxWindowBits != null) {
                                            unexpectedValues = true
                                        } //Multiple client_max_window_bits
                                        // A missing or non-integer value leaves the field null and
                                        // falls through to mark the set unexpected, while a valid
                                        // integer skips that step through continue. The range is
                                        // not checked here.
                                        i_maxWindowBits =
                                            if (parameterValue != null) parameterValue.toIntOrNull() else null
                                        if (i_maxWindowBits != null) {
                                            continue
                                        } //Malformed integer.
                                        unexpectedValues = true
                                    } else if (parameterName.equals(
                                            "client_no_context_takeover",
                                            ignoreCase = true
                                        )
                                    ) {
                                        if (z_noContextTakeover) {
                                            unexpectedValues = true
                                        } //Multiple no_context_takeover.
                                        // Example: "client_no_context_takeover=1" sets both the
                                        // flag and unexpectedValues.
                                        if (parameterValue != null) {
                                            unexpectedValues = true
                                        } //Unexpected value.
                                        z_noContextTakeover = true
                                    } else if (parameterName.equals("server_max_window_bits", ignoreCase = true)) {
                                        if (i_maxWindowBits2 != null) {
                                            unexpectedValues = true
                                        } //Multiple server_max_window_bits.
                                        i_maxWindowBits2 =
                                            if (parameterValue != null) parameterValue.toIntOrNull() else null
                                        if (i_maxWindowBits2 != null) {
                                            continue
                                        } //Malformed integer.
                                        unexpectedValues = true
                                    } else if (parameterName.equals("server_no_context_takeover", ignoreCase = true)) {
                                        if (z_noContextTakeover2) {
                                            unexpectedValues = true
                                        } //Multiple no_context_takeover.
                                        if (parameterValue != null) {
                                            unexpectedValues = true
                                        } //Unexpected value.
                                        z_noContextTakeover2 = true
                                    } else {
                                        unexpectedValues = true
                                    } //Unexpected parameter.
                                }
                            } else {
                                // Any extension other than permessage-deflate marks the set
                                // unexpected.
                                unexpectedValues = true
                            } //Unexpected extension.
                        }
                    }
                }
                val extensions = WebSocketExtensions(
                    perMessageDeflate,
                    i_maxWindowBits,
                    z_noContextTakeover,
                    i_maxWindowBits2,
                    z_noContextTakeover2,
                    unexpectedValues
                )
                (p1 as SocketSession).extensions = extensions
                // && binds tighter than ||, so the session closes when anything unexpected was
                // seen, when client_max_window_bits is present at all, or when
                // server_max_window_bits lies outside 8 to 15. Example: "permessage-deflate;
                // server_max_window_bits=12" passes, while adding client_max_window_bits=15
                // triggers the close.
                if (unexpectedValues || i_maxWindowBits != null || i_maxWindowBits2 != null &&
                    !IntRange(8, 15).contains(i_maxWindowBits2)
                ) {
                    val realWebSocket = p1 as SocketSession
                    // Under the session lock the pending message queue is cleared before close is
                    // called with status 1010. Execution then continues into the stream setup
                    // below.
                    synchronized(realWebSocket) {
                        realWebSocket.messageQueue.clear()
                        realWebSocket.close(
                            1010,
                            "unexpected Sec-WebSocket-Extensions in response header"
                        )
                    }
                }
                try {
                    // The stream name joins okHttpName with the redacted URL of the Request in p2.
                    // onOpen runs after the streams are set up and before readLoop, and any
                    // exception from these steps fails the session with no response.
                    val name = okHttpName + " WebSocket " +
                            (p2 as Request).url.redact()
                    (p1 as SocketSession).initStreams(name, newWebSocketStreams)
                    val session = p1 as SocketSession
                    session.listener.onOpen(
                        session,
                        response
                    )
                    (p1 as SocketSession).readLoop()
                } catch (e4: Exception) {
                    (p1 as SocketSession).fail(e4, null)
                }
            }
        }
    }

    /**
     * Posts a NotifyTask carrying this holder, the event and 1 to the Handler in p1. When p1 is
     * null, the safe call posts nothing and the event is dropped.
     */
    fun notifyListener(vecter: EventData) {
        synchronized(vecter) {
        }
        (p1 as Handler?)?.post(NotifyTask(this, vecter, 1))
    }

    /**
     * Marks every index from fromIndex through toIndex inclusive on the FilterHolder in p1; the
     * range 3..5 marks 3, 4 and 5. A fromIndex above toIndex marks nothing.
     */
    fun markRange(fromIndex: Int, toIndex: Int, value: Boolean) {
        var i = fromIndex
        while (i <= toIndex) {
            (p2 as HashSet<Any?>?)?.contains(i)
            (p1 as FilterHolder).mark(i)
            i++
        }
    }

    /**
     * Subtracts the h field of the box in p1 to turn i into a slot of the CodeEntry array; with h
     * at 10, i of 12 maps to slot 2.
     */
    fun offsetIndex(i: Int): Int = i - (p1 as BoundingBox).h

    /**
     * Tries the slot for i, then searches outward up to 4 slots, checking below before above at
     * each distance so the lower neighbour wins a tie. Neighbour slots are bounds-checked but the
     * first lookup is not, so i must map inside the array or an ArrayIndexOutOfBoundsException is
     * thrown. Example: with slots 1 and 2 empty and slot 3 filled, i mapping to 2 returns slot 3.
     */
    fun findNearestTile(i: Int): CodeEntry? {
        val tiles = p2 as Array<CodeEntry?>
        if (tiles[offsetIndex(i)] != null) {
            return tiles[offsetIndex(i)]
        }
        for (distance in 1..4) {
            val below = offsetIndex(i) - distance
            if (below >= 0 && tiles[below] != null) {
                return tiles[below]
            }
            val above = offsetIndex(i) + distance
            if (above < tiles.size && tiles[above] != null) {
                return tiles[above]
            }
        }
        return null
    }

    /**
     * Delegates to the VideoController in p2; no state in this holder is reset.
     */
    fun release() {
        (p2 as VideoController).release()
    }

    /**
     * Only a call that finds isScheduled false posts updateRunnable. The flag is set right after
     * posting, so later calls return early until something clears it.
     */
    fun scheduleOnce() {
        val controller = p2 as VideoController
        if (controller.isScheduled) return
        controller.post(controller.updateRunnable)
        controller.isScheduled = true
    }

    /**
     * Toggles the mode: a full-screen player is switched to portrait and leaves full screen, any
     * other goes to landscape and enters it, with the orientation requested first. A null or
     * finishing activity leaves both the orientation and the player untouched.
     */
    fun adjustOrientation(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            if ((p1 as PlayerControl).isFullScreen()) {
                activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                stopFullScreen()
            } else {
                activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                startFullScreen()
            }
        }
    }
}
