package work.tools.module.flashlight.activities

import app.background.FlashlightStrobe
import app.downloader.PrefHelper
import app.flashlight.listeners.FlashlightMainClickListener
import app.listener.DispatchListener

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.util.TypedValue

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar

import work.tools.module.flashlight.databinding.ActivityFlashlightMainBinding

/**
 * Main screen. Each tappable view gets a listener tagged with an index, and the on/off state of
 * each light mode is read from and written to PrefHelper.
 */
class FlashlightMainActivity : AppCompatActivity() {

    val torchController = FlashlightStrobe()
    lateinit var cameraManager: CameraManager
    lateinit var prefHelper: PrefHelper

    //Default Values
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityFlashlightMainBinding

/**FUNCTIONS**/

    fun updateImageTint(enabled: Boolean) {
        if (enabled) {
            // Lade die Farbe "colorPrimary" aus dem theme.
            val typedValue = TypedValue()
            // With resolveRefs true, references are followed, so data holds the final colour value
            // rather than a resource id.
            theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, typedValue, true)
            val colorPrimary = typedValue.data

            binding.iconFlash.imageTintList = ColorStateList.valueOf(colorPrimary)
        } else {
            // Grey marks the off state. The other two tint helpers use the same grey.
            val colorOff = ColorStateList.valueOf(Color.GRAY)
            binding.iconFlash.imageTintList = colorOff
        }
    }

    fun updateTextColor(enabled: Boolean) {
        if (enabled) {
            // Lade die Farbe "colorPrimary" aus dem theme.
            val typedValue = TypedValue()
            theme.resolveAttribute(
                com.google.android.material.R.attr.colorPrimary,
                typedValue,
                true
            )
            val colorPrimary = typedValue.data

            binding.morseText.setTextColor(colorPrimary)
        } else {
       binding.morseText.setTextColor(Color.GRAY)
        }
    }

    fun updateFlashIconTint(enabled: Boolean) {
        if (enabled) {

            // Lade die Farbe "colorPrimary" aus dem Theme.
            val typedValue = TypedValue()
            theme.resolveAttribute(
                com.google.android.material.R.attr.colorPrimary,
                typedValue,
                true
            )
            val colorPrimary = typedValue.data

            // Setze diese Farbe als imageTint für icon_stroboscope
            binding.iconStroboscope.imageTintList = ColorStateList.valueOf(colorPrimary)
        } else {
            // Wenn enabled == false, setze Farbe auf grau
            val colorOff = ColorStateList.valueOf(Color.GRAY)
            binding.iconStroboscope.imageTintList = colorOff
        }
    }

    /**
     * The torch is switched off and the stored flag cleared before super finishes the activity, so
     * leaving the screen never leaves the light on.
     */
    override fun onBackPressed() {
        torchController.torchOff()
        prefHelper.setFlashOn(false)
        super.onBackPressed()}

    /***ON CREATE***/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFlashlightMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //hide action bar
        supportActionBar?.hide()

        //configure the system bars
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.barParams.fullScreen = true
        immersionBar.init()

        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // The result is discarded. Indexing throws if the device lists no camera, so creation
        // stops here on such a device.
        cameraManager.cameraIdList[0]

        // The resets below run on every onCreate, including recreation after rotation, so no mode
        // starts out flagged as on.
        prefHelper = PrefHelper(this)

        //Light off on app start
        prefHelper.setFlashOn(false)
        prefHelper.setStroboscopeOn(false)
        prefHelper.setMorseOn(false)

        // The controller is wired before any click listener is attached, so no tap can reach it
        // without a camera manager, context and prefs.
        torchController.cameraManager = cameraManager
        torchController.context = this
        torchController.prefHelper = prefHelper

        //Reaktion auf Klick auf dem Settings Icon
        val settingsClickListener = FlashlightMainClickListener(this, 0)

        //Reaktion auf Klick auf dem Flash Icon
        val flashClickListener = FlashlightMainClickListener(this, 1)

        //Reaktion auf Klick auf dem Morse Text
        val morseOnClickListener = FlashlightMainClickListener(this, 2)

        //Reaktion auf Klick auf dem Stroboscope Icon
        val strobeClickListener = FlashlightMainClickListener(this, 3)

        //Reaktion auf Klick auf dem Screen Icon
        val screenClickListener = FlashlightMainClickListener(this, 4)

        //Reaktion auf Auswahl in der Bottom Navigation
        val startSelectedListener = DispatchListener(this, 5)

        // The integer passed to each listener picks the action: 0 settings, 1 flash, 2 Morse, 3
        // stroboscope, 4 screen. Bottom navigation uses a separate dispatcher with 5.
        binding.iconFlash.setOnClickListener(flashClickListener)
        binding.morseText.setOnClickListener(morseOnClickListener)
        binding.iconStroboscope.setOnClickListener(strobeClickListener)
        binding.iconSettings.setOnClickListener(settingsClickListener)
        binding.iconScreen.setOnClickListener(screenClickListener)
        binding.bottomNavigation.setOnItemSelectedListener(startSelectedListener)
    }

    /***ONRESUME AND BOTTOM NAVIGATION STATE***/
    override fun onResume() {
        // The flash tint follows the stored state both ways. Stroboscope and Morse are only reset
        // to grey here, never recoloured.
        if (!prefHelper.isFlashOn()) updateImageTint(false)

        if (prefHelper.isFlashOn()) updateImageTint(true)

        if (!prefHelper.isStroboscopeOn()) updateFlashIconTint(false)

        if (!prefHelper.isMorseOn()) updateTextColor(false)

        super.onResume()

        //Defines the current position of the bottom Navigation
        val menuItem = binding.bottomNavigation.menu.getItem(0)
        // Item 0 is checked again on every resume, so coming back from another screen restores the
        // selection.
        menuItem.isChecked = true
    }
}
