/*
 * Gates actions behind Android permissions: if a permission is already held, the caller's goOn()
 * runs at once; otherwise either an explanation dialog or the request itself is shown. The dialog
 * flows inflate DialogPermissionBinding, size the dialog to nine tenths of the screen width, and
 * wire button1 to the deny path and button2 to the grant path. Granting hands the dialog and the
 * go-on callback to a PermissionDialogCallback. Denying reports to the optional DenyCallBack and
 * dismisses the dialog itself.
 */
package work.ralroto.common.tools

import app.helper.PermissionHelper
import app.helper.PermissionIntentUtils
import app.listener.PermissionRequest
import app.permission.PermissionDialogCallback

import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import work.ralroto.common.databinding.DialogPermissionBinding

@Keep
object PermissionUtils {
    /**
     * 请求某个存储管理权限
     */
    fun reqManageExternalStorage(context: Context, callback: GoOnCallBack) {
        // This is the same flow with no deny listener, so tapping button1 only closes the dialog.
        reqManageExternalStorage(context, callback, null)
    }

    /**
     * 请求某个存储管理权限
     */
    fun reqManageExternalStorage(
        context: Context,
        callback: GoOnCallBack,
        back: DenyCallBack?
    ) {
        if (!checkPermission(context, MANAGE_EXTERNAL_STORAGE)) {
            val inflate = DialogPermissionBinding.inflate(LayoutInflater.from(context))
            val dialog = MaterialAlertDialogBuilder(context)
                .setView(inflate.root).create()
            dialog.show()
            // The window is adjusted after show(); the !! assumes the dialog has a window by then.
            dialog.window!!.apply {
                attributes = attributes.apply {
                    // Integer division happens first: a 1080-pixel screen gives 1080 / 10 * 9 =
                    // 972, and 1085 also gives 972 because the remainder is dropped.
                    width = context.resources.displayMetrics.widthPixels / 10 * 9
                }
            }
            inflate.button1.setOnClickListener {
                denyManageStorage(back, dialog, it)
            }
            inflate.button2.setOnClickListener {
                grantManageStorage(context, dialog, callback, it)
            }
        } else {
            callback.goOn()
        }
    }

    /**
     * 请求一组权限
     */
    fun reqPermission(
        context: Context,
        permissions: List<String>,
        callback: GoOnCallBack
    ) {
        if (!PermissionHelper.isGranted(context, permissions)) {
            // 申请权限
            val permissionRequest = PermissionRequest(context)
            permissionRequest.permission(permissions)
            // No explanation dialog exists on this path, so null is passed where the dialog flows
            // pass their dialog.
            permissionRequest.request(PermissionDialogCallback(null, callback, context, 2))
        } else {
            // 已有权限
            callback.goOn()
        }
    }

    /**
     * Asks for a set of permissions and reports whether all were granted; on a refusal the
     * refused ones come second.
     */
    fun reqPermission(
        context: Context,
        permissions: List<String>,
        callback: (Boolean, List<String>) -> Unit
    ) {
        PermissionRequest(context).permission(permissions).request(object : PermissionRequest.Callback {
            // A partial grant reaches here with allGranted false, so the caller gets false
            // together with an empty list rather than the refused permissions.
            override fun onGranted(permissions: List<String>, allGranted: Boolean) = callback(allGranted, emptyList())

            // The list passed on is the one the request reports as denied; doNotAskAgain is not
            // forwarded.
            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) = callback(false, permissions)
        })
    }

    /**
     * 请求某个系统权限，可以传入权限描述字符串
     */
    fun reqPermissionWithDialog(
        context: Context,
        permission: String,
        subtitle: String?,
        title: String?,
        animation: String?,
        cancelable: Boolean,
        goCallBack: GoOnCallBack,
        denyCallBack: DenyCallBack?
    ) {
        if (!checkPermission(context, permission)) {
            val inflate = DialogPermissionBinding.inflate(LayoutInflater.from(context))

            inflate.subTitle.text = subtitle
            inflate.title.text = title
            inflate.lottie.setAnimation(animation)

            val dialog = MaterialAlertDialogBuilder(context)
                .setView(inflate.root)
                .setCancelable(cancelable)
                .create()
            dialog.show()
            dialog.window!!.apply {
                attributes = attributes.apply {
                    width = context.resources.displayMetrics.widthPixels / 10 * 9
                }
            }
            inflate.button1.setOnClickListener {
                denyPermissionRequest(denyCallBack, dialog, it)
            }
            inflate.button2.setOnClickListener {
                grantPermission(context, permission, dialog, goCallBack, it)
            }
        } else {
            goCallBack.goOn()
        }
    }

    /**
     * 拒绝权限
     */
    private fun denyPermissionRequest(denyCallBack: DenyCallBack?, dialog: AlertDialog, it: View) {
        // The deny listener runs before the dialog is dismissed, and a null listener just closes
        // the dialog.
        denyCallBack?.onDenied()
        dialog.dismiss()
    }

    /**
     * 同意权限
     */
    @JvmStatic
    fun grantPermission(context: Context, permission: String, dialog: AlertDialog, goCallBack: GoOnCallBack, it: View) {
        // The dialog is not dismissed here; it is passed to PermissionDialogCallback together with
        // the go-on callback.
        val permissionRequest = PermissionRequest(context)
        permissionRequest.permission(PermissionIntentUtils.asList(permission))
        permissionRequest.request(
            PermissionDialogCallback(
                dialog,
                goCallBack,context, 1
            )
        )
    }

    /**
     * 检查存储管理权限
     */
    fun checkManageExternalStoragePermission(
        context: Context
    ): Boolean {
        // Storage-manager access is checked through the same PermissionRequest.isGranted path as
        // ordinary permissions.
        return checkPermission(context, MANAGE_EXTERNAL_STORAGE)
    }

    /**
     * 检查某个权限
     */
    fun checkPermission(
        context: Context,
        permission: String
    ): Boolean {
        return PermissionRequest.isGranted(
            context,
            permission
        )
    }

    /**
     * 同意存储管理权限
     */
    fun grantManageStorage(
        context: Context,
        dialog: AlertDialog,
        back: GoOnCallBack,
        it: View
    ) {
        val permissionRequest = PermissionRequest(context)
        permissionRequest.permission(PermissionIntentUtils.asList(MANAGE_EXTERNAL_STORAGE))
        // This mirrors grantPermission for MANAGE_EXTERNAL_STORAGE but passes a different trailing
        // integer to the callback.
        permissionRequest.request(
            PermissionDialogCallback(
                dialog,
                back,
                context, 0
            )
        )
    }

    /**
     * 拒绝存储管理权限
     */
    private fun denyManageStorage(
        back: DenyCallBack?,
        dialog: AlertDialog,
        it: View
    ) {
        back?.onDenied()
        dialog.dismiss()
    }

}
