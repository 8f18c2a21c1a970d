/*
 * Runs one main-screen action per click, chosen by `kind`. Torch, strobe and Morse each toggle:
 * the flags in `activity.prefHelper` decide whether a click turns a mode on or off. Turning one
 * mode on clears the flags of the other two, calls `stopStrobe` on the shared `torchController`
 * where a flashing mode was running, and resets that mode's indicator. Strobe and Morse each start
 * a new thread and store it in the controller's `flashThread` before marking their flag on.
 */
package app.flashlight.listeners

import android.content.Intent
import android.view.View
import app.background.FlashTaskThread
import app.background.TaskThread
import work.tools.module.flashlight.R
import work.tools.module.flashlight.activities.FlashlightMainActivity
import work.tools.module.flashlight.activities.FlashlightScreenActivity
import work.tools.module.flashlight.activities.FlashlightSettingsActivity

/**
 * Click listener for flashlight.
 *
 * 0: Settings
 *
 * 1: Torch
 *
 * 2: Strobe
 *
 * 3: Morse
 *
 * Any other value: Screen light
 */
class FlashlightMainClickListener(
    val activity: FlashlightMainActivity,
    val kind: Int
) : View.OnClickListener {

    /**
     * Every branch reads the preference flags at click time, so the outcome depends on what
     * earlier clicks left in them.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.startActivity(Intent(activity, FlashlightSettingsActivity::class.java))
            }

            1 -> {
                // Every flashing mode goes through this one controller, so it holds at most one
                // `flashThread` at a time.
                val thread = activity.torchController
                if (!activity.prefHelper.isTorchOn()) {
                    // Strobe and Morse are both stopped through `stopStrobe`, but each resets its
                    // own indicator: text color for strobe, flash icon tint for Morse.
                    if (activity.prefHelper.isStrobeOn()) {
                        activity.prefHelper.setStrobeOn(false)
                        thread.stopStrobe()
                        activity.updateTextColor(false)
                    }
                    if (activity.prefHelper.isMorseOn()) {
                        activity.prefHelper.setMorseOn(false)
                        thread.stopStrobe()
                        activity.updateFlashIconTint(false)
                    }
                    // The tint is updated before `torchOn()`, and the flag is set only after it.
                    activity.updateImageTint(true)
                    thread.torchOn()
                    activity.prefHelper.setTorchOn(true)
                } else {
                    if (activity.prefHelper.isTorchOn()) {
                        thread.torchOff()
                        activity.prefHelper.setTorchOn(false)
                        activity.updateImageTint(false)
                    }
                }
            }

            2 -> {
                val thread = activity.torchController
                // A second click while strobe is on takes the else branch and stops it.
                if (!activity.prefHelper.isStrobeOn()) {
                    if (activity.prefHelper.isMorseOn()) {
                        thread.stopStrobe()
                        activity.updateFlashIconTint(false)
                        activity.prefHelper.setMorseOn(false)
                    }
                    if (activity.prefHelper.isTorchOn()) {
                        activity.prefHelper.setTorchOn(false)
                    }
                    activity.updateTextColor(true)
                    activity.updateImageTint(false)
                    val iconFlash = activity.binding.iconFlash
                    // This check reads the controller's own `prefHelper`, not the activity's. The
                    // activity's strobe flag is only set after the thread starts.
                    if (thread.prefHelper.isStrobeOn()) {
                        iconFlash.setImageDrawable(thread.context!!.getDrawable(R.drawable.ic_flashlight_off))
                    }
                    val strobeThread = TaskThread(1, thread, iconFlash)
                    // The new thread is stored on the controller before it starts, so the
                    // controller holds it as the running flash task.
                    thread.flashThread = strobeThread
                    strobeThread.start()
                    // The flag is written last, so a click arriving earlier still sees strobe as
                    // off.
                    activity.prefHelper.setStrobeOn(true)
                } else {
                    if (activity.prefHelper.isStrobeOn()) {
                        thread.stopStrobe()
                        activity.updateTextColor(false)
                        activity.updateImageTint(false)
                        activity.prefHelper.setStrobeOn(false)
                    }
                }
            }

            3 -> {
                val thread = activity.torchController
                if (!activity.prefHelper.isMorseOn()) {
                    if (activity.prefHelper.isStrobeOn()) {
                        thread.stopStrobe()
                        activity.updateImageTint(false)
                        activity.updateTextColor(false)
                        activity.prefHelper.setStrobeOn(false)
                    }
                    if (activity.prefHelper.isTorchOn()) {
                        activity.prefHelper.setTorchOn(false)
                    }
                    val iconFlash = activity.binding.iconFlash
                    // Mirrors the strobe branch: the icon is shown as off only if the controller's
                    // helper already reports Morse on.
                    if (thread.prefHelper.isMorseOn()) {
                        iconFlash.setImageDrawable(thread.context!!.getDrawable(R.drawable.ic_flashlight_off))
                    }
                    val morseThread = FlashTaskThread(thread, 0)
                    // The Morse thread replaces the controller's `flashThread` just as the strobe
                    // thread does.
                    thread.flashThread = morseThread
                    morseThread.start()
                    activity.updateImageTint(false)
                    activity.updateFlashIconTint(true)
                    activity.prefHelper.setMorseOn(true)
                } else {
                    if (activity.prefHelper.isMorseOn()) {
                        thread.stopStrobe()
                        activity.updateFlashIconTint(false)
                        activity.updateImageTint(false)
                        activity.prefHelper.setMorseOn(false)
                    }
                }
            }

            else -> {
                // Any unlisted `kind` opens the full-screen light.
                activity.startActivity(
                    Intent(activity, FlashlightScreenActivity::class.java)
                )
            }
        }
    }
}
