package kotlinx.serialization.internal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import work.ralroto.common.tools.GoOnCallBack

/**
 * Continue-callback the tool screens hand to PermissionUtils.reqManageExternalStorage. Kind 7
 * (the "open folder" menu item) opens the folder [a] in a file viewer from the activity [b] once
 * storage access is granted; a device with no folder viewer shows nothing.
 */
class t(val kind: Int, val a: Any?, val b: Any?) : GoOnCallBack {

    override fun goOn() {
        when (kind) {
            7 -> runCatching {
                (b as Activity).startActivity(
                    Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(a as String), "resource/folder")
                )
            }
        }
    }
}
