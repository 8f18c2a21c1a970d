package navigation

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils

/** Opens an in-app page by its tool id, by the same action the tool list uses ("<package>.tools.<id>"). */
object PageRouter {
    @JvmStatic
    fun open(context: Context, page: String) {
        context.startActivity(Intent(AppUtils.getAppPackageName() + ".tools." + page))
    }
}
