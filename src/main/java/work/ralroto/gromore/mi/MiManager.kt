/*
 * Starts the ad SDK with the application context and a controller that gives no location and
 * returns false from alist, isCanUseLocation and isCanUseWifiState. A volatile flag is checked
 * before and inside the lock, so repeat or concurrent calls skip the SDK init.
 */
package work.ralroto.gromore.mi

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.miui.zeus.mimo.sdk.MimoCustomController
import com.miui.zeus.mimo.sdk.MimoLocation
import com.miui.zeus.mimo.sdk.MimoSdk

object MiManager {
    @Volatile
    private var initialized = false

    fun init(context: Context) {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            MimoSdk.init(
                context.applicationContext,
                object : MimoCustomController() {
                    override fun alist(): Boolean = false
                    override fun getMimoLocation(): MimoLocation? = null
                    override fun isCanUseLocation(): Boolean = false
                    override fun isCanUseWifiState(): Boolean = false
                },
                object : MimoSdk.InitCallback {
                    override fun success() {
                        // The flag is set only in the success callback. A failed init leaves it
                        // false, so a later init call tries again.
                        initialized = true
                        LogUtils.d("MimoSdk init success")
                    }

                    override fun fail(code: Int, message: String?) {
                        LogUtils.e("MimoSdk init fail code:$code,msg:$message")
                    }
                }
            )
        }
    }
}
