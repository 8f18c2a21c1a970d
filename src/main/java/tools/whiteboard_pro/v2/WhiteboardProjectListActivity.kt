package tools.whiteboard_pro.v2

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.toast.ToastHelper
import app.whiteboard.BoardProject
import app.whiteboard.ExportListAdapter
import app.whiteboard.ExportRecord
import app.whiteboard.MenuShower
import app.whiteboard.ProjectListAdapter
import app.whiteboard.ProjectListCallback
import app.whiteboard.ProjectListClickListener
import app.whiteboard.ProjectStore
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityWhiteboardProjectListBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import work.ralroto.common.base.activity.BaseToolActivity
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The whiteboard's start screen: saved projects (newest first) and the files exported from them.
 * A project opens in [WhiteboardStudioActivity].
 */
class WhiteboardProjectListActivity :
    BaseToolActivity<ActivityWhiteboardProjectListBinding>(R.layout.activity_whiteboard_project_list) {

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    val projectStore by lazy { ProjectStore(this) }

    /** Loads the project rows' scene thumbnails off the main thread. */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** Ids of project folders whose project file does not load. */
    var lastBrokenProjects: List<String> = emptyList()

    private lateinit var projectAdapter: ProjectListAdapter
    private lateinit var exportAdapter: ExportListAdapter

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        projectAdapter = ProjectListAdapter(this, ProjectListCallback(this, 2), MenuShower(this, 1))
        exportAdapter = ExportListAdapter(this, ProjectListCallback(this, 3), ProjectListCallback(this, 0), MenuShower(this, 0))
        binding.rvProjects.layoutManager = LinearLayoutManager(this)
        binding.rvProjects.adapter = projectAdapter
        binding.rvExports.layoutManager = LinearLayoutManager(this)
        binding.rvExports.adapter = exportAdapter
    }

    override fun setListeners() {
        binding.btnCreateEmpty.setOnClickListener(ProjectListClickListener(this, 0))
        binding.btnClearExports.setOnClickListener(ProjectListClickListener(this, 2))
    }

    override fun onDestroy() {
        executor.shutdownNow()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        refreshLists()
    }

    /** Reloads both lists from storage and shows the empty hints. */
    fun refreshLists() {
        val projects = mutableListOf<BoardProject>()
        val broken = mutableListOf<String>()
        projectStore.projectsDir.listFiles()?.filter { it.isDirectory }?.forEach { dir ->
            val project = projectStore.loadProject(dir.name)
            if (project != null) projects.add(project) else broken.add(dir.name)
        }
        lastBrokenProjects = broken
        projectAdapter.projects.clear()
        projectAdapter.projects.addAll(projects.sortedByDescending { it.updatedAt })
        projectAdapter.notifyDataSetChanged()
        exportAdapter.items.clear()
        exportAdapter.items.addAll(projectStore.loadRecords())
        exportAdapter.notifyDataSetChanged()
        binding.tvEmpty.isVisible = projects.isEmpty()
        binding.tvExportsEmpty.isVisible = exportAdapter.items.isEmpty()
    }

    fun openProject(projectId: String) {
        startActivity(
            Intent(this, WhiteboardStudioActivity::class.java).putExtra("whiteboard_project_id", projectId)
        )
    }

    /** Opens an exported file with whatever app views its type. */
    fun openExport(record: ExportRecord) {
        val file = File(record.path ?: "")
        if (!file.exists()) {
            ToastHelper.errorRes(R.string.whiteboard_pro_export_failed, this).show()
            return
        }
        val uri: Uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val type = if (record.format == "pdf") "application/pdf" else "image/*"
        startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    fun confirmDeleteExport(record: ExportRecord) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.whiteboard_pro_delete_export)
            .setNegativeButton(R.string.am7_txt_cancel, null)
            .setPositiveButton(R.string.delete) { _, _ ->
                record.path?.let { File(it).delete() }
                projectStore.deleteRecord(record.id)
                refreshLists()
            }
            .show()
    }

    /** Asks for a name; [onConfirm] gets the trimmed, non-blank name. */
    fun showProjectNameDialog(title: String, initialValue: String, onConfirm: (String) -> Any?) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_whiteboard_project_name, null)
        val tvInputError = dialogView.findViewById<TextView>(R.id.tvInputError)!!
        val editProjectName = dialogView.findViewById<AppCompatEditText>(R.id.editProjectName)!!
        editProjectName.setText(initialValue)
        editProjectName.setSelection(editProjectName.text?.length ?: 0)
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setView(dialogView)
            .setNegativeButton(R.string.am7_txt_cancel, null)
            .setPositiveButton(R.string.am7_txt_confirm, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                val name = editProjectName.text.toString().trim()
                tvInputError.visibility = if (name.isEmpty()) View.VISIBLE else View.GONE
                if (name.isNotEmpty()) {
                    onConfirm(name)
                    dialog.dismiss()
                }
            }
        }
        editProjectName.doAfterTextChanged { tvInputError.visibility = View.GONE }
        dialog.show()
    }
}
