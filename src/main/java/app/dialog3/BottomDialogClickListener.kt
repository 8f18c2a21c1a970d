package app.dialog3

import android.view.View
import app.helper.AppUtils
import app.remote.DialogRequest
import com.kongzue.dialogx.dialogs.BottomDialog
import work.ralroto.sdk.dev.SDKTestActivity
import work.ralroto.sdk.plugin.remote_dialog.AlleVel

/**
 * With a pending DialogRequest, parses its JSON into a AlleVel and shows it on the request's
 * activity. Both paths then end by calling K() on the bottom dialog.
 */
class BottomDialogClickListener(val host: BottomDialogLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        val host = this@BottomDialogClickListener.host
        val bottomDialog: BottomDialog = host.dialog
        val request = bottomDialog.z as DialogRequest?
        if (request != null) {
            val dialog =
                com.blankj.utilcode.util.c_2.a(
                    request.json as String,
                    AlleVel::class.java
                ) as AlleVel?
            AppUtils.showAlleVel(request.activity as SDKTestActivity, dialog!!)
            bottomDialog.K()
            return
        }

        bottomDialog.K()
    }
}
