/*
 * Runs one small deferred action picked by an integer kind, on a target object with a payload, and
 * casts both to the types that kind expects. The branches cover image tools, OCR, word splitting,
 * media playback, RTSP replies and a few library callbacks. Callers build an instance and hand it
 * to a thread or to runOnUiThread. Kinds 5, 10 and 12 do their work first and then post a
 * follow-up instance (kinds 6, 11 and 13) through runOnUiThread, so view updates happen there. The
 * file-level suppression lets the code reach members that the libraries mark internal, and
 * instances share no state except through the targets they are given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import app.dispatch6.DispatchHandler
import app.callback3.ResultCallback
import com.google.android.exoplayer2.C
import com.google.common.base.Preconditions
import com.google.common.base.Joiner
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.ExoPlayer
import app.common.LockedValueHolder
import app.listener.PlaybackController
import app.db.WordDatabaseHelper
import app.browser.DialogClickListener
import app.core.MultiCallback
import app.image.ImageEncoder
import app.loader.LoadCallback
import wallpaper.handlers.MediaScanListener
import app.ocr.OcrClient
import app.player.PlayerEventForwarder
import app.rtsp.KeepAliveTask
import app.rtsp.RtpInfoParser
import app.rtsp.RtspClient
import app.rtsp.RtspConnection
import app.rtsp.RtspMessageUtil
import app.rtsp.RtspRange
import app.rtsp.SessionDescriptionParser
import com.google.android.exoplayer2.extractor.SeekMap
import app.toast.ToastHelper
import app.util.AppUtils
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.model.ToolId
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity
import cn.ralroto.toolboxlib.utils.RootShell
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Scanner
import java.util.concurrent.CopyOnWriteArraySet
import java.util.regex.Matcher
import me.renranex.easywatermark.R as EasyR
import me.renranex.easywatermark.ui.ImageItemState
import me.renranex.easywatermark.ui.adapter.GalleryAdapter
import tools.image_enhancer.ImageEnhancerActivity
import tools.image_enhancer.bean.ImageEnhancerResult
import tools.json_format.JsonFormatActivity
import tools.ocr.OcrActivity
import tools.ocr.OcrHandWriteActivity
import tools.ocr.OcrTextActivity
import tools.ocr.bean.OcrResult
import tools.picture_blur.PictureBlurActivity
import tools.split_word.SplitWordActivity
import tools.wallpaper_list.PhotoViewActivity
import tools.white_board.DrawActivity
import work.ralroto.common.tools.ToolBoxAdManager

/**
 * Holds which branch run takes (kind) and the two objects that branch casts. If a target or
 * payload does not match the kind, the cast throws ClassCastException when run is called, not when
 * the instance is built.
 */
class ActionRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {
    /**
     * Takes exactly one branch per call. Kinds 0 to 28 have their own branches, and any other
     * value falls through to the audio decoder-released branch at the end.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Dismisses the loading dialog first, so it closes whatever the error code turns
                // out to be.
                val activity = target as ImageEnhancerActivity
                AppUtils.dismissLoadingDialog()
                val msg = activity.getString(R.string.image_enhancer_process_error)
                val result = payload as ImageEnhancerResult
                // Only two codes get special handling. Code 216202 shows a snackbar that stays
                // until dismissed, with an action that opens compression. Code 216201 shows an
                // unsupported-format toast. Any other code falls to the generic error toast built
                // from msg.
                when (result.errorCode.toInt()) {
                    216202 -> {
                        val actionColor = activity.getColor(android.R.color.holo_blue_light)
                        Snackbar.make(
                            activity.window.decorView,
                            R.string.image_enhancer_image_size_limit,
                            Snackbar.LENGTH_INDEFINITE
                        )
                            .setAction(
                                R.string.image_enhancer_go_compress,
                                ClickDispatcher(activity, 0)
                            )
                            .setActionTextColor(actionColor)
                            .show()
                    }
                    216201 -> {
                        ToastHelper.errorText(
                            activity,
                            Toast.LENGTH_LONG,
                            activity.getString(R.string.image_enhancer_unsupport_image_format)
                        ).show()
                    }
                    else -> {
                        ToastHelper.errorText(
                            activity,
                            Toast.LENGTH_LONG,
                            msg
                        ).show()
                    }
                }
            }
            1 -> {
                // The Kotlin `as` cast binds tighter than `+`, so payload is cast to the saved
                // path first and then appended to the fixed message.
                ToastHelper.successText(target as BrowserActivity,
                    Toast.LENGTH_LONG,
                    "图片已保存到：" + payload as String
                )
                    .show()
            }
            2 -> {
                val playbackController = target as PlaybackController
                val timeline = playbackController.headers
                // The payload is the resolved seek map. Its duration and seekability are copied
                // into the controller no matter which seek map is stored.
                val resultSeekMap = payload as SeekMap
                // The resolved seek map is used only when headers is null; otherwise a
                // ConstantSeekMap is built with the C.TIME_UNSET sentinel.
                playbackController.seekMap = if (timeline == null) resultSeekMap else SeekMap.Unseekable(
                    C.TIME_UNSET
                )
                playbackController.durationUs = resultSeekMap.durationUs
                // Treated as live only when the length is unknown (-1) and the seek map also has
                // no duration. For example, length -1 with a duration of 10,000,000 us is not
                // live.
                playbackController.isLive =
                    playbackController.length == -1L && resultSeekMap.durationUs == C.TIME_UNSET
                playbackController.dataType = if (playbackController.isLive) C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE else C.DATA_TYPE_MEDIA
                // Tells the listener about the new duration, seekability and live flag before
                // preparation is finished below.
                playbackController.listener.onSourceInfoRefreshed(
                    playbackController.durationUs,
                    resultSeekMap.isSeekable,
                    playbackController.isLive
                )
                // Preparation is finished only on the first refresh. Later seek maps just refresh
                // the source info.
                if (!playbackController.prepared) {
                    playbackController.finishPrepare()
                }
            }
            3 -> {
                val itemHolder: GalleryAdapter.GalleryItemHolder = target as GalleryAdapter.GalleryItemHolder
                val view = itemHolder.ivImage
                val imageItem: ImageItemState = payload as ImageItemState
                // Glide.with(view) ties the request to the view's lifecycle. The placeholder shows
                // until the bitmap decoded from the item's uri arrives.
                Glide.with(view)
                    .asBitmap()
                    .placeholder(EasyR.drawable.ic_gallery_item_placeholder_container)
                    .load(imageItem.uri)
                    .into(view)
            }
            4 -> {
                val loadCallback = target as LoadCallback
                // The pending flag is cleared before load runs with the delivered Uri.
                loadCallback.pending = false
                loadCallback.load(payload as Uri)
            }
            5 -> {
                // Replaces each character with its split form looked up in the words database.
                val activity = target as SplitWordActivity
                val data = payload as CharArray
                val dbName =
                    SplitWordActivity.storagePath + "db_data.db"
                val dbHelper: SQLiteOpenHelper = WordDatabaseHelper(activity, dbName, null, 1, 0)
                val stringBuilder = StringBuilder()
                val prefs = activity.defaultPrefs
                // The preference is stored as a string and defaults to "0". A value that is not a
                // number makes parseInt throw NumberFormatException and ends the whole split.
                val spaceCount = Integer.parseInt(prefs.getString("space_count", "0")!!)
                val count = data.size
                // Each character is looked up on its own. With data ['a','b'] and spaceCount 2,
                // the output is split(a) followed by two spaces, then split(b) followed by two
                // spaces. Every character gets trailing spaces, including the last one.
                for (index in 0 until count) {
                    val strZi: String = data[index].toString()
                    // The database is opened and closed again for every character. Both the cursor
                    // and the database are closed before the next lookup.
                    val db: SQLiteDatabase = dbHelper.readableDatabase
                    val cursor: Cursor = db.rawQuery(
                        "select * from words where source=?",
                        arrayOf(strZi)
                    )
                    var chai: String? = null
                    if (cursor.moveToFirst()) {
                        chai = cursor.getString(cursor.getColumnIndex("chai"))
                    }
                    cursor.close()
                    db.close()
                    // A character with no row in words, or whose first row has a null chai, is
                    // kept as it is.
                    stringBuilder.append(
                        if (chai != null) chai else strZi
                    )
                    for (i in 0 until spaceCount) {
                        stringBuilder.append(" ")
                    }
                }
                // The built text goes to the view through kind 6 on the UI thread.
                activity.runOnUiThread(
                    ActionRunnable(
                        6,
                        activity,
                        stringBuilder
                    )
                )
            }
            6 -> {
                val result = payload as StringBuilder
                (target as SplitWordActivity).binding.textView.setText(result.toString())
            }
            7 -> {
                // Parses an RTSP response and handles it according to the method of the pending request.
                val dispatchHandler = target as RtspClient.MessageListener
                // The payload holds the response lines: the status line, then the header lines,
                // then an empty line, then the body lines. For example ["RTSP/1.0 200 OK", "CSeq:
                // 3", "Session: 7", "", "v=0"].
                val statusLine = payload as ImmutableList<String>
                val matcher: Matcher = RtspMessageUtil.STATUS_LINE_PATTERN.matcher(statusLine[0])
                // If the first line does not match the status-line pattern, checkArgument throws
                // IllegalArgumentException. That exception is outside the ParserException handler
                // below.
                Preconditions.checkArgument(matcher.matches())
                val responseCode = Integer.parseInt(matcher.group(1)!!)
                val responseHeadersString = statusLine.indexOf("")
                Preconditions.checkArgument(responseHeadersString > 0)
                val responseHeaders: List<String> = statusLine.subList(1, responseHeadersString)
                val action = DispatchHandler(3)
                for (i in responseHeaders.indices) {
                    val line = responseHeaders[i]
                    // Splits at the first colon and drops at most one space after it, so "CSeq: 3"
                    // becomes ("CSeq", "3"). Lines without a colon are skipped.
                    val strings: Array<String> = line.split(":\\s?".toRegex(), 2).toTypedArray()
                    if (strings.size == 2) {
                        action.add(strings[0], strings[1])
                    }
                }
                val callback = MultiCallback(
                    action
                )
                val content: String =
                    Joiner.on(RtspMessageUtil.CRLF).join(statusLine.subList(responseHeadersString + 1, statusLine.size))
                // The CSeq value pairs the response with its request. If the header is missing,
                // the !! throws NullPointerException.
                val method: Int = Integer.parseInt(callback.findValue("cseq")!!)
                val rtspClient = dispatchHandler.owner as RtspClient
                // A response whose CSeq has no pending request is dropped. Removing the entry
                // means a repeated response with the same CSeq is dropped too.
                val requestHandler = rtspClient.pendingRequests[method] ?: return
                rtspClient.pendingRequests.remove(method)
                val holder = rtspClient.messageSender
                val requestMethod = requestHandler.method
                try {
                    if (responseCode != 200) {
                        // A 401 is retried only when credentials exist and no retry has been made
                        // yet. Every other non-200 code, or a second 401, becomes a playback
                        // error.
                        if (responseCode != 401 || rtspClient.authUserInfo == null || rtspClient.authenticated) {
                            val methodName = RtspMessageUtil.toMethodString(
                                requestMethod
                            )
                            // The extra capacity covers the space and the digits of the code. For
                            // example, a method name with a 404 code gives name + " 404".
                            val capacity = methodName.length + 12
                            val error = StringBuilder(capacity).append(methodName).append(" ")
                                .append(
                                    responseCode
                                ).toString()
                            RtspClient.dispatchRtspError(rtspClient, RtspMediaSource.RtspPlaybackException(error))
                            return
                        }
                        val authenticateHeader = callback.findValue("www-authenticate")
                            ?: throw ParserException.createForMalformedManifest("Missing WWW-Authenticate header in a 401 response.", null)
                        rtspClient.authenticationInfo =
                            RtspMessageUtil.parseWwwAuthenticateHeader(
                                authenticateHeader
                            )
                        holder.retryLastRequest()
                        // Set after the retry is sent, so a further 401 for the retried request
                        // goes to the error path instead of looping.
                        rtspClient.authenticated = true
                        return
                    }
                    val messageCallback = rtspClient.sessionInfoListener
                    val sdpMessage = rtspClient.uri
                    when (requestMethod) {
                        // Successful replies to these request methods need no further handling.
                        9, 7, 11, 3, 8, 12 -> {
                        }
                        4 -> {
                            // The public header lists the methods the server accepts. Any method
                            // numbers parsePublicHeader returns are copied into an immutable list.
                            val methods: ImmutableList<Int> =
                                ImmutableList.copyOf(
                                    RtspMessageUtil.parsePublicHeader(
                                        callback.findValue("public")
                                    )
                                )
                            // Once a keep-alive monitor exists, this reply triggers nothing more.
                            if (rtspClient.keepAliveMonitor != null) {
                                return
                            } else {
                                // An empty list is treated as accepting everything. So a follow-up
                                // request of method 2 is sent unless the server lists methods and
                                // 2 is not among them.
                                if (methods.isEmpty() || methods.contains(2)) {
                                    holder.sendRequest(holder.buildRequest(2, rtspClient.sessionId, ImmutableMap.of(), sdpMessage))
                                } else {
                                    messageCallback.onSessionTimelineRequestFailed(
                                        "DESCRIBE not supported.",
                                        null
                                    )
                                }
                            }
                        }
                        5 -> {
                            // If a seek is waiting, playback restarts at that position converted
                            // to milliseconds. For example, 2,500,000 us becomes 2500 ms.
                            if (rtspClient.pendingSeekPositionUs != C.TIME_UNSET) {
                                rtspClient.startPlayback(
                                    com.google.android.exoplayer2.util.Util.usToMs(
                                        rtspClient.pendingSeekPositionUs
                                    )
                                )
                            }
                        }
                        1 -> {
                        }
                        2 -> {
                            // The body is parsed as a session description. Its range attribute
                            // sets the timeline, and RtspRange.DEFAULT is used when the attribute
                            // is missing.
                            val sessionDescription =
                                SessionDescriptionParser.parse(content)
                            val rangeAttribute: String? = sessionDescription.attributes["range"] as String?
                            try {
                                messageCallback.onSessionTimelineUpdated(
                                    if (rangeAttribute != null) RtspRange.parse(rangeAttribute) else RtspRange.DEFAULT,
                                    RtspClient.buildTrackList(
                                        sessionDescription,
                                        sdpMessage
                                    )
                                )
                                // Set only after the listener has taken the timeline, so a
                                // ParserException leaves it false.
                                rtspClient.describeReceived = true
                            } catch (e: ParserException) {
                                messageCallback.onSessionTimelineRequestFailed("SDP format error.", e)
                            }
                        }
                        6 -> {
                            val rangeHeader: String? = callback.findValue("range")
                            // When the reply has no range header, RtspRange.DEFAULT is used.
                            val sessionTiming =
                                if (rangeHeader == null) RtspRange.DEFAULT else RtspRange.parse(
                                    rangeHeader
                                )
                            val trackTiming = callback.findValue("rtp-info")
                            // A missing rtp-info header gives an empty timing list.
                            val trackTimings =
                                ImmutableList.copyOf(
                                    if (trackTiming == null) ImmutableList.of() else RtpInfoParser.parse(
                                        trackTiming
                                    )
                                )
                            // Only the first reply of this method creates and schedules the
                            // keep-alive task, with its first run 30000 ms later. The isStarted
                            // flag stops it from being posted twice.
                            if (rtspClient.keepAliveMonitor == null) {
                                val keepAliveMonitor = KeepAliveTask(rtspClient)
                                rtspClient.keepAliveMonitor = keepAliveMonitor
                                if (!keepAliveMonitor.isStarted) {
                                    keepAliveMonitor.isStarted = true
                                    keepAliveMonitor.handler.postDelayed(keepAliveMonitor, 30000L)
                                }
                            }
                            // The session start time arrives in milliseconds and is converted to
                            // microseconds for the listener.
                            rtspClient.playbackEventListener.onPlaybackStarted(
                                com.google.android.exoplayer2.util.Util.msToUs(sessionTiming.startTimeMs),
                                trackTimings
                            )
                            // Clearing the pending seek keeps a later method-5 reply from
                            // restarting playback.
                            rtspClient.pendingSeekPositionUs = C.TIME_UNSET
                        }
                        10 -> {
                            val sessionHeader: String? = callback.findValue("session")
                            val transportHeader = callback.findValue("transport")
                            // Both headers are required. The ParserException thrown here is turned
                            // into a playback error by the handler below.
                            if (sessionHeader == null || transportHeader == null) {
                                throw ParserException.createForMalformedManifest(null, null)
                            }
                            rtspClient.sessionId = RtspMessageUtil.parseSessionHeader(sessionHeader).sessionId
                            // The session id is stored before the next track is set up, so that
                            // setup can use it.
                            rtspClient.setupNextTrack()
                        }
                        else -> throw IllegalStateException()
                    }
                } catch (parserException: ParserException) {
                    // Only ParserException is turned into a playback error. The
                    // IllegalStateException from the unknown-method branch is not caught here.
                    RtspClient.dispatchRtspError(rtspClient, RtspMediaSource.RtspPlaybackException(parserException))
                }
            }
            8 -> {
                val connection = target as RtspConnection
                val data = payload as ByteArray?
                try {
                    // Writes the payload bytes to the connection's output stream.
                    connection.outputStream.write(data)
                } catch (exception: Exception) {
                    if (!connection.messageChannel.closed) {
                        connection.messageChannel.messageListener
                    }
                }
            }
            9 -> {
                AppUtils.dismissLoadingDialog()
                val activity: JsonFormatActivity = target as JsonFormatActivity
                val texts = payload as Array<String>
                val stringBuilder = StringBuilder()
                try {
                    // The \Z delimiter makes Scanner return all remaining input as one token, so
                    // the loop normally appends the whole first string in one pass.
                    val input: Scanner = Scanner(texts[0]).useDelimiter("\\Z")
                    while (input.hasNext()) {
                        stringBuilder.append(
                            input.next()
                        )
                    }
                    // The card is made visible inside a delayed AutoTransition, so its appearance
                    // is animated. Any exception is only printed, and the card stays as it was.
                    TransitionManager.beginDelayedTransition(activity.binding.coordinatorLayout, AutoTransition())
                    activity.binding.card.visibility = View.VISIBLE
                    activity.binding.outputText.setText(stringBuilder)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            10 -> {
                val activity: PhotoViewActivity = target as PhotoViewActivity
                val bitmap: Bitmap = payload as Bitmap
                val dir =
                    "/SevenPoint Toolbox/" + activity.title + "/"
                // The name has second resolution, so saves in the same second share a file name.
                val fileName =
                    "Image-" + SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(Date()) + ".png"
                // A null result means the save failed. In that case only the loading dialog is
                // dismissed and no follow-up is posted.
                val resultPath = AppUtils.saveBitmapToFile(
                    activity, bitmap, dir, fileName
                )
                if (resultPath != null) {
                    // Registers the new file with the media scanner so it shows up in media
                    // queries, then reports the saved path through kind 11.
                    MediaScannerConnection.scanFile(
                        activity,
                        arrayOf<String>(resultPath),
                        null,
                        MediaScanListener(activity, 0)
                    )
                    activity.runOnUiThread(
                        ActionRunnable(
                            11,
                            activity,
                            resultPath
                        )
                    )
                } else {
                    AppUtils.dismissLoadingDialog()
                }
            }
            11 -> {
                val activity: PhotoViewActivity = target as PhotoViewActivity
                val savedPath = payload as String
                // The static flag makes the interstitial show at most once while it stays set.
                // Later saves go straight to the saved message.
                if (!PhotoViewActivity.loaded) {
                    ToolBoxAdManager.showInterstitialImmediately(
                        activity,
                        "photo_view"
                    )
                    PhotoViewActivity.loaded = true
                }
                app.util.ScreenHelpers.showImageSaved(activity, savedPath)
            }
            12 -> {
                val activity: OcrActivity = target as OcrActivity
                val path: String = payload as String
                // The image at the path is read and Base64-encoded before it is sent to
                // recognition.
                val encodeBase64: String = ImageEncoder.encodeBase64(ImageEncoder.readImage(activity, path))
                var ocrResult: OcrResult? = null
                // The tool key picks the recognizer. The text and general keys use text
                // recognition, the handwriting key uses handwriting recognition, and any other key
                // gives null, which leads to the failure branch.
                ocrResult =
                    if (ToolId.ocr_text.toString().equals(activity.toolKey) || ToolId.ocr.toString().equals(activity.toolKey)) {
                        OcrClient.INSTANCE.recognizeText(encodeBase64)
                    } else if (ToolId.ocr_handwriting.toString().equals(activity.toolKey)) {
                        OcrClient.INSTANCE.recognizeHandwriting(encodeBase64)
                    } else {
                        null
                    }
                // Posted to the UI thread whatever the recognition result is.
                activity.runOnUiThread(
                    TokenRefreshTask()
                )
                // Success needs a result with at least one recognized word. Otherwise kind 9 of
                // app.recognition.ActionRunnable is posted instead of kind 13.
                if (ocrResult != null && ocrResult.wordsResult != null && ocrResult.wordsResult.size != 0) {
                    activity.runOnUiThread(
                        ActionRunnable(
                            13,
                            activity,
                            ocrResult
                        )
                    )
                    RootShell.consumer()
                } else {
                    activity.runOnUiThread(
                        app.recognition.ActionRunnable(activity, 9)
                    )
                }
            }
            13 -> {
                val activity: OcrActivity = target as OcrActivity
                val result = payload as OcrResult
                // Clears and re-enables the editor, then writes one recognized entry per line. The
                // !! throws if an entry is null.
                activity.binding.contentEditText.setText("")
                activity.binding.contentEditText.isEnabled = true
                for (wordsResult in result.wordsResult) {
                    activity.binding.contentEditText.append(wordsResult!!.words)
                    // The last entry is found by indexOf, which returns the first equal entry. A
                    // newline is added after every entry whose first occurrence is not the final
                    // position.
                    if (result.wordsResult.indexOf(wordsResult) != result.wordsResult.size - 1) {
                        activity.binding.contentEditText.append("\n")
                    }
                }
            }
            14 -> {
                val activity: OcrHandWriteActivity = target as OcrHandWriteActivity
                val result = payload as OcrResult
                // Handwriting results are written the same way as kind 13, one entry per line with
                // no newline after the last.
                activity.binding.contentEditText.setText("")
                activity.binding.contentEditText.isEnabled = true
                for (wordsResult in result.wordsResult) {
                    activity.binding.contentEditText.append(wordsResult!!.words)
                    if (result.wordsResult.indexOf(wordsResult) != result.wordsResult.size - 1) {
                        activity.binding.contentEditText.append("\n")
                    }
                }
            }
            15 -> {
                val activity: OcrTextActivity = target as OcrTextActivity
                val result = payload as OcrResult
                // Text-tool results are written the same way as kind 13, one entry per line with
                // no newline after the last.
                activity.binding.contentEditText.setText("")
                activity.binding.contentEditText.isEnabled = true
                for (wordsResult in result.wordsResult) {
                    activity.binding.contentEditText.append(wordsResult!!.words)
                    if (result.wordsResult.indexOf(wordsResult) != result.wordsResult.size - 1) {
                        activity.binding.contentEditText.append("\n")
                    }
                }
            }
            16 -> {
                val holder = target as LockedValueHolder
                // Reads the value while holding the holder's lock, then passes it to the consumer
                // after the lock is released, so the consumer never runs while the lock is held.
                val value = synchronized(holder.lock) {
                    holder.value
                }
                (payload as androidx.core.util.Consumer<Any?>).accept(value)
            }
            17 -> {
                val activity: DrawActivity = target as DrawActivity
                val builder = MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.prompt)
                // The message is the saved-to text followed directly by the path.
                val message = StringBuilder(activity.getString(R.string.saved_to))
                val path: String = payload as String
                builder
                    .setMessage(
                        message.append(
                            path
                        ).toString()
                    )
                    .setNegativeButton(R.string.am7_txt_cancel, null)
                    .setPositiveButton(
                        R.string.go_check,
                        DialogClickListener(4, activity, path)
                    )
                    .show()
            }
            18 -> {
                val forwarder = target as PlayerEventForwarder
                val player = forwarder.component as ExoPlayer
                val collector = player.analyticsCollector
                val eventTime = payload as Metadata
                // The analytics collector gets the metadata before any registered output does.
                collector.onMetadata(eventTime)
                // Iterating a CopyOnWriteArraySet walks a snapshot, so outputs added or removed
                // during a callback do not disturb this loop.
                for (listener in forwarder.metadataOutputs as CopyOnWriteArraySet<MetadataOutput>) {
                    listener.onMetadata(eventTime)
                }
            }
            19 -> {
                val forwarder = target as PlayerEventForwarder
                val collector = (forwarder.component as ExoPlayer).analyticsCollector
                val message = payload as String
                // The payload string is passed to the collector as the released video decoder's
                // name.
                collector.onVideoDecoderReleased(message)
            }
            20 -> {
                val forwarder = target as PlayerEventForwarder
                val component = forwarder.component as ExoPlayer
                val exception = payload as IllegalStateException
                val collector = component.analyticsCollector
                // The codec error is reported only to the analytics collector.
                collector.onVideoCodecError(exception)
            }
            21 -> {
                val path: String = payload as String
                // Shows the saved-image message for the blurred picture's path.
                app.util.ScreenHelpers.showImageSaved(target as PictureBlurActivity, path)
            }
            22 -> {
                // The pool's own connection-closed callback, private in the served library: drops
                // the pool's connection for the scope.
                TrustedWebActivityServiceConnectionPool::class.java.getDeclaredMethod("lambda\$connect\$0", Uri::class.java)
                    .apply { isAccessible = true }
                    .invoke(target as TrustedWebActivityServiceConnectionPool, payload as Uri)
            }
            23 -> {
                // The transition's own tag update for the views, private in the served library.
                ViewTransition::class.java.getDeclaredMethod("lambda\$applyTransition\$0", Array<View>::class.java)
                    .apply { isAccessible = true }
                    .invoke(target as ViewTransition, payload as Array<View>)
            }
            24 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrieved(payload as Typeface)
            }
            25 ->{
                (target as DispatchQueue).dispatchAndEnqueue(kotlinx.coroutines.Dispatchers.Main.immediate, payload as Runnable)
            }
            26 ->{
                // The player's own handling of a finished pending operation, private in the served
                // library: forgets the operation and, once none is left, publishes the state.
                SimpleBasePlayer::class.java.getDeclaredMethod("lambda\$updateStateForPendingOperation\$62", ListenableFuture::class.java)
                    .apply { isAccessible = true }
                    .invoke(target as SimpleBasePlayer, payload as ListenableFuture<*>)
            }
            27 ->{
                (payload as NetworkTypeObserver.Listener).onNetworkTypeChanged((target as NetworkTypeObserver).networkType)
            }
            28 ->{
                // A cancelled output future cancels the input future it was waiting for.
                val output = target as SettableFuture<*>
                val input = payload as ListenableFuture<*>
                if (output.isCancelled) {
                    // cancel(false) does not interrupt the input if it is already running.
                    input.cancel(false)
                }
            }
            else ->{
                (target as AudioRendererEventListener.EventDispatcher).decoderReleased(payload as String)
            }
        }
    }

    /**
     * Builds a kind-8 action that writes data to the connection. The list argument is not used.
     */
    constructor(connection: RtspConnection?, data: ByteArray?, list: ImmutableList<*>?) : this(
        8,
        connection,
        data
    ) {
    }
}
