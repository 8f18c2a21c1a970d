/*
 * Shows one thumbnail card per item in a list of maps, loading each item's "img" value through
 * Glide with a cross-fade. setData only stores the list reference and does not notify the adapter,
 * so the caller must trigger a refresh. Taps and long presses pass the map at the bound position
 * to whichever listeners are set when the press happens.
 */
package tools.video_wallpaper_res.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import cn.ralroto.toolboxlib.R
import com.blankj.utilcode.util.h_2
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.card.MaterialCardView
import listener.OnItemClickListener
import listener.OnItemLongClickListener

@Keep
class VideoWrapTwoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setData is called, and while it is null getItemCount reports zero items.
     */
    private var data: List<HashMap<String, Any>?>? = null
    private var onCallBackListener: OnItemClickListener? = null
    private var onLongCallBackListener: OnItemLongClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_video_wallpaper_two, parent, false)
        return VideoWrapViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VideoWrapViewHolder
        if (data != null) {
            val item = data!![position]
            if (item != null) {
                // The url comes from the "img" entry converted with toString, so a missing entry
                // gives the string "null", which Glide is then asked to load.
                Glide.with(h_2.c())
                    .load(item["img"].toString())
                    .fitCenter()
                    .priority(Priority.IMMEDIATE)
                    .transition(DrawableTransitionOptions.with(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                    .into(viewHolder.thumbnail)
            }
        }
        // The listener fields are read when the card is pressed, not at bind time, so a listener
        // set after binding still receives presses; the position, however, is the one captured at
        // this bind.
        viewHolder.cardView.setOnClickListener { view: View? ->
            if (onCallBackListener != null) {
                onCallBackListener!!.onItemClick(view, (if (data != null) data!![position] else null)!!)
            }
        }
        viewHolder.cardView.setOnLongClickListener { view: View? ->
            if (onLongCallBackListener != null) {
                onLongCallBackListener!!.onItemLongClick(view, (if (data != null) data!![position] else null)!!)
            }
            // The long press is consumed when a long-click listener is set, so the normal click
            // listener does not fire afterwards.
            onLongCallBackListener != null
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setData(data: List<HashMap<String, Any>?>) {
        this.data = data
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onCallBackListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemClickListener: OnItemLongClickListener) {
        this.onLongCallBackListener = onItemClickListener
    }

    /**
     * Looks up both child views once per holder, so binding does not repeat findViewById on every
     * scroll.
     */
    class VideoWrapViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.image)
        val cardView: MaterialCardView = itemView.findViewById(R.id.cardview1)
    }
}
