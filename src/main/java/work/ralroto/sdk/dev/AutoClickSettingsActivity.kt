package work.ralroto.sdk.dev

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Developer test screen: auto-click settings (a plain page). */
class AutoClickSettingsActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) = startDevScreen(context, AutoClickSettingsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        plainDevScreen("Auto-click settings")
    }
}
