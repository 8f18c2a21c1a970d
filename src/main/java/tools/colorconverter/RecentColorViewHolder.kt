package tools.colorconverter

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one recent-color swatch. All styling is applied in RecentColorAdapter.
 */
class `ColorConverterActivity$RecentColorAdapter$VH`(val layout: FrameLayout) : RecyclerView.ViewHolder(layout)
