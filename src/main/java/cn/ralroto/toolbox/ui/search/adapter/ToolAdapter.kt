/*
 * Binds each ToolInfo to a search row: the chip shows its display name, and two icons show or hide
 * according to isVip and isOnline.
 */
package cn.ralroto.toolbox.ui.search.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvetec.csw.R
import com.fenvetec.csw.databinding.ItemSearchBinding
import app.tool.ToolInfo

class ToolAdapter : BaseQuickAdapter<ToolInfo, BaseDataBindingHolder<ItemSearchBinding>>(R.layout.item_search) {

    override fun convert(holder: BaseDataBindingHolder<ItemSearchBinding>, item: ToolInfo) {
        val binding = holder.dataBinding
        // When the holder has no data binding, the row is left unchanged.
        binding?.run {
            chip.text = item.displayName
            firstIcon.visibility = if (item.isVip()) View.VISIBLE else View.GONE
            secondIcon.visibility = if (item.isOnline()) View.VISIBLE else View.GONE
        }
    }
}
