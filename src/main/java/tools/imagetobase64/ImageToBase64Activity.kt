/*
 * Converts between images and Base64 text in two tabs. In the encode tab, a picked image is
 * counted, bounds-checked and decoded off the main thread into src. On demand it is scaled to
 * maxDimension, compressed with the chosen format and quality, and Base64-encoded into base64Text;
 * the data URI prefix is added only when the text is shown, copied or shared. In the decode tab,
 * text from the field or from pendingText has its prefixes and whitespace removed and is decoded
 * to decodedBitmap, which can be saved to the gallery as a PNG. Chip, slider and switch listeners
 * only update fields, which take effect at the next conversion.
 */
package tools.imagetobase64

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityImageToBase64Binding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import work.ralroto.common.base.activity.BaseToolActivity
import java.io.ByteArrayOutputStream

/**
 * 图片与 Base64 互转工具。
 *
 * 异步流程（file I/O + 压缩 + 解码 + base64 编解码）以 `withContext` 切走
 * IO 线程，UI 线程只处理 setImageBitmap / setText / Snackbar 之类
 */
class ImageToBase64Activity : BaseToolActivity<ActivityImageToBase64Binding>(R.layout.activity_image_to_base64) {

    /**
     * Bitmap decoded from the last picked image; null until a load succeeds, and
     * convertImageToBase64 stops with a message while it is null. It is never recycled here, only
     * the scaled copy made while encoding is.
     */
    private var src: Bitmap? = null
    /**
     * Byte count of the picked file as read from its stream, or 0 if the stream could not be
     * opened; updateStats shows the compression line only when this is positive.
     */
    private var originalSize: Long = 0
    /**
     * Result of the last successful decode; saving does nothing while it is null, and the
     * decode-side clear button resets it.
     */
    private var decodedBitmap: Bitmap? = null

    /**
     * Holds clipboard text too long to put in the input field. While it is set and the field still
     * shows its preview, decoding uses it instead of the field.
     */
    private var pendingText: String? = null

    /**
     * Encoded output without any data URI prefix; the prefix is joined on when the text is shown,
     * copied or shared, so toggling the switch changes later copies without re-encoding.
     */
    private var base64Text: String = ""
    private var includePrefix: Boolean = true
    /**
     * Passed straight to Bitmap.compress; the slider's float value is truncated by toInt.
     */
    private var quality: Int = 80
    /**
     * Longest edge allowed when encoding; 0 means the image keeps its size.
     */
    private var maxDimension: Int = 0
    /**
     * Set together with mimeType by handleFormatOptions; mimeType is used only inside the data URI
     * prefix.
     */
    private var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
    private var mimeType: String = "image/png"

    /**
     * Registered as a field so it exists before the activity starts; the picker gives null when
     * the user cancels, and then nothing happens.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri != null) loadImageFromUri(uri)
    }

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()

        // Tab order matters: handleTabChange treats position 0 as encode and every other position
        // as decode.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("图片→Base64"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Base64→图片"))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = handleTabChange(tab)

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun setListeners() {
        super.setListeners()

        binding.btnSelectImage.setOnClickListener { pickImageLauncher.launch("image/*") }

        binding.chipGroupFormat.setOnCheckedStateChangeListener { _, checkedIds ->
            handleFormatOptions(checkedIds)
        }

        binding.chipGroupSize.setOnCheckedStateChangeListener { _, checkedIds ->
            handleSizeOptions(checkedIds)
        }

        binding.sliderQuality.addOnChangeListener { _, value, _ ->
            onQualityValueChange(value)
        }

        binding.switchPrefix.setOnCheckedChangeListener { _, isChecked ->
            onIncludePrefixChange(isChecked)
        }

        binding.btnConvert.setOnClickListener { convertImageToBase64() }

        binding.btnShareBase64.setOnClickListener { shareBase64Text() }

        binding.btnCopyBase64.setOnClickListener { copyBase64ToClipboard() }

        binding.btnSaveImage.setOnClickListener { saveBitmapToGallery() }

        // Clears only the encoded text and its result views; src and the chosen options stay, so
        // converting can run again straight away.
        binding.btnClearOutput.setOnClickListener {
            base64Text = ""
            binding.layoutEncodeResult.visibility = View.GONE
            binding.tvCompressInfo.visibility = View.GONE
        }

        binding.inputLayoutBase64.setEndIconOnClickListener { pasteFromClipboard() }

        binding.btnDecode.setOnClickListener { decodeBase64ToImage() }

        // Also drops pendingText, so a large stored clip is released along with the field.
        binding.btnClear.setOnClickListener {
            binding.etBase64Input.setText("")
            binding.layoutDecodeResult.visibility = View.GONE
            decodedBitmap = null
            pendingText = null
        }

        binding.btnPaste.setOnClickListener { pasteFromClipboard() }
    }

    /** Tab 切换 → 把中间输入/输出区整个切换 */
    private fun handleTabChange(tab: TabLayout.Tab?) {
        // A null tab also falls into the else branch and shows the decode layout.
        if (tab?.position == 0) {
            binding.encodeLayout.visibility = View.VISIBLE
            binding.decodeLayout.visibility = View.GONE
        } else {
            binding.encodeLayout.visibility = View.GONE
            binding.decodeLayout.visibility = View.VISIBLE
        }
    }

    /** 格式选择 → 决定输出 MIME 与默认带不带 data URI 前缀 */
    private fun handleFormatOptions(checkedIds: List<Int>) {
        // The first checked chip in this order wins. JPEG and WebP turn the prefix switch on and
        // PNG turns it off, and the switch's listener then updates includePrefix. If no chip is
        // checked, the previous format stays.
        when {
            binding.chipJpeg.isChecked -> {
                compressFormat = Bitmap.CompressFormat.JPEG
                mimeType = "image/jpeg"
                binding.switchPrefix.isChecked = true
            }
            binding.chipPng.isChecked -> {
                compressFormat = Bitmap.CompressFormat.PNG
                mimeType = "image/png"
                binding.switchPrefix.isChecked = false
            }
            binding.chipWebp.isChecked -> {
                compressFormat = Bitmap.CompressFormat.WEBP
                mimeType = "image/webp"
                binding.switchPrefix.isChecked = true
            }
        }
        binding.sliderQuality.isEnabled = compressFormat != Bitmap.CompressFormat.PNG
    }

    /** 尺寸选择 → 决定压缩时的最大边长 */
    private fun handleSizeOptions(checkedIds: List<Int>) {
        // Example: with 512 checked, a 2048 x 1024 image is later scaled to 512 x 256; images
        // already within the limit are encoded at their own size.
        maxDimension = when {
            binding.chipSizeOriginal.isChecked -> 0
            binding.chipSize1024.isChecked -> 1024
            binding.chipSize512.isChecked -> 512
            binding.chipSize256.isChecked -> 256
            binding.chipSize128.isChecked -> 128
            binding.chipSize64.isChecked -> 64
            else -> 0
        }
    }

    /** 质量滑块 */
    private fun onQualityValueChange(value: Float) {
        quality = value.toInt()
        // The slider is re-enabled or disabled when its value or the format changes.
        // Bitmap.compress ignores quality for PNG.
        binding.sliderQuality.isEnabled = compressFormat != Bitmap.CompressFormat.PNG
    }

    /** data URI 前缀开关 */
    private fun onIncludePrefixChange(isChecked: Boolean) {
        includePrefix = isChecked
    }

    /** 当前 data URI 前缀；未勾选时返回空串 */
    private fun dataUriPrefix(): String {
        // Example: JPEG with the switch on gives "data:image/jpeg;base64,".
        return if (includePrefix) "data:$mimeType;base64," else ""
    }

    /** 从剪贴板粘贴；过大的内容不直接填入 EditText，留作 pending */
    private fun pasteFromClipboard() {
        try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
            if (!clip.isNullOrBlank()) {
                // Clips longer than 204,800 characters go to pendingText and only preview(clip) is
                // shown; shorter clips replace the field text and clear any earlier pendingText.
                val maxDisplay = 200 * 1024
                if (clip.length > maxDisplay) {
                    pendingText = clip
                    binding.etBase64Input.setText(preview(clip))
                    showMessage("内容较大 (${formatSize(clip.length.toLong())})，已暂存，点击解码即可")
                } else {
                    pendingText = null
                    binding.etBase64Input.setText(clip)
                }
            } else {
                showMessage("剪贴板为空")
            }
        } catch (e: OutOfMemoryError) {
            System.gc()
            showMessage("剪贴板内容太大，内存不足")
        }
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /** What the field shows of clipboard text kept in pendingText: its first 200 characters and "…". */
    private fun preview(text: String): String = text.take(200) + "…"

    /**
     * Reads to the end of the stream in 8 KB chunks and sums the counts; a 20,000-byte file takes
     * reads of 8192, 8192 and 3616. The caller's use block closes the stream.
     */
    private fun countBytes(input: java.io.InputStream): Long {
        val buffer = ByteArray(8192)
        var total = 0L
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            total += read
        }
        return total
    }

    /** 读取选中图片：file + 解码，丢后台；UI 仅负责切换显示状态 */
    private fun loadImageFromUri(uri: Uri) {
        // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed; all three
        // reads of the URI happen on IO, and the results are applied back on the main thread.
        lifecycleScope.launch {
            try {
                val (bitmap, fileSize, mime) = withContext(Dispatchers.IO) {
                    val cr = contentResolver
                    // The stream is read through to count its bytes. The count is used here as the
                    // displayed file size and as the base for the compression ratio.
                    val fileSize = cr.openInputStream(uri)?.use { countBytes(it) } ?: 0L
                    val mime = cr.getType(uri)

                    val options = BitmapFactory.Options().apply {
                        // Bounds-only pass: fills outWidth and outHeight without allocating
                        // pixels.
                        inJustDecodeBounds = true
                    }
                    cr.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }

                    val maxSize = 4096
                    var sampleSize = 1
                    // Doubles the sample size until both edges, divided as integers, fit 4096.
                    // Example: 10000 x 6000 tries 1 (10000), then 2 (5000), and stops at 4 (2500 x
                    // 1500).
                    while (options.outWidth / sampleSize > maxSize || options.outHeight / sampleSize > maxSize) {
                        sampleSize *= 2
                    }

                    val decodeOptions = BitmapFactory.Options().apply {
                        inSampleSize = sampleSize
                    }
                    // Third open of the URI, because each earlier stream was read and closed.
                    val bitmap = cr.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, decodeOptions) }

                    Triple(bitmap, fileSize, mime)
                }

                // decodeStream gives null when the data cannot be decoded, and that case gets only
                // a failure message.
                if (bitmap != null) {
                    src = bitmap
                    originalSize = fileSize
                    binding.ivSource.setImageBitmap(bitmap)
                    binding.ivSource.visibility = View.VISIBLE
                    binding.placeholderView.visibility = View.GONE
                    // Example: image/jpeg maps to "jpg" and is shown as JPG; a null or unmapped
                    // type shows 未知.
                    val ext = mime?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it)?.uppercase() ?: "未知" } ?: "未知"
                    binding.tvImageInfo.text = "${bitmap.width} x ${bitmap.height}  |  $ext  |  ${formatSize(fileSize)}"
                    binding.tvImageInfo.visibility = View.VISIBLE
                    // Checking a chip fires the format listener, so the output format and the
                    // prefix switch follow the source type; any type other than JPEG or WebP
                    // selects PNG.
                    when {
                        mime?.contains("jpeg") == true || mime?.contains("jpg") == true -> {
                            binding.chipJpeg.isChecked = true
                        }
                        mime?.contains("webp") == true -> {
                            binding.chipWebp.isChecked = true
                        }
                        else -> {
                            binding.chipPng.isChecked = true
                        }
                    }
                } else {
                    showMessage("加载图片失败")
                }
            } catch (e: OutOfMemoryError) {
                System.gc()
                showMessage("图片太大，内存不足")
            } catch (e: Exception) {
                showMessage("加载图片失败: ${e.message}")
            }
        }
    }

    /** 主流程：compress + Base64 在 IO；UI 仅负责 spinner / 状态切换 */
    private fun convertImageToBase64() {
        // Captures src at click time, so picking another image during a conversion does not change
        // the bitmap being encoded.
        val bitmap = src ?: run {
            showMessage("请先选择图片")
            return
        }

        lifecycleScope.launch {
            try {
                // The spinner and the disabled button block a second conversion; the finally block
                // restores both however the coroutine ends.
                binding.progressBar.visibility = View.VISIBLE
                binding.btnConvert.isEnabled = false
                val (base64, outSize) = withContext(Dispatchers.IO) {
                    runBitmapToBase64(bitmap)
                }
                base64Text = base64
                updateStats(outSize)
                showMessage("转换成功")
            } catch (e: OutOfMemoryError) {
                System.gc()
                showMessage("图片太大，内存不足，请降低分辨率或质量后重试")
            } catch (e: Exception) {
                showMessage("转换失败: ${e.message}")
            } finally {
                binding.progressBar.visibility = View.GONE
                binding.btnConvert.isEnabled = true
            }
        }
    }

    /** 纯计算：缩放 → 压缩 → 编码 Base64；不碰 View */
    private fun runBitmapToBase64(source: Bitmap): Pair<String, Long> {
        var output = source

        // Scales so that the longer edge equals maxDimension and keeps the aspect ratio; e.g. 2048
        // x 1024 with 512 gives a ratio of 0.25 and 512 x 256.
        if (maxDimension > 0) {
            if (source.width > maxDimension || source.height > maxDimension) {
                val ratio = maxDimension.toFloat() / maxOf(source.width, source.height)
                val newW = (source.width * ratio).toInt()
                val newH = (source.height * ratio).toInt()
                output = Bitmap.createScaledBitmap(source, newW, newH, true)
            }
        }

        val stream = ByteArrayOutputStream()
        output.compress(compressFormat, quality, stream)
        // Only the scaled copy is recycled; src is still shown in ivSource and is used again by
        // later conversions.
        if (output != source) output.recycle()
        val bytes = stream.toByteArray()
        // outSize is the compressed byte count, before Base64 adds about a third to the length.
        val outSize = bytes.size.toLong()
        stream.reset()

        // NO_WRAP keeps the output on one line, so it can follow the prefix directly as a data
        // URI.
        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        return base64 to outSize
    }

    /** 写输入输出统计；前 500 字做预览避免输入框卡顿 */
    private fun updateStats(outputSize: Long) {
        // Reads includePrefix at call time, so the shown counts reflect the switch as it was when
        // the conversion finished.
        val prefix = dataUriPrefix()
        val totalLen = prefix.length.toLong() + base64Text.length
        // The preview is capped at 500 characters plus an ellipsis. Example: with the 22-character
        // PNG prefix and 1000 Base64 characters, totalLen is 1022, so 478 Base64 characters follow
        // the prefix and "…" is appended.
        val preview = StringBuilder(minOf(501, totalLen.toInt())).apply {
            append(prefix)
            val remain = 500 - this.length
            if (remain > 0 && base64Text.isNotEmpty()) {
                append(base64Text, 0, minOf(remain, base64Text.length))
            }
            if (totalLen > 500) append("…")
        }.toString()
        binding.tvBase64Preview.setText(preview)

        binding.tvBase64Size.setText(formatSize(totalLen))
        binding.tvBase64Length.setText("$totalLen 字符")

        if (originalSize > 0 && outputSize > 0) {
            // Compares the full text length, prefix included, with the original file bytes; 40,000
            // characters from a 100,000-byte file show 40%.
            val ratio = (totalLen.toFloat() / originalSize * 100).toInt()
            binding.tvCompressInfo.text = "原始: ${formatSize(originalSize)} → 压缩: ${formatSize(outputSize)} → Base64: ${formatSize(totalLen)} (${ratio}%)"
            binding.tvCompressInfo.visibility = View.VISIBLE
        }

        binding.layoutEncodeResult.visibility = View.VISIBLE
    }

    /** 分享完整 Base64（含前缀） */
    private fun shareBase64Text() {
        lifecycleScope.launch {
            try {
                val fullText = withContext(Dispatchers.IO) {
                    // Joins the current prefix to base64Text at click time; before any conversion,
                    // the text holds only the prefix or is empty.
                    dataUriPrefix() + base64Text
                }
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, fullText)
                }
                startActivity(Intent.createChooser(intent, "分享 Base64"))
            } catch (e: OutOfMemoryError) {
                System.gc()
                showMessage("内容太大，无法分享")
            }
        }
    }

    /** 复制 Base64 文本（含前缀）到剪贴板；拼接放在后台线程完成 */
    private fun copyBase64ToClipboard() {
        lifecycleScope.launch {
            try {
                // Built the same way as the shared text, so the copy also follows the switch's
                // current state rather than its state at conversion time.
                val full = withContext(Dispatchers.IO) { dataUriPrefix() + base64Text }
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("base64", full))
                showMessage("已复制到剪贴板 (${formatSize(full.length.toLong())})")
            } catch (e: OutOfMemoryError) {
                System.gc()
                showMessage("内容太大，无法复制到剪贴板")
            }
        }
    }

    /** 保存解码后的图片到相册 */
    private fun saveBitmapToGallery() {
        // Nothing happens until a decode has succeeded.
        val bitmap = decodedBitmap ?: return
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val timestamp = System.currentTimeMillis()
                    val fileName = "Base64_$timestamp.png"
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        // On Android 10 and later the entry goes under Pictures and stays pending
                        // while it is written; IS_PENDING is cleared below once writing ends.
                        // Earlier versions skip both steps.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                            put(MediaStore.Images.Media.IS_PENDING, 1)
                        }
                    }
                    // A null URI from insert is turned into an exception, so the catch below
                    // reports the failure.
                    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                        ?: throw Exception("无法创建媒体文件")
                    // Always writes PNG at quality 100, whatever format is selected, to match the
                    // .png name and MIME type.
                    contentResolver.openOutputStream(uri)?.use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        contentValues.clear()
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                        contentResolver.update(uri, contentValues, null, null)
                    }
                }
                showMessage("已保存到相册")
            } catch (e: Exception) {
                showMessage("保存失败: ${e.message}")
            }
        }
    }

    /**
     * 解码 Base64 到 Bitmap。
     *
     * 解码在 IO 线程调用 [decodeBase64ToBitmap]；捕获 OutOfMemoryError 以提示图片过大。
     */
    private fun decodeBase64ToImage() {
        val rawInput = binding.etBase64Input.text.toString().trim()
        // Uses pendingText rather than the field while the field still holds only its truncated
        // preview.
        val base64String = pendingText?.takeIf { binding.etBase64Input.text.toString() == preview(it) } ?: rawInput
        // Checked after the pendingText choice, so a blank field with no stored clip stops here
        // before any coroutine starts.
        if (base64String.isEmpty()) {
            showMessage("请输入 Base64 字符串")
            return
        }

        lifecycleScope.launch {
            try {
                binding.progressBar.visibility = View.VISIBLE
                binding.btnDecode.isEnabled = false
                val bitmap = withContext(Dispatchers.IO) {
                    decodeBase64ToBitmap(base64String)
                }
                // decodeByteArray gives null for bytes that are not a decodable image; malformed
                // Base64 instead throws IllegalArgumentException from Base64.decode and reaches
                // the Exception catch.
                if (bitmap != null) {
                    decodedBitmap = bitmap
                    binding.ivDecoded.setImageBitmap(bitmap)
                    binding.tvDecodedSize.text = "尺寸: ${bitmap.width} × ${bitmap.height}"
                    binding.layoutDecodeResult.visibility = View.VISIBLE
                    showMessage("解码成功")
                } else {
                    showMessage("无效的 Base64 字符串")
                }
            } catch (e: OutOfMemoryError) {
                System.gc()
                showMessage("图片太大，内存不足，请尝试较小的图片")
            } catch (e: Exception) {
                showMessage("解码失败: ${e.message}")
            } finally {
                binding.progressBar.visibility = View.GONE
                binding.btnDecode.isEnabled = true
            }
        }
    }

    /** 纯计算：data URI 前缀剥离 → Base64 解码 → inSampleSize 自适应解码 Bitmap */
    private fun decodeBase64ToBitmap(raw: String): Bitmap? {
        // Removes every "data:image/...;base64," prefix anywhere in the text, then all whitespace,
        // so wrapped or multi-line Base64 decodes as one string.
        val cleaned = raw.replace(Regex("data:image/[^;]+;base64,"), "")
        val clean = cleaned.replace(Regex("\\s"), "").trim()
        val bytes = Base64.decode(clean, Base64.DEFAULT)

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // Only measures the image; a failed bounds pass leaves dimensions that never exceed 4096,
        // so the sample size stays 1.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)

        var sampleSize = 1
        val maxSize = 4096
        // Same halving rule as loadImageFromUri, so both paths cap decoded edges near 4096.
        while (options.outWidth / sampleSize > maxSize || options.outHeight / sampleSize > maxSize) {
            sampleSize *= 2
        }

        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOptions)
    }

    companion object {
        /**
         * Uses 1024-based units: 1023 gives "1023 B", 1536 gives "1.5 KB" and 1,572,864 gives "1.5
         * MB"; String.format uses the default locale, so the decimal separator can vary.
         */
        private fun formatSize(bytes: Long): String {
            return when {
                bytes < 1024 -> "$bytes B"
                bytes < 1024 * 1024 -> String.format("%.1f KB", bytes / 1024.0)
                else -> String.format("%.1f MB", bytes / (1024.0 * 1024))
            }
        }
    }
}
