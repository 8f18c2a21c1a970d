package work.ralroto.sdk.dev

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Developer test screen: blocked-window settings (a plain page). */
class BlockedWindowSettingsActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) = startDevScreen(context, BlockedWindowSettingsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        plainDevScreen("Blocked window settings")
    }
}
