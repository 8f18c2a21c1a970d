package tools.wallpaper_list.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import action.ItemActionCallback
import app.toolbox.click.ToolClickListener
import cn.ralroto.toolboxlib.R
import com.bumptech.glide.Glide

/**
 * A grid of pictures: each map of list shows its "img"; a tap goes to ToolClickListener
 * (wallpaper-two mode), which hands the position to onItemClickListener.
 */
class WallpaperTwoAdapter(val activity: Activity, val list: List<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClickListener: ItemActionCallback? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper_two, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position] as Map<*, *>
        Glide.with(activity).load(item["img"]).placeholder(R.drawable.pn_ic_placeholder)
            .into(holder.itemView.findViewById<ImageView>(R.id.tp1)!!)
        holder.itemView.findViewById<View>(R.id.cardview1)!!
            .setOnClickListener(ToolClickListener(this, position, ToolClickListener.MODE_WALLPAPER_TWO))
    }

    override fun getItemCount(): Int = list.size
}
