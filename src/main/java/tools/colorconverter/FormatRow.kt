/*
 * Holds the label, value text and copy button of one format row.
 */
package tools.colorconverter

import android.view.View
import android.widget.TextView

data class FormatRow(val label: TextView, val value: TextView, val btnCopy: View) {
    override fun toString(): String = "FormatRowBinding(label=$label, value=$value, btnCopy=$btnCopy)"
}
