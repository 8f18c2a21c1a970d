package tools.wallpaper_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listener.DispatchListener
import app.toolbox.click.ToolClickListener
import cn.ralroto.toolboxlib.R
import com.bumptech.glide.Glide

/**
 * Wallpaper categories: each map of list shows its "cover" picture and "name"; a tap goes to
 * ToolClickListener (wallpaper-one mode), which opens the category through onItemClickListener.
 */
class WallpaperOneAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list: ArrayList<Any>? = null
    lateinit var context: Context
    var onItemClickListener: DispatchListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper_one, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list!![position] as Map<*, *>
        holder.itemView.findViewById<TextView>(R.id.txt1)!!.text = item["name"] as CharSequence?
        Glide.with(context).load(item["cover"]).placeholder(R.drawable.pn_ic_placeholder)
            .into(holder.itemView.findViewById<ImageView>(R.id.tp1)!!)
        holder.itemView.findViewById<View>(R.id.cardview1)!!
            .setOnClickListener(ToolClickListener(this, position, ToolClickListener.MODE_WALLPAPER_ONE))
    }

    override fun getItemCount(): Int = list?.size ?: 0
}
