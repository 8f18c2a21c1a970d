package work.ralroto.sdk.dev

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils

/** Developer test screen: the files in the app's log directory. */
class LogFilesActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) = startDevScreen(context, LogFilesActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = plainDevScreen("Log files")
        column.addLine(LogUtils.getConfig().dir)
        val files = LogUtils.getLogFiles()
        if (files.isEmpty()) {
            column.addLine("no log files")
        }
        for (file in files) {
            column.addLine("${file.name}  ${file.length()} B")
        }
    }
}
