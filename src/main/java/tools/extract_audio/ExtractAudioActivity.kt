/*
 * Gives two buttons that each open a separate audio-extraction screen, and adds a toolbar action
 * that ensures the audio output folder exists. After the storage permission callback, that action
 * opens a document picker aimed at the folder.
 */
package tools.extract_audio

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.core.net.toUri
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityExtractAudioBinding
import java.io.File
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil

class ExtractAudioActivity : BaseToolActivity<ActivityExtractAudioBinding>(R.layout.activity_extract_audio){
    override fun initView() {
        initImmersionBar()
        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbar.title = getString(R.string.video_extraction_audio)
        binding.collapsingToolbar.subtitle = getString(R.string.video_extraction_audio_subtitle)

        // 基础导航点击
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Each button opens a different tool screen; both receive this activity as the launching
        // context.
        binding.firstButton.setOnClickListener {
            com.fastaudioextractor.moudles.mainNative.ToolJumpActivity.start(this)
        }

        binding.secondButton.setOnClickListener {
            com.fastaudioextractor.moudles.webviewNative.ToolJumpActivity.start(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 添加自定义按钮
        val item = menu.add(0, 9999, 0, "打开目录")
        item.setIcon(R.drawable.ic_twotone_folder_open_24)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) // 始终显示在操作栏
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            9999 -> {
                var destDir = "/SevenPoint Toolbox/音频/" // 目标路径
                // The directory is created only if missing, and the result of mkdirs is not
                // checked, so creation can fail without notice.
                destDir = FileUtil.normalizePath(destDir)
                var siteDir = File(destDir)// 获取目标文件夹
                if (!siteDir.exists()) {
                    siteDir.mkdirs()
                }
                PermissionUtils.reqManageExternalStorage(this) {
                    // This runs only from the reqManageExternalStorage callback. The intent
                    // carries a data URI and a wildcard MIME type.
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    // A leading slash is added to the normalized path before it is turned into a
                    // URI.
                    intent.setDataAndType("/$destDir".toUri(), "*/*")
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No document picker is available on this device.
                    }
                }

                // Returning true consumes the click, so the action does not reach super.
                return true
            }
        }
        // Other items, such as the home button, fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }


}
