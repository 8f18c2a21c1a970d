/*
 * Prepares the word-splitting screen. It first points the shared storagePath at the app cache
 * directory. Unless a saved flag shows the copy step has run and the target file exists, it copies
 * an asset there in 1024-byte chunks and then sets the flag. Finally it attaches a text watcher
 * and two click listeners, each built with this activity and an integer index that tells the
 * handlers apart.
 */
package tools.split_word

import android.content.SharedPreferences
import android.os.Environment
import android.preference.PreferenceManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivitySplitWordBinding
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import splitword.ClickListener
import splitword.IndexedTextWatcher
import work.ralroto.common.base.activity.BaseToolActivity

class SplitWordActivity :
    BaseToolActivity<ActivitySplitWordBinding>(R.layout.activity_split_word) {
    /**
     * Assigned in initView; reading either preferences field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var defaultPrefs: SharedPreferences
    lateinit var dataPrefs: SharedPreferences
    /**
     * Key in the "data" preferences, read with default false, so a fresh install always takes the
     * copy branch.
     */
    @JvmField
    val firstRunKey = "notIsFirstRun"

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        // Replaces the companion's external-storage default, so every later reader of storagePath
        // sees the cache directory; the existence check and copy below depend on this running
        // first.
        storagePath = applicationContext.cacheDir.absolutePath
        binding.appBarLayout.collapsingToolbar.title = getString(R.string.split_word)
        //首次启动
        dataPrefs = getSharedPreferences("data", MODE_PRIVATE)
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // Despite the name, true means the copy step has already run.
        val isFirstStart = dataPrefs.getBoolean(firstRunKey, false)
        // 已运行过且文件存在时无需拷贝
        if (isFirstStart && File(storagePath + "").exists()) {
        } else {
            // 如果文件夹不存在，则创建文件夹
            val dir = File(storagePath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // 从assets拷贝文件
            val userDictionary = File((storagePath + ""))
            var `is`: BufferedInputStream? = null
            var os : BufferedOutputStream? = null
            // IOExceptions are only printed. The flag is still set afterwards, so the next launch
            // copies again only if the target file is missing.
            try {
                // 获得assets文件资源输入流
                `is` = BufferedInputStream(assets.open(""))

                // 初始化输出流
                os = BufferedOutputStream(FileOutputStream(userDictionary))

                var length: Int
                val buffer = ByteArray(1024)

                // 写入到输出流
                while (`is`.read(buffer).also { length = it } != -1) {
                    os.write(buffer, 0, length)
                    os.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Each stream is closed in its own try so a failure closing the input still lets
                // the output close.
                try {
                    `is`?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    os?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            dataPrefs.edit().putBoolean(firstRunKey, true).apply();
        }

        //刷新帮助
        binding.textInputLayout.setHelperText(getString(R.string.split_word_example))
        binding.textInputEditText.addTextChangedListener(
            IndexedTextWatcher(
                this,
                0
            )
        )
        binding.textInputLayout.setEndIconOnClickListener(ClickListener(this, 0))
        binding.copy.setOnClickListener(ClickListener(this, 1))
    }

    companion object {
        /**
         * Exposed as a static field; it only holds this default until initView overwrites it.
         */
        @JvmField
        var storagePath = Environment.getExternalStorageDirectory()
            .absolutePath + "/"
    }
}
