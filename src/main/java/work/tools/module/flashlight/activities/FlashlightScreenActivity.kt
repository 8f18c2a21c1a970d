package work.tools.module.flashlight.activities

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.dispatch.ClickDispatcher
import app.downloader.PrefHelper
import work.tools.module.flashlight.databinding.ActivityFlashlightScreenBinding

/**
 * Screen light: the whole screen at full brightness in the colour stored as "bright_color" (white
 * at first). A colour picked for it is stored and painted by the flashlight's CallbackDispatcher.
 */
class FlashlightScreenActivity : AppCompatActivity() {
    lateinit var binding: ActivityFlashlightScreenBinding
    lateinit var prefHelper: PrefHelper
    var currentColor: Int = Color.WHITE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlashlightScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.attributes = window.attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL }

        prefHelper = PrefHelper(this)
        currentColor = prefHelper.brightColor()
        binding.screen.setBackgroundColor(currentColor)
        binding.colorButton.setOnClickListener(ClickDispatcher(this, 5))
    }
}
