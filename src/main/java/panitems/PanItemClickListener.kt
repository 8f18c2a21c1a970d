package panitems

import android.text.InputType
import android.view.View
import android.widget.EditText
import cn.ralroto.toolboxlib.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import tools.lucky_pan.adapter.BaseRecyclerViewAdapter
import tools.lucky_pan.adapter.PanDataAdapter

/**
 * Buttons of one option row of the create-pan screen: kind 0 removes the option, kind 1 asks for
 * its weight (a whole number of sector units).
 */
class PanItemClickListener(
    val adapter: PanDataAdapter,
    val holder: BaseRecyclerViewAdapter.BindingViewHolder<*>,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        if (position == -1) return
        when (kind) {
            0 -> {
                adapter.items.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
            else -> {
                val item = adapter.items[position]
                val input = EditText(v.context).apply {
                    inputType = InputType.TYPE_CLASS_NUMBER
                    hint = v.context.getString(R.string.lucky_pan_input_hint_weight)
                    setText(item.weight.toString())
                }
                MaterialAlertDialogBuilder(v.context)
                    .setTitle(R.string.lucky_pan_weight_option)
                    .setMessage(R.string.lucky_pan_weight_desc)
                    .setView(input)
                    .setPositiveButton(R.string.am7_txt_confirm) { _, _ ->
                        input.text.toString().toIntOrNull()?.let {
                            item.setWeight(it)
                            adapter.notifyItemChanged(position)
                        }
                    }
                    .setNegativeButton(R.string.am7_txt_cancel, null)
                    .show()
            }
        }
    }
}
