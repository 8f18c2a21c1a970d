/*
 * Routes messages to one of several screens or helpers according to the kind fixed at
 * construction, with the target held untyped and cast inside each branch. Kind 2 hands the whole
 * dispatch to another Handler. Every other kind goes through normal dispatch into handleMessage,
 * which does one of several jobs: updates a download progress bar, relays to a messenger service,
 * reacts to piano player and piano view events, shows a saved picture and starts a media scan, or
 * smooths a decibel reading and schedules the next poll. Branches that touch views rely on the
 * looper picked by the constructor being the main one.
 */
package messaging

import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.util.Log
import android.widget.ProgressBar
import android.widget.Toast
import app.request.DownloadProgressViews
import app.recorder.AudioRecorder
import app.util.AppUtils
import app.util.AppUtils2
import cn.ralroto.toolboxlib.databinding.ActivityDecibelMeterBinding
import com.blankj.utilcode.util.MessengerUtils.ServerService
import com.oblabex.pianoview.entity.PianoKey
import com.oblabex.pianoview.utils.PianoSoundPlayer
import com.oblabex.pianoview.view.PianoView
import com.downloader.Progress
import com.google.android.material.button.MaterialButton
import app.util.ScreenHelpers
import tools.decibel_meter.DecibelMeterActivity
import tools.electronic_organ.PianoActivity
import tools.picture_pixel.PicturePixelActivity
import tools.picture_text.PictureTextActivity
import work.ralroto.common.R
import work.ralroto.common.utils.MediaScanClient

class TargetHandler : Handler {
    /**
     * Selects the branch in both dispatchMessage and handleMessage, and target must have the type
     * that branch casts to, or the cast throws.
     */
    val kind : Int
    /**
     * Held as Any? and cast per kind; the no-argument constructor leaves it null.
     */
    var target : Any? = null

    /**
     * Uses the calling thread's looper and kind 2, the forwarding mode.
     */
    constructor() : super() {
        kind = 2
    }

    /**
     * The caller's kind decides how the wrapper is cast later, for example to ServerService for
     * kind 1 or to an activity for kinds 4, 5 and 6; the looper is the calling thread's.
     */
    constructor(wrapper: ContextWrapper, kind: Int) : super() {
        this.kind = kind
        target = wrapper
    }

    /**
     * The only constructor with an explicit looper; isLocal is stored as the kind, so any branch
     * can be bound to that looper.
     */
    constructor(local: Any?, mainLooper: Looper, isLocal: Int) : super(mainLooper) {
        kind = isLocal
        target = local
    }

    /**
     * Always kind 0 on the main looper, so progress can be posted from any thread and still reach
     * the views on the UI thread.
     */
    constructor(background1: DownloadProgressViews) : super(Looper.getMainLooper()) {
        kind = 0
        target = background1
    }

    /**
     * Kind 2 bypasses Handler's own dispatch, so both message callbacks and handleMessage run in
     * the target handler; any exception there, including a failed cast of target, is printed and
     * swallowed.
     */
    override fun dispatchMessage(msg: Message) {
        when(kind) {
            2 -> {
                try {
                    val mainHandler = target as Handler
                    mainHandler.dispatchMessage(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> super.dispatchMessage(msg)
        }
    }

    override fun handleMessage(msg: Message) {

        when (kind) {
            //progress bar
            0 -> {
                // Only what 1 carries a Progress; other codes go to the base Handler, whose
                // handleMessage does nothing.
                if (msg.what != 1) {
                    super.handleMessage(msg)
                } else {
                    val progress : DownloadProgressViews? = target as DownloadProgressViews?
                    if (progress != null) {
                        val info = msg.obj as Progress
                        // Integer division truncates, e.g. 512 of 2048 bytes gives 51200 / 2048 =
                        // 25 percent.
                        val percent = info.currentBytes * 100 / info.totalBytes
                        val label = (progress.context as Context).getString(R.string.am7_download)
                        (progress.button as MaterialButton).text = label
                        val progressBar = progress.progressBar as ProgressBar
                        // Indeterminate mode must be off for the set progress value to be drawn.
                        progressBar.isIndeterminate = false
                        progressBar.progress = percent.toInt()
                    }
                }
            }
            // messenger
            1 -> {
                val service = target as ServerService
                // arg1 is the client key: 0 registers its replyTo, 1 drops it and 2 goes to the
                // service's clients and subscribers. The client table is the service's own, so the
                // message goes to the service through the messenger it binds with.
                Messenger(service.onBind(null)).send(Message.obtain(msg))
            }
            2 -> {
                // Calls the target's handleMessage directly, so its callbacks and dispatch are
                // skipped.
                val handler = target as Handler
                handler.handleMessage(msg)
            }

            3 -> {
                super.handleMessage(msg)
                val player = target as PianoSoundPlayer
                // Without a callback the message is dropped; with one, only what 3 and 4 act: 3
                // casts obj to Exception and 4 logs obj as an Int progress value.
                if (player.callback != null) {
                    val obj: Any
                    when (msg.what) {
                        1 -> {
                        }
                        2 -> {
                        }
                        3 -> obj = msg.obj as Exception
                        4 -> Log.e("TAG", "progress:" + msg.obj as Int)
                    }

                }
            }

            // shows the generated picture and scans the saved file
            4 -> when (msg.what) {
                1 -> {
                    // The payload is the encoded picture, decoded on this handler's looper before
                    // display.
                    val buffer = msg.obj as ByteArray
                    val activity = target as PicturePixelActivity
                    val bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
                    activity.binding.imageView.setImageBitmap(bitmap)
                    AppUtils.dismissLoadingDialog()
                    // getOutputFile must return a file here, since the !! throws otherwise; the
                    // path is read again for the scan below.
                    val newFilePath = activity.getOutputFile()!!.absolutePath
                    ScreenHelpers.showImageSaved(activity, newFilePath)
                    // The scan client is created once and kept on the activity, so later saves
                    // reuse it.
                    if (activity.mediaHelper == null) {
                        activity.mediaHelper = MediaScanClient(activity)
                    }
                    val mediaHelper = activity.mediaHelper!!
                    val scanPath = activity.getOutputFile()!!.absolutePath
                    val connection = mediaHelper.scanConn
                    // A live connection scans at once; otherwise the path and type are stored on
                    // the helper and connect is called.
                    if (connection.isConnected) {
                        connection.scanFile(scanPath, "image/*")
                    } else {
                        mediaHelper.path = scanPath
                        mediaHelper.mimeType = "image/*"
                        // The client disconnects after each scan, so a later save connects again.
                        connection.connect()
                    }
                }
            }
            // shows the generated picture and scans the saved file
            5 -> when (msg.what) {
                1 -> {
                    val buffer = msg.obj as ByteArray
                    val activity = target as PictureTextActivity
                    val bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
                    activity.binding.imageView.setImageBitmap(bitmap)
                    AppUtils.dismissLoadingDialog()
                    // Same flow as kind 4, except the output file comes from a static lookup on
                    // PictureTextActivity.
                    val newFilePath = PictureTextActivity.getOutputFile(activity)!!.absolutePath
                    ScreenHelpers.showImageSaved(activity, newFilePath)
                    if (activity.mediaHelper == null) {
                        activity.mediaHelper = MediaScanClient(activity)
                    }
                    val mediaHelper = activity.mediaHelper!!
                    val scanPath = PictureTextActivity.getOutputFile(activity)!!.absolutePath
                    val connection = mediaHelper.scanConn
                    if (connection.isConnected) {
                        connection.scanFile(scanPath, "image/*")
                    } else {
                        mediaHelper.path = scanPath
                        mediaHelper.mimeType = "image/*"
                        // The client disconnects after each scan, so a later save connects again.
                        connection.connect()
                    }
                }
            }
            // decibel meter: smooths the level and polls again after 100 ms
            6 -> {
                super.handleMessage(msg)
                // If a 4097 message is already queued, nothing is read or posted, so an extra
                // trigger does not add a second poll.
                if (!hasMessages(4097)) {
                    // Starts at 5, so with no recorder the reading is 20 × log10(5), about 14 dB.
                    var amplitude = 5f
                    val activity = target as DecibelMeterActivity
                    val recorder: AudioRecorder = activity.recorder!!
                    if (recorder.recorder != null) {
                        amplitude = try {
                            recorder.recorder!!.maxAmplitude.toFloat()
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            // A failed read gives 0, which the range check below skips; the
                            // pointer stays put while polling goes on.
                            0f
                        }
                    }
                    // The level is 20 × log10 of the amplitude, e.g. 1000 gives 60 dB.
                    if (amplitude > 0f && amplitude < 1000000f) {
                        val decibel = 20f * Math.log10(amplitude.toDouble()).toFloat()
                        // defaultSize holds the smoothed level and defaultZoom the step: the gap
                        // to the new reading is clamped to at least 0.5 in its own direction, and
                        // a fifth of it is added. From 50 dB, a 60 dB reading moves the level by
                        // 0.2 × 10 = 2 to 52, and a 50.2 dB reading still moves it by 0.1.
                        if (decibel > AppUtils2.defaultSize) {
                            val gap = decibel - AppUtils2.defaultSize
                            AppUtils2.defaultZoom = if (gap > 0.5f) gap else 0.5f
                        } else {
                            val gap = decibel - AppUtils2.defaultSize
                            AppUtils2.defaultZoom = if (gap < -0.5f) gap else -0.5f
                        }
                        AppUtils2.defaultSize = AppUtils2.defaultSize + 0.2f * AppUtils2.defaultZoom
                        val finalDecibel = AppUtils2.defaultSize
                        (activity.binding as ActivityDecibelMeterBinding).compassServant.setPointerDecibel(finalDecibel.toInt())
                    }
                    // Posts the next poll 100 ms later through the activity's handler, even when
                    // this reading was skipped.
                    activity.handler!!.sendEmptyMessageDelayed(4097, 100L)
                }
            }
            else -> {
                // Every remaining kind expects a PianoView target; codes 0 and 1 toast auto-play
                // start and end, and 1 also allows pressing again.
                val pianoView = target as PianoView
                when (msg.what) {
                    0 -> if (pianoView.m != null) {
                        Toast.makeText(pianoView.m as PianoActivity, "onPianoAutoPlayStart", Toast.LENGTH_SHORT).show()
                    }
                    1 -> {
                        pianoView.q = false
                        pianoView.setCanPress(true)
                        if (pianoView.m != null) {
                            Toast.makeText(pianoView.m as PianoActivity, "onPianoAutoPlayEnd", Toast.LENGTH_SHORT).show()
                        }
                    }
                    2 -> {
                        // Both key codes call a with the key, then 2 calls b and 3 calls e with -1
                        // and null; a bad payload is logged instead of thrown.
                        val keyInfo = msg.obj
                        // 2 and 3 carry a PianoKey, and the log text marks 2 as black keys and 3 as
                        // white. A missing obj is ignored.
                        if (keyInfo != null) {
                            try {
                                val mKey = keyInfo as PianoKey
                                pianoView.a(mKey)
                                pianoView.b(-1, null, mKey)
                            } catch (e: Exception) {
                                Log.e("TAG", "黑键对象有问题:" + e.message)
                            }
                        }
                    }
                    3 ->{
                        val whiteKeyInfo = msg.obj
                        if (whiteKeyInfo != null) {
                            try {
                                val mKey = whiteKeyInfo as PianoKey
                                pianoView.a(mKey)
                                pianoView.e(-1, null, mKey)
                            } catch (e: Exception) {
                                Log.e("TAG", "白键对象有问题:" + e.message)
                            }
                        }
                    }

                    4 -> pianoView.d()
                }
            }
        }
    }

}
