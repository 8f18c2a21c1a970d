package work.ralroto.sdk.dev

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 * The plain page the developer test screens share: the screen's title in the action bar and one
 * scrolling column; returns the column so a screen can add its own views.
 */
internal fun Activity.plainDevScreen(title: CharSequence): LinearLayout {
    setTitle(title)
    val column = LinearLayout(this)
    column.orientation = LinearLayout.VERTICAL
    val pad = (16 * resources.displayMetrics.density).toInt()
    column.setPadding(pad, pad, pad, pad)
    val scroll = ScrollView(this)
    scroll.addView(column)
    setContentView(scroll)
    return column
}

/** Adds a line of text to the column and returns it. */
internal fun LinearLayout.addLine(text: CharSequence): TextView {
    val view = TextView(context)
    view.text = text
    addView(view)
    return view
}

/** Opens a developer test screen; a non-activity context starts it in a new task. */
internal fun startDevScreen(context: Context, screen: Class<out Activity>) {
    val intent = Intent(context, screen)
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
