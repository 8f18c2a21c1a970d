/*
 * Shows a live camera preview behind the protractor while a switch is on, and tears the camera
 * down when the switch is turned off or the activity pauses. initView makes sure a CameraHelper
 * singleton exists, clears the shared previewing flag, wires the switch and shows a permission
 * dialog when CAMERA is not granted. startPreview either starts the camera at once or registers
 * this activity as the surface callback, so that surfaceCreated starts it later. The static
 * previewing flag records whether the surface currently exists: surfaceCreated sets it and
 * surfaceDestroyed clears it.
 */
package tools.protractor

import android.Manifest
import android.util.DisplayMetrics
import android.view.SurfaceHolder
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import app.callback4.DialogClickListener
import app.helper.PermissionHelper
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityProtractorBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.IOException
import camera.CameraHelper
import camera.ReflectionHelper
import work.ralroto.common.base.activity.BaseToolActivity

class ProtractorActivity : BaseToolActivity<ActivityProtractorBinding>(R.layout.activity_protractor),
    SurfaceHolder.Callback, CompoundButton.OnCheckedChangeListener {

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance and outlives any one activity;
         * it is true only between surfaceCreated and surfaceDestroyed.
         */
        var previewing = false
        /**
         * Built once and reused by later initView calls; onDestroy dismisses it and clears it,
         * because the dialog was built with this activity as its context.
         */
        var alertDialog: AlertDialog? = null
    }

    override fun initView() {
        if (CameraHelper.instance == null) {
            CameraHelper.instance = CameraHelper(application)
        }
        previewing = false
        val dm = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(dm)

        // 设置监听
        binding.cameraSwitch.setOnCheckedChangeListener(this)
        val list = ArrayList<String>().apply {
            add(Manifest.permission.CAMERA)
        }
        val mayRequestCameraPermission = PermissionHelper.isGranted(this, list)
        // The permission dialog is shown only when isGranted returns false for the single CAMERA
        // entry.
        if (!mayRequestCameraPermission) {
            if (alertDialog == null) {
                alertDialog = MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.am7_authorization_prompt)
                    .setMessage(R.string.protracto_desc)
                    .setPositiveButton(R.string.am7_authorization, DialogClickListener(this, 0))
                    .setNegativeButton(R.string.am7_txt_cancel, DialogClickListener(this, 1))
                    .create()
            }
            // The check stops a second show of a dialog that is already visible; any failure from
            // show is logged and does not stop initView.
            if (!alertDialog!!.isShowing) {
                try {
                    alertDialog!!.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun startPreview() {
        val surfaceHolder = binding.surface.holder
        // When the surface already exists, the camera starts on it directly and IO or runtime
        // failures are ignored; otherwise the preview starts later in surfaceCreated.
        if (previewing) {
            try {
                CameraHelper.instance.start(surfaceHolder)
            } catch (ignored: IOException) {
            } catch (ignored: RuntimeException) {
            }
        } else {
            surfaceHolder.addCallback(this)
            // This deprecated surface type is ignored on newer platform levels and is kept for
            // older ones.
            @Suppress("DEPRECATION")
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (binding.surface != null) {
                binding.surface.visibility = View.VISIBLE
            }
            startPreview()
        } else {
            if (binding.surface != null) {
                binding.surface.visibility = View.INVISIBLE
            }
            // Teardown order: stop the preview, make the reflective call with false while the
            // camera still exists, then release it. Nulling the field makes the null check here
            // and in onPause skip a second release.
            CameraHelper.instance.stop()
            val helper = CameraHelper.instance
            if (helper.camera != null) {
                val target = ReflectionHelper.target
                if (target != null) {
                    try {
                        ReflectionHelper.invoke(ReflectionHelper.method, target, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                helper.camera.release()
                helper.camera = null
            }
        }
    }

    override fun onDestroy() {
        alertDialog?.dismiss()
        alertDialog = null
        // Only stops the helper; releasing the camera is left to onPause, which runs before
        // onDestroy.
        CameraHelper.instance.stop()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Does the same teardown as switching off, wrapped so that any failure is logged and does
        // not escape onPause.
        try {
            CameraHelper.instance.stop()
            val helper = CameraHelper.instance
            if (helper.camera != null) {
                val target = ReflectionHelper.target
                if (target != null) {
                    try {
                        ReflectionHelper.invoke(ReflectionHelper.method, target, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                helper.camera.release()
                helper.camera = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs whether or not the switch is on; startPreview decides between a direct start
            // and waiting for the surface.
            startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The flag ensures the camera is started once per surface lifetime, even if startPreview
        // also runs.
        if (!previewing) {
            previewing = true
            try {
                CameraHelper.instance.start(holder)
            } catch (ignored: IOException) {
            } catch (ignored: RuntimeException) {
            }
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        previewing = false
    }

    /**
     * Size changes do not restart the preview.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {}
}
