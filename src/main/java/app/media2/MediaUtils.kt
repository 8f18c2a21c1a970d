package app.media2

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tools.ruller.bean.Item

object MediaUtils {

    /** Set by the ad adapter loader from the slot's load_can_log extra. */
    @JvmField
    var sCanLog: Boolean = false

    /** Logs the message tagged with the name of the thread it was logged on. */
    @JvmStatic
    fun logThreadMessage(message: String) {
        Log.d("MediaUtils", "[" + Thread.currentThread().name + "] " + message)
    }

    /** Joins the two parts into one string; a null part reads as "null". */
    @JvmStatic
    fun plusString(first: Any?, second: Any?): String = first.toString() + second

    /** True for the ASCII digits '0' to '9' only. */
    @JvmStatic
    fun isDigit(c: Char): Boolean = c in '0'..'9'

    /** Logs an ad adapter message, only when the slot allowed logging. */
    @JvmStatic
    fun log(message: String?) {
        if (sCanLog) Log.d("MediaUtils", message.toString())
    }

    /** Logs the message (formatted with args, if any) at the given priority, tagged with the source's class name. */
    @JvmStatic
    fun log(priority: Int, source: Any?, error: Throwable?, message: String?, vararg args: Any?) {
        val tag = if (source == null) "MediaUtils" else source.javaClass.simpleName
        val text = if (args.isEmpty()) message.toString() else String.format(message.toString(), *args)
        Log.println(priority, tag, if (error == null) text else text + "\n" + Log.getStackTraceString(error))
    }

    /** Logs a warning, formatted with args, tagged with the source class's name. */
    @JvmStatic
    fun warn(source: Class<*>, message: String, args: Array<Any?>) {
        Log.w(source.simpleName, String.format(message, *args))
    }

    /** Saves the ruler's record list, replacing the saved one. */
    @JvmStatic
    fun saveRecorderList(context: Context, list: List<Item>) {
        context.getSharedPreferences("ruler_records", Context.MODE_PRIVATE).edit()
            .putString("records", Gson().toJson(list)).apply()
    }

    /** The ruler's saved record list, oldest first; empty when none was saved. */
    @JvmStatic
    fun loadRecorderList(context: Context): MutableList<Item> {
        val json = context.getSharedPreferences("ruler_records", Context.MODE_PRIVATE).getString("records", null)
            ?: return ArrayList()
        return Gson().fromJson(json, object : TypeToken<ArrayList<Item>>() {}.type) ?: ArrayList()
    }
}
