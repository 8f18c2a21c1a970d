/*
 * Runs a screen that scales a batch of images. Images chosen in the system picker are added to the
 * view model, and the Export button passes the scaling settings to the view model once storage
 * permission is granted. The activity keeps no image data of its own: it writes user input into
 * the view model and redraws from the view model's LiveData (selected images, progress, exporting
 * flag, output path). All views, listeners and observers are wired in onCreate.
 */
package tools.image_batch_sacle

import android.os.Build
import android.os.Bundle
import android.view.View
import app.seekbar.MultiSeekBarListener
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityImageBatchScaleBinding
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import tools.image_batch_sacle.adapter.ImageBatchAdapter
import tools.image_batch_sacle.viewmodel.ImageBatchScaleViewModel
import work.ralroto.common.tools.PermissionUtils

class ImageBatchScaleActivity : AppCompatActivity() {

    lateinit var binding: ActivityImageBatchScaleBinding
    private lateinit var adapter: ImageBatchAdapter
    val viewModel by viewModels<ImageBatchScaleViewModel>()
    /**
     * The launcher is registered when the activity is constructed, before it is started, as the
     * Activity Result API requires. A null or empty result, as when the picker is cancelled,
     * returns without changing the view model.
     */
    private val imagePicker =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            if (uris.isNullOrEmpty()) {
                return@registerForActivityResult
            }
            viewModel.appendImages(uris)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageBatchScaleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 33 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES: dark icons only outside night mode
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(work.ralroto.common.R.color.md_theme_background)
            statusBarDarkFont(this@ImageBatchScaleActivity.resources.configuration.uiMode != 33)
            this.navigationBarDarkIcon(this@ImageBatchScaleActivity.resources.configuration.uiMode != 33, 0.2f)
            init()
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
            return@setNavigationOnClickListener
        }

        binding.ctl.title = getString(R.string.image_batch_scale)
        binding.ctl.subtitle = getString(R.string.image_batch_scale_subtitle)
        // The adapter must be assigned here, before the messageLive observer below is registered,
        // because that observer calls submitList on this lateinit field.
        adapter = ImageBatchAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.btnSelectImages.setOnClickListener {
            imagePicker.launch("image/*")
        }
        binding.btnClearImages.setOnClickListener {
            // The selected-image list, messageLive and progress are reset one by one, so each must
            // be cleared here to keep them in step.
            viewModel.selectedImages.clear()
            viewModel.mutableMessageLive.value = emptyList()
            viewModel.mutableProgressLive.value = 0
            adapter.submitList(emptyList())
        }
        // Only the two known radio IDs change visibility; any other checked ID leaves both input
        // sections as they are.
        binding.rgScaleType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_custom_resolution) {
                binding.layoutResolution.visibility = View.VISIBLE
                binding.layoutScalePercent.visibility = View.GONE
            } else if (checkedId == R.id.rb_custom_percent) {
                binding.layoutResolution.visibility = View.GONE
                binding.layoutScalePercent.visibility = View.VISIBLE
            }
        }

        // Checking this button after the listener is set fires the listener, so the screen starts
        // with the percent section shown and the resolution section hidden.
        binding.rbCustomPercent.isChecked = true
        binding.sbQuality.setOnSeekBarChangeListener(MultiSeekBarListener(this, 4))
        binding.btnExport.setOnClickListener {
            // A messageLive that has never been set makes Export do nothing, while an empty list
            // shows a toast.
            val sources = viewModel.messageLive.value ?: return@setOnClickListener
            if (sources.isEmpty()) {
                ToastUtils.showShort(getString(R.string.toolbox_lib_select_image_first))
                return@setOnClickListener
            }
            // On API 33 and above only READ_MEDIA_IMAGES is requested; older versions request both
            // read and write external storage.
            val permissions = ArrayList<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            PermissionUtils.reqPermission(this, permissions) { granted, _ ->
                if (granted) {
                    // Raw values are passed on: the checked radio ID and the unparsed width and
                    // height text. The seek bar's progress becomes the percent, so progress 75 is
                    // sent as 75.0.
                    viewModel.export(
                        resolutionSelected = binding.rgScaleType.checkedRadioButtonId,
                        widthText = binding.etWidth.text?.toString(),
                        heightText = binding.etHeight.text?.toString(),
                        percent = binding.sbQuality.progress.toDouble()
                    )
                } else {
                    ToastUtils.showShort(getString(R.string.toolbox_lib_toast_need_storage_permission))
                }
            }
        }
        viewModel.messageLive.observe(this) { sources ->
            adapter.submitList(sources)
            binding.tvImageCount.text = "\u5df2\u9009\u62e9: ${sources.size} \u5f20\u56fe\u7247"
        }
        viewModel.progressLive.observe(this) { progress ->
            binding.progressBar.progress = progress
            // A progress of 42 shows as "42%".
            binding.tvProgress.text = "$progress%"
        }
        // The Export button stays disabled while an export runs, so a second export cannot start.
        // The progress bar is visible only during that time.
        viewModel.exportingLive.observe(this) { exporting ->
            binding.btnExport.isEnabled = !exporting
            binding.progressBar.visibility = if (exporting) View.VISIBLE else View.GONE
        }
        viewModel.outputPathLive.observe(this) { outputPath ->
            if (outputPath == null) {
                return@observe
            }
            AlertDialog.Builder(this)
                .setTitle(R.string.toolbox_lib_export_completed)
                .setMessage(getString(R.string.toolbox_lib_export_result_message, outputPath))
                .setPositiveButton(R.string.am7_txt_confirm, null)
                .show()
        }
    }
}
