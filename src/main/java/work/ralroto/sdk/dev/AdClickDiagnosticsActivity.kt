package work.ralroto.sdk.dev

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import work.ralroto.common.ad.Am7AdDiagnostics

/** Developer test screen: the last recorded ad event of each format. */
class AdClickDiagnosticsActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) = startDevScreen(context, AdClickDiagnosticsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = plainDevScreen("Ad click diagnostics")
        for (format in listOf(Am7AdDiagnostics.FORMAT_SPLASH, Am7AdDiagnostics.FORMAT_INTERSTITIAL)) {
            val event = Am7AdDiagnostics.latest(this, format)
            column.addLine("$format: stage=${event.stage} reason=${event.reason} provider=${event.provider} trigger=${event.trigger}")
        }
    }
}
