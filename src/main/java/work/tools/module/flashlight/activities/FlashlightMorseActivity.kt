/*
 * Sets up a screen whose one clickable view is handled by a ClickDispatcher given this activity
 * and the code 4. First it hands the camera manager, the activity and a PrefHelper to its own
 * FlashlightStrobe instance. Going back stops the strobe and greys out that view only when
 * morseRunning is true.
 */
package work.tools.module.flashlight.activities

import app.background.FlashlightStrobe
import app.dispatch.ClickDispatcher
import app.downloader.PrefHelper

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import work.tools.module.flashlight.R
import work.tools.module.flashlight.databinding.ActivityFlashlightMorseBinding

class FlashlightMorseActivity : AppCompatActivity() {

    val torchController = FlashlightStrobe()
    lateinit var cameraManager: CameraManager
    var morseRunning = false
    var sosPattern = "... --- ..."
    /**
     * Created on first access only.
     */
    val prefHelper by lazy { PrefHelper(this) }

    /***BINDING****/
    lateinit var binding: ActivityFlashlightMorseBinding

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed() has already run, so this cleanup happens after the activity has
        // started to finish.
        if (morseRunning) {
            torchController.stopStrobe()
            val color = getColor(R.color.flash_off)
            binding.morseclick.setColorFilter(color)
        }
    }

    /***ONCREATE***/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flashlight_morse)

        binding = ActivityFlashlightMorseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Action Bar
        supportActionBar?.hide()

        //Deklaration flashlight and prefs
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Reading index 0 throws if the device reports no camera ids.
        cameraManager.cameraIdList[0]
        // This local shadows the lazy prefHelper property, so the controller gets a separate
        // PrefHelper instance.
        val prefHelper = PrefHelper(this)

        //embedding
        torchController.cameraManager = cameraManager
        torchController.context = this
        torchController.prefHelper = prefHelper

        //Clicklistener
        val morseClicked = ClickDispatcher(this, 4)
        binding.morseclick.setOnClickListener(morseClicked)
    }

}
