package work.ralroto.sdk.dev

import android.content.Context
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils

/** Developer test screen: closes every screen of the app. */
class ExitAppActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) = startDevScreen(context, ExitAppActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = plainDevScreen("Exit app")
        val button = Button(this)
        button.text = "Exit app"
        column.addView(button)
        button.setOnClickListener { AppUtils.exitApp() }
    }
}
