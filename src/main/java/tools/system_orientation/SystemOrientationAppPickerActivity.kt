package tools.system_orientation

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivitySystemOrientationAppPickerBinding
import work.ralroto.common.base.activity.BaseToolActivity

/**
 * Picks one installed app (the user's own, not system apps or this one), searchable by label or
 * package; the result carries its package under EXTRA_PACKAGE_NAME.
 */
class SystemOrientationAppPickerActivity : BaseToolActivity<ActivitySystemOrientationAppPickerBinding>(
    R.layout.activity_system_orientation_app_picker
) {
    var apps: List<Pair<String, String>> = emptyList()
    var shown: List<Pair<String, String>> = emptyList()

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.toolbar.title = getString(R.string.system_orientation_add_app)
        apps = packageManager.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != packageName }
            .map { packageManager.getApplicationLabel(it).toString() to it.packageName }
            .sortedBy { it.first.lowercase() }
        binding.appRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.appRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

            override fun getItemCount() = shown.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val (label, pkg) = shown[position]
                (holder.itemView as TextView).text = "$label\n$pkg"
                holder.itemView.setOnClickListener {
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PACKAGE_NAME, pkg))
                    finish()
                }
            }
        }
        binding.searchEdit.doAfterTextChanged { filter(it?.toString().orEmpty()) }
        filter("")
    }

    fun filter(query: String) {
        val q = query.trim()
        shown = apps.filter { q.isEmpty() || it.first.contains(q, true) || it.second.contains(q, true) }
        binding.appRecyclerView.adapter?.notifyDataSetChanged()
        binding.emptyText.visibility = if (shown.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
    }

    companion object {
        const val EXTRA_PACKAGE_NAME = "tools.system_orientation.extra.PACKAGE_NAME"
    }
}
