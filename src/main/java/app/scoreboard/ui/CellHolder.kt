/*
 * Groups the three text views that make up one scoreboard cell.
 */
package app.scoreboard.ui

import android.widget.TextView

data class CellHolder(
    val tvScore: TextView,
    val tvName: TextView,
    val tvSmall: TextView,
)
