/*
 * Collects images from a multi-select picker or from other apps' VIEW, SEND and SEND_MULTIPLE
 * intents and lists them in a RecyclerView. The user can then set a quality and an output format
 * and start an export. PictureCompressViewModel holds the item list and export state: the activity
 * forwards incoming Uris to it and observes four of its LiveData values, which drive the UI
 * through PictureCompressUiUpdater. Buttons use PictureCompressClickListener with codes 0 to 3,
 * and the quality seek bar and format spinner have their own listeners. onNewIntent reuses the
 * same intent handling, so later shares add images to the existing list.
 */
package tools.picture_compress

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback4.CallbackDispatcher
import app.helper.AppUtils
import app.seekbar.MultiSeekBarListener
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPictureCompressBinding
import com.gyf.immersionbar.ImmersionBar
import app.permission.StorageGrantedCallback
import tools.picture_compress.adapter.PictureCompressAdapter
import tools.picture_compress.viewmodel.PictureCompressViewModel
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil

class PictureCompressActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any view access; reading it earlier throws.
     */
    lateinit var binding: ActivityPictureCompressBinding
    /**
     * Created in onCreate; PictureCompressClickListener reads it when clearing the list.
     */
    lateinit var adapter: PictureCompressAdapter
    /**
     * Scoped to this activity, so its state survives configuration changes that recreate the
     * activity.
     */
    val viewModel: PictureCompressViewModel by viewModels()

    val formats = arrayOf("JPEG", "WEBP_LOSSY", "WEBP_LOSSLESS", "PNG", "KEEP_ORIGINAL")

    /**
     * Registered as a property initializer so it exists before the activity is started, which
     * registerForActivityResult requires; the picked Uri list goes to the callback built with code
     * 8.
     */
    val pickImagesLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents(), CallbackDispatcher(this, 8) as ActivityResultCallback<List<Uri>>)

    /**
     * 统一处理外部跳转/分享传入的 Intent，支持 VIEW 与 SEND/SEND_MULTIPLE。
     * 当 Activity 已存在并收到新的 `onNewIntent` 时也会被调用以添加更多图片。
     */
    private fun handleIncomingIntent(intent: Intent?) {
        // A null intent, or one without an action, adds nothing.
        val incoming = intent ?: return
        val action = incoming.action ?: return
        // A missing type becomes empty, so the image/ checks below fail and nothing is added.
        val type = incoming.type.orEmpty()
        val uris = arrayListOf<Uri>()
        when (action) {
            Intent.ACTION_SEND_MULTIPLE -> {
                if (type.startsWith("image/")) {
                    // On API 33 and later the typed extra getters are used; older versions fall
                    // back to the deprecated untyped ones.
                    val sent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        incoming.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        incoming.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                    }
                    // A missing EXTRA_STREAM list is skipped rather than failing.
                    sent?.let { uris.addAll(it) }
                }
            }
            Intent.ACTION_SEND -> {
                if (type.startsWith("image/")) {
                    val single = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        incoming.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        incoming.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                    }
                    single?.let { uris.add(it) }
                }
            }
            Intent.ACTION_VIEW -> {
                if (type.startsWith("image/")) {
                    // VIEW carries its single image in data, not in EXTRA_STREAM.
                    incoming.data?.let { uris.add(it) }
                }
            }
        }
        // The view model is called only when at least one Uri was found; for example, a
        // SEND_MULTIPLE with three images adds all three in one call.
        if (uris.isNotEmpty()) viewModel.addImages(this, uris)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPictureCompressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 状态栏透明 + 顶栏沉浸；33 为夜间模式下的 uiMode
        ImmersionBar
            .with(this).apply {
                // Makes room for the status bar above the toolbar, since the status bar is made
                // transparent below.
                titleBar(binding.toolbar)
                statusBarColor(android.R.color.transparent)
                navigationBarColor(work.ralroto.common.R.color.md_theme_background)
                // Dark status bar text and dark navigation icons are used whenever uiMode is not
                // 33.
                statusBarDarkFont(resources.configuration.uiMode != 33)
                this.navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2F)
            }.init()

        // 工具栏
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Code 3 reaches the listener's default branch, which finishes the activity.
        binding.toolbar.setNavigationOnClickListener(PictureCompressClickListener(this, 3))

        binding.collapsingToolbar.title = getString(R.string.image_compression)
        // Any failure while setting the subtitle is swallowed, so the screen still opens with only
        // the title.
        try { binding.collapsingToolbar.subtitle = getString(R.string.picture_compress_subtitle) } catch (_: Exception) {}

        // RecyclerView
        adapter = PictureCompressAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // 交互
        binding.button3.setOnClickListener(PictureCompressClickListener(this, 0))
        binding.button1.setOnClickListener(PictureCompressClickListener(this, 1))

        // Quality runs from 0 to 100 and starts at 80. The label is set by hand to match, because
        // the listener is attached only afterwards and does not fire for this initial value.
        binding.seekBar.max = 100
        binding.seekBar.progress = 80
        binding.textView3.text = "80%"
        binding.seekBar.setOnSeekBarChangeListener(MultiSeekBarListener(this, 5))

        binding.spinner.setOnItemSelectedListener(CompressFormatListener(this))

        binding.button2.setOnClickListener(PictureCompressClickListener(this, 2))

        // 观察 LiveData 来驱动 UI 更新
        viewModel.itemsView.observe(this, Observer(PictureCompressUiUpdater(this, 0)))
        // Each observer, including the items one above, gets a code from 0 to 3 matching the
        // LiveData it watches: items, exporting state, progress and output path.
        viewModel.exportingView.observe(this, Observer(PictureCompressUiUpdater(this, 1)))
        viewModel.progressView.observe(this, Observer(PictureCompressUiUpdater(this, 2)))
        viewModel.outputPathView.observe(this, Observer(PictureCompressUiUpdater(this, 3)))

        // 处理初始 Intent（外部分享/选择）
        handleIncomingIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent, so later reads of intent see this
        // share rather than the launching one.
        setIntent(intent)
        // 当外部应用再次分享图片时，把新图片追加进去
        handleIncomingIntent(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // IF_ROOM lets the folder icon move into the overflow when the toolbar is short of space;
        // ids 9999 and 9998 are what onOptionsItemSelected dispatches on.
        menu.add(0, 9999, 0, getString(R.string.picture_compress_open_output_dir))
            .setIcon(R.drawable.ic_twotone_folder_open_24)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menu.add(0, 9998, 1, getString(R.string.am7_help))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            9999 -> {
                // The fixed relative path is normalized and asserted non-null before being handed
                // to the permission callback.
                val out = FileUtil.normalizePath("/SevenPoint Toolbox/图片压缩/")!!
                PermissionUtils.reqManageExternalStorage(this, StorageGrantedCallback(7, out, this))
                true
            }
            9998 -> {
                AppUtils.showConfirmDialog(this, getString(R.string.am7_help_to_use), getString(R.string.picture_compress_desc))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
