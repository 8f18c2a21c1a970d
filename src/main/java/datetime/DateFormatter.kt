package datetime

import java.text.SimpleDateFormat
import java.util.Date

/** The current time written in the given format (save-file names). */
object DateFormatter {
    @JvmStatic
    fun formatCurrentTime(format: SimpleDateFormat): String = format.format(Date())
}
