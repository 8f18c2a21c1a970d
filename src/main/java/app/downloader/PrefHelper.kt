package app.downloader

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The flashlight's on/off flags in the default preferences, where the torch widget reads
 * "flash_on". Torch and flash name one flag, as do strobe and stroboscope, and SOS and its mode.
 */
class PrefHelper(context: Context) {
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    val editor: SharedPreferences.Editor get() = prefs.edit()

    /** Role 7, a native library found inside an APK: the opened archive and the library's entry. */
    constructor(kind: Int, flag: Boolean) : this(com.blankj.utilcode.util.Utils.getApp())

    var zipFile: java.util.zip.ZipFile? = null
    var zipEntry: java.util.zip.ZipEntry? = null

    /** The Morse letters and their codes as parallel arrays (the Morse keyer reads them). */
    val letters: Array<String> = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".map { it.toString() }.toTypedArray()
    val codes: Array<String> = arrayOf(
        ".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---", "-.-", ".-..", "--",
        "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--..",
        "-----", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----."
    )

    /** The screen light's colour, white until one is chosen. */
    fun brightColor(): Int = prefs.getInt("bright_color", android.graphics.Color.WHITE)

    fun isFlashOn(): Boolean = prefs.getBoolean("flash_on", false)

    fun setFlashOn(on: Boolean) = prefs.edit().putBoolean("flash_on", on).apply()

    fun isTorchOn(): Boolean = isFlashOn()

    fun setTorchOn(on: Boolean) = setFlashOn(on)

    fun isStrobeOn(): Boolean = prefs.getBoolean("strobe_on", false)

    fun setStrobeOn(on: Boolean) = prefs.edit().putBoolean("strobe_on", on).apply()

    fun isStroboscopeOn(): Boolean = isStrobeOn()

    fun setStroboscopeOn(on: Boolean) = setStrobeOn(on)

    fun isStrobeMode(): Boolean = isStrobeOn()

    fun setStrobe(on: Boolean) = setStrobeOn(on)

    fun isMorseOn(): Boolean = prefs.getBoolean("morse_on", false)

    fun setMorseOn(on: Boolean) = prefs.edit().putBoolean("morse_on", on).apply()

    fun isSosOn(): Boolean = prefs.getBoolean("sos_on", false)

    fun isSosMode(): Boolean = isSosOn()

    fun setSos(on: Boolean) = prefs.edit().putBoolean("sos_on", on).apply()
}
