package tools.wifi_get_pwd

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

// Lists the saved Wi-Fi networks and their passwords, read as root from the system's Wi-Fi store.
class WifiPassActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val store = runCatching {
            ProcessBuilder("su", "-c", "cat /data/misc/wifi/WifiConfigStore.xml").start().inputStream.bufferedReader().readText()
        }.getOrDefault("")
        val text = StringBuilder()
        val entry = Regex("name=\"SSID\">&quot;(.*?)&quot;<|name=\"PreSharedKey\">&quot;(.*?)&quot;<")
        for (m in entry.findAll(store)) {
            if (m.groupValues[1].isNotEmpty()) text.append(m.groupValues[1]).append(": ")
            else text.append(m.groupValues[2]).append('\n')
        }
        setContentView(TextView(this).apply { setText(text) })
    }
}
