package app.dialog.action

import android.content.Intent
import android.view.View
import android.widget.Toast
import cn.ralroto.toolboxlib.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import tools.lucky_pan.CreatePanActivity
import tools.lucky_pan.PanListActivity
import tools.lucky_pan.bean.LuckyPanItem
import tools.lucky_pan.utils.LuckyPanPreferences

/**
 * Taps on the stored pans. A row tap makes that pan the current one (the first stored, which the
 * pan screen shows) and closes the list; the edit icon opens the pan in the create screen; the
 * delete icon removes it, except the template pan.
 */
class PanListClickListener(val activity: PanListActivity) : OnItemClickListener, OnItemChildClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pans = LuckyPanPreferences.getAllPanData()
        pans.add(0, pans.removeAt(position))
        LuckyPanPreferences.getInstance(activity).saveAllPanData(pans)
        Toast.makeText(activity, R.string.lucky_pan_setting_current, Toast.LENGTH_SHORT).show()
        activity.finish()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pan = adapter.getItem(position) as LuckyPanItem
        when (view.id) {
            R.id.iv_edit -> activity.startActivityForResult(
                Intent(activity, CreatePanActivity::class.java).putExtra("intent_key_pan_data", pan),
                1,
            )
            R.id.iv_delete -> {
                if (activity.getString(R.string.lucky_pan_template_title) == pan.title) {
                    Toast.makeText(activity, R.string.lucky_pan_template_not_delete, Toast.LENGTH_SHORT).show()
                    return
                }
                val pans = LuckyPanPreferences.getAllPanData()
                pans.removeAt(position)
                LuckyPanPreferences.getInstance(activity).saveAllPanData(pans)
                activity.listAdapter.setList(pans)
            }
        }
    }
}
