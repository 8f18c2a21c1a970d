/*
 * Filters the activity's app list by name as the user types and points the adapter at the result.
 * An empty query restores the full apkFiles list to both the adapter and filteredItems.
 */
package app.apk.manage

import android.text.TextUtils
import android.widget.SearchView
import java.util.Locale
import kotlin.text.contains
import tools.apk_manage.ApkManageActivity

class ApkSearchListener(val activity: ApkManageActivity) : SearchView.OnQueryTextListener {

    // 当搜索框内容变化时被调用
    override fun onQueryTextChange(newText: String): Boolean {
        val orginalItems = activity.apkFiles
        if (!TextUtils.isEmpty(newText)) {
            // 根据输入的筛选条件更新应用列表
            activity.filteredItems = ArrayList()
            // 如果应用列表数量与已安装包数量不一致，则直接返回
            if (orginalItems!!.size != activity.apkItems!!.size) {
                return false
            }
            for (i in orginalItems!!.indices) {
                // 如果应用名称包含筛选条件，则将应用添加到筛选后的列表中
                if (orginalItems[i].appName.lowercase(Locale.getDefault()).contains(newText
                        .lowercase(Locale.getDefault())
                    )
                ) {
                    activity.filteredItems!!.add(orginalItems!![i])
                }
            }

            // 更新适配器的应用列表并通知数据变化
            activity.adapter!!.apkList = activity.filteredItems
            activity.adapter!!.notifyDataSetChanged()
            activity.filteredItems!!.size
        } else {
            // 如果筛选条件为空，则还原应用列表
            activity.adapter!!.apkList = orginalItems
            activity.adapter!!.notifyDataSetChanged()
            activity.filteredItems = orginalItems
        }
        return false
    }

    // 当提交搜索时被调用
    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

}
