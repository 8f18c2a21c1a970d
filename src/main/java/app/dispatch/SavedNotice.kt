package app.dispatch

import android.app.Activity
import android.widget.Toast
import app.toast.ToastHelper
import app.util.dismissLoadingDialog
import cn.ralroto.toolboxlib.R

// Tells that a picture was saved, and where.
object SavedNotice {

    @JvmStatic
    fun show(activity: Activity, path: String) {
        dismissLoadingDialog()
        ToastHelper.successText(activity, Toast.LENGTH_SHORT, activity.getString(R.string.saved_to) + path).show()
    }
}
