/*
 * Builds a Handler on the main looper whose messages skip sync barriers where the platform allows
 * it. From API 28 it calls Handler.createAsync; below that it reaches the hidden three-argument
 * constructor by reflection, and falls back to a plain Handler if that constructor is absent. The
 * object's init runs this once on first access and wraps the result in a HandlerWrapper, and
 * runCatching swallows any failure.
 */
package app.compat2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    @JvmField
    val defaultIndex = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // 尝试为主线程创建异步 Handler，失败时结果为 null
        runCatching {
            HandlerWrapper(
                getMainThreadHandler(
                    Looper.getMainLooper()
                )
            )
        }.getOrNull()
    }

    fun getMainThreadHandler(mainLooper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so it is invoked with a null receiver.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, mainLooper) as Handler
        }
        val constructor = try {

            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                //noinspection JavaReflectionMemberAccess - hidden
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // 没有该构造函数时退回普通 Handler
            return Handler(mainLooper)
        }

        // The callback is null, and true asks for async messages.
        return constructor.newInstance(mainLooper, null, true)
    }
}
