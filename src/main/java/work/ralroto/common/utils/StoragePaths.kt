package work.ralroto.common.utils

import android.os.Environment
import java.io.File

object StoragePaths {
    /** The app's folder [name] on shared storage. */
    @JvmStatic
    fun appDir(name: String): String = File(Environment.getExternalStorageDirectory(), name).absolutePath
}
