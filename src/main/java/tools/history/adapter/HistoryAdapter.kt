/*
 * Shows history entries stored as string-keyed maps, reading "img", "time" and "name" from each
 * one, and reports card taps to the listener with the item's position.
 */
package tools.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.ralroto.toolboxlib.R
import coil.load
import com.google.android.material.card.MaterialCardView
import listener.HistoryItemClickListener

class HistoryAdapter(val context: Context?, private val _data: ArrayList<HashMap<String, Any>>) :
    RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    /**
     * Must be assigned before any card is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: HistoryItemClickListener

    override fun getItemCount() = _data.size

    override fun onBindViewHolder(_holder: ViewHolder, position: Int) {
        val view = _holder.itemView
        val _cardview = view.findViewById<MaterialCardView>(R.id.cardview1)!!
        val _imgview = view.findViewById<ImageView>(R.id.tp1)!!
        val _date = view.findViewById<TextView>(R.id.time)!!
        val _name = view.findViewById<TextView>(R.id.song)!!

        // The stored value is passed to Coil without conversion, so it must be a type Coil can
        // load.
        _imgview.load(_data[position]["img"])

        // A missing key gives null and an empty text, while a value that is not a CharSequence
        // throws ClassCastException.
        _date.text = _data[position]["time"] as CharSequence?
        _name.text = _data[position]["name"] as CharSequence?

        _cardview.setOnClickListener {
            // Reports the position captured at bind time.
            listener.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent drops the layout's root params, so full-width params are
        // set on the next line.
        val _view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_day, null)
        _view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(_view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
