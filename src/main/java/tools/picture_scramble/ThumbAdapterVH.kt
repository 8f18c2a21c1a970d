/*
 * ViewHolder that keeps a direct reference to the thumbnail's ImageView.
 */
package tools.picture_scramble

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ThumbAdapterVH(val imageView: ImageView) : RecyclerView.ViewHolder(
		imageView
)
