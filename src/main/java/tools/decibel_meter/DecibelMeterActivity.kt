/*
 * Displays a live sound level. On each resume it checks the record-audio permission, recreates
 * temp.amr in the external cache directory and starts the AudioRecorder writing to it. Once
 * started, a main-looper Handler reads soundDecibel every 100 ms by re-posting message 4097 to
 * itself, and pushes each value to the gauge view and the score text. Pausing or destroying
 * removes pending 4097 messages, which ends the loop, and calls delete() on the recorder.
 */
package tools.decibel_meter

import android.Manifest
import android.os.Handler
import android.os.Message
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityDecibelMeterBinding
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import dialogs.DialogShowListener
import app.dispatch4.ModeDispatcher
import java.io.File
import java.io.IOException
import listeners.ActivityClickListener
import app.helper.PermissionHelper
import app.recorder.AudioRecorder
import toast.ToastUtils
import work.ralroto.common.R as CommonR
import work.ralroto.common.base.activity.BaseToolActivity

class DecibelMeterActivity : BaseToolActivity<ActivityDecibelMeterBinding>(R.layout.activity_decibel_meter) {

    var recorder: AudioRecorder? = null
    var handler: Handler? = null
    private fun initHandler() {
        this@DecibelMeterActivity.handler = object : Handler(this@DecibelMeterActivity.mainLooper) {
            override fun handleMessage(msg: Message) {
                // A null recorder reads as 0, so the gauge shows zero instead of failing.
                val decibel = if (recorder != null) {
                    recorder!!.soundDecibel
                } else {
                    0
                }
                binding.compassServant.setPointerDecibel(decibel)
                binding.tvScore.text = decibel.toString()
                // Each handled message schedules exactly one more, 100 ms later, so one posted
                // message gives about ten readings per second until removeMessages(4097) clears
                // the pending one.
                this.sendEmptyMessageDelayed(4097, 100)
                super.handleMessage(msg)
            }
        }
    }

    override fun initView() {
        //setting status bar color
        ImmersionBar.with(this).run {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(CommonR.color.md_theme_background)
            statusBarDarkFont(resources.configuration.uiMode != 33)
            navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
            init()
        }
        // sets top toolbar title
        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbar.title = getString(R.string.decibel_meter) //set title
        binding.collapsingToolbar.subtitle = getString(R.string.decibel_meter_subtitle) //set subtitle
        binding.toolbar.setNavigationOnClickListener(ActivityClickListener(this, ClickId))
        binding.compassServant.setServantListener(ModeDispatcher(ServantListenerCode))
        binding.compassServant.setPointerDecibel(0)
        // initData is called here directly, creating the recorder and handler that startRecording
        // and onPause use.
        initData()
    }

    override fun initData() {

        recorder = AudioRecorder()
        recorder?.recording = false
        initHandler()
    }

    override fun onDestroy() {
        // The pending tick is cleared before the recorder is deleted, so no queued 4097 message is
        // left when the recorder is deleted.
        handler!!.removeMessages(4097)
        recorder?.delete()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The recorder is released but not set to null. The next onResume reuses the same
        // AudioRecorder instance with a freshly created file.
        handler!!.removeMessages(4097)
        recorder?.delete()
    }

    private fun startRecording() {
        val permissions = arrayListOf(
            Manifest.permission.RECORD_AUDIO
        )
        //检查录音权限
        if (!PermissionHelper.isGranted(this, permissions)) {
            MaterialAlertDialogBuilder(this)
                .setPositiveButton(R.string.am7_authorization, null)
                .setNegativeButton(R.string.am7_txt_cancel, null)
                .create()
                .apply {
                    this.setTitle(getString(R.string.recording_permission))
                    this.setMessage(getString(R.string.decibel_meter_permission_desc))
                    this.setOnShowListener(DialogShowListener(this, this@DecibelMeterActivity))
                    this.show()
                    this.window!!.let {
                        val params = it.attributes
                        // 宽度为屏幕宽度的九成
                        params.width = this@DecibelMeterActivity.resources.displayMetrics.widthPixels / 10 * 9
                        this.window!!.attributes = params
                        this.window!!.setWindowAnimations(CommonR.style.MyDialogScale)
                    }
                }
            return
        }

        val cacheRecorder = File(
            "" + externalCacheDir +
                    File.separator +
                    "temp.amr"
        )
        LogUtils.a("createCacheFile:" + cacheRecorder.absolutePath)
        // Any earlier temp file is removed so each session starts from an empty file. If creating
        // it fails, the error is only logged and recording is still attempted.
        if (cacheRecorder.exists()) {
            cacheRecorder.delete()
        }
        try {
            cacheRecorder.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // startRecord cannt run——decibel meter
        try {
            recorder?.outputFile = cacheRecorder
            val started = recorder?.start()
            // Polling starts only when start() returns true. A false result or a null recorder
            // shows the fail-start toast, and an exception shows the cannot-run toast.
            if (started == true) {
                handler!!.sendEmptyMessageDelayed(4097, 100)
            } else {
                ToastUtils.toastResError(R.string.decibel_meter_fail_start, this).show()
            }
        } catch (e: Exception) {
            ToastUtils.toastResError(R.string.decibel_meter_cannt_run, this).show()
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Recording, including the permission check, restarts on every resume.
        startRecording()
    }

    companion object {
        private const val ClickId = 2
        private const val ServantListenerCode = 10
    }
}
