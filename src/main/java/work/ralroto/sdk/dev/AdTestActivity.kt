package work.ralroto.sdk.dev

import android.content.Context
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import work.ralroto.common.ad.Am7AdInterstitialListener
import work.ralroto.common.ad.Am7AdServiceProvider

/** Developer test screen: asks the registered ad service for an interstitial and shows the outcome. */
class AdTestActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) = startDevScreen(context, AdTestActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = plainDevScreen("Ad test")
        val status = column.addLine(if (Am7AdServiceProvider.getOrNull() == null) "ad service: not registered" else "ad service: registered")
        val button = Button(this)
        button.text = "Show interstitial"
        column.addView(button)
        button.setOnClickListener {
            val service = Am7AdServiceProvider.getOrNull()
            if (service == null) {
                status.text = "ad service: not registered"
                return@setOnClickListener
            }
            status.text = "loading…"
            service.showInterstitial(this, object : Am7AdInterstitialListener {
                override fun onAdDisplayed() { status.text = "ad displayed" }
                override fun onAdDisplayFailed() { status.text = "no fill" }
                override fun onAdClicked() { status.text = "ad clicked" }
                override fun onAdHidden() { status.text = "ad closed" }
            })
        }
    }
}
