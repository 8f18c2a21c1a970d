/*
 * Lets the user scramble or unscramble a set of picked images with ImageScrambler, preview them,
 * then save or share the results. `selected` holds the images and `currentIndex` picks the one
 * previewed. Clicks go to PictureScrambleClickListener instances, each given an integer code. Each
 * long task runs in a lifecycleScope coroutine: heavy work goes to a background dispatcher, and
 * views are touched on the main thread. Every processing step clears an item's `savedPath`, and
 * every successful save records it, so sharing writes to disk only when the cached file is
 * missing. The process methods set `busy` and disable the buttons themselves; the save and share
 * methods only clear `busy`, re-enable buttons and hide progress when they finish.
 */
package tools.picture_scramble

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPictureScrambleBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.blankj.utilcode.util.TimeUtils
import app.util.AppUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import app.util.ScreenHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.permission.StorageGrantedCallback
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil
import work.ralroto.common.utils.ManageStorageClickListener

class PictureScrambleActivity : BaseToolActivity<ActivityPictureScrambleBinding>(R.layout.activity_picture_scramble) {
	/**
	 * Index into `selected` of the image shown in `previewImage`; processSingle acts on it, and
	 * updateSelectionView resets it to 0 when it falls out of range.
	 */
	var currentIndex = 0
	@JvmField
	val selected = mutableListOf<ImageItem>()
	@JvmField
	var busy = false
	lateinit var thumbAdapter: ThumbAdapter
	
	companion object {
		@JvmStatic
		fun saveImage(
				activity: PictureScrambleActivity,
				bitmap: Bitmap
		): String? {
			val imagePath = "/SevenPoint Toolbox/图片混淆/"
			val imageName = "Scramble-${
				TimeUtils.getNowString(
						SimpleDateFormat(
								"HH-mm-ss",
								Locale.getDefault()
						)
				)
			}.png"
			val savedPath = AppUtils.saveBitmapToFile(
					activity,
					bitmap,
					imagePath,
					imageName
			) ?: return null
			// Registers the new file so gallery apps can list it without waiting for a rescan.
			MediaScannerConnection.scanFile(
					activity,
					arrayOf(savedPath),
					null,
					null
			)
			return savedPath
		}
	}
	
	override fun initView() {
		initImmersionBar()
		binding.toolbar.title = getString(R.string.picture_scramble)
		setSupportActionBar(binding.toolbar)
		supportActionBar!!.setDisplayHomeAsUpEnabled(true)
		supportActionBar!!.setHomeButtonEnabled(true)
		
		// Each listener gets a distinct code: the navigation icon uses 2, and each action button
		// below uses its own code from 0 to 6.
		binding.toolbar.setNavigationOnClickListener(PictureScrambleClickListener(this, 2))
		thumbAdapter = ThumbAdapter(this)
		// Thumbnails scroll horizontally in a single row, not reversed.
		binding.rvThumbnails.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
		binding.rvThumbnails.adapter = thumbAdapter
		
		binding.btnPick.setOnClickListener(PictureScrambleClickListener(this, 3))
		binding.btnEncrypt.setOnClickListener(PictureScrambleClickListener(this, 4))
		binding.btnDecrypt.setOnClickListener(PictureScrambleClickListener(this, 5))
		binding.btnRestore.setOnClickListener(PictureScrambleClickListener(this, 6))
		binding.btnSave.setOnClickListener(PictureScrambleClickListener(this, 1))
		binding.btnShare.setOnClickListener(PictureScrambleClickListener(this, 0))
	}
	
	// Scrambles or unscrambles every selected image in place, showing progress
	fun processBatch(scramble: Boolean) {
		busy = true
		setActionsEnabled(false)
		binding.progressBar.visibility = View.VISIBLE
		binding.progressText.visibility = View.VISIBLE
		lifecycleScope.launch {
			// Items are handled one at a time: each bitmap is computed on Dispatchers.Default,
			// then the loop resumes on the main thread to update progress and views before
			// starting the next.
			for (idx in selected.indices) {
				binding.progressText.text = "正在处理 ${idx + 1}/${selected.size}..."
				binding.progressBar.isIndeterminate = true
				val item = selected[idx]
				val out = withContext(Dispatchers.Default) {
					if (scramble) ImageScrambler.scramble(item.currentBitmap) else ImageScrambler.unscramble(
							item.currentBitmap
					)
				}
				// replace in selected and update preview/thumbs
				item.currentBitmap = out
				// The cached file no longer matches the new bitmap, so sharing must save it again.
				item.savedPath = null
				thumbAdapter.notifyItemChanged(idx)
				// Only the image at currentIndex is passed to binding.previewImage; other results show up
				// only through their thumbnail refresh.
				if (idx == currentIndex) binding.previewImage.setImageBitmap(out)
			}
			binding.progressBar.visibility = View.GONE
			binding.progressText.visibility = View.GONE
			busy = false
			setActionsEnabled(true)
			binding.resultContainer.visibility = View.VISIBLE
		}
	}
	
	/**
	 * Reads `selected[currentIndex]` before setting `busy`, so an empty list throws here and
	 * leaves the UI unchanged. Unlike processBatch, it never shows `progressText`.
	 */
	fun processSingle(scramble: Boolean) {
		val toProcess = selected[currentIndex]
		busy = true
		setActionsEnabled(false)
		binding.progressBar.visibility = View.VISIBLE
		binding.progressBar.isIndeterminate = true
		lifecycleScope.launch {
			val out = withContext(Dispatchers.Default) {
				if (scramble) ImageScrambler.scramble(toProcess.currentBitmap) else ImageScrambler.unscramble(
						toProcess.currentBitmap
				)
			}
			toProcess.currentBitmap = out
			toProcess.savedPath = null
			binding.previewImage.setImageBitmap(out)
			thumbAdapter.notifyItemChanged(currentIndex)
			binding.progressBar.visibility = View.GONE
			busy = false
			setActionsEnabled(true)
			binding.resultContainer.visibility = View.VISIBLE
		}
	}
	
	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		// Add "打开目录" menu item in top-right
		menu.add(0, 1, 0, "打开目录").apply {
			setIcon(R.drawable.ic_twotone_folder_open_24)
			setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
		}
		return true
	}
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == 1) {
			// Make sure the output folder exists, then request storage access
			val appPath = FileUtil.getAppPath("图片混淆")
			val appFolder = File(appPath)
			if (!appFolder.exists()) appFolder.mkdirs()
			// The callback receives code 7 and the folder path, for use once storage access is
			// settled.
			PermissionUtils.reqManageExternalStorage(
					this,
					StorageGrantedCallback(7, appPath!!, this)
			)
			return true
		}
		return super.onOptionsItemSelected(item)
	}
	
	/**
	 * With 0 images the card is hidden, with 1 only the preview shows, and with 2 or more the
	 * label and thumbnail strip appear too. Example: with 3 images and `currentIndex` 3, the index
	 * resets to 0 and the first image is previewed.
	 */
	fun updateSelectionView() {
		val total = selected.size
		val hasList = total > 1
		binding.cardImage.visibility = if (total > 0) View.VISIBLE else View.GONE
		binding.tvBatchLabel.visibility = if (hasList) View.VISIBLE else View.GONE
		binding.rvThumbnails.visibility = if (hasList) View.VISIBLE else View.GONE
		if (total > 0) {
			if (currentIndex >= selected.size) currentIndex = 0
			binding.previewImage.setImageBitmap(selected[currentIndex].currentBitmap)
		}
		if (hasList) {
			binding.tvBatchLabel.text = "已选 ${total} 张图片（点击切换预览）"
			// Rebinds every thumbnail, but only when the strip is visible; with one image the
			// adapter is not refreshed.
			thumbAdapter.notifyDataSetChanged()
		}
	}
	
	fun setActionsEnabled(enabled: Boolean) {
		binding.btnPick.isEnabled = enabled
		binding.btnEncrypt.isEnabled = enabled
		binding.btnDecrypt.isEnabled = enabled
		binding.btnRestore.isEnabled = enabled
		binding.btnSave.isEnabled = enabled
		binding.btnShare.isEnabled = enabled
	}
	
	// Saves the first image and records its path so sharing can reuse the saved file
	fun saveSingle() {
		// If saving fails, `saved` is null, so no message appears and `savedPath` stays as it was,
		// but the buttons are still re-enabled.
		lifecycleScope.launch {
			val saved = withContext(Dispatchers.IO) {
				saveImage(
						this@PictureScrambleActivity,
						selected[0].currentBitmap
				)
			}
			binding.progressBar.visibility = View.GONE
			binding.progressText.visibility = View.GONE
			busy = false
			setActionsEnabled(true)
			if (saved != null) {
				selected[0].savedPath = saved
				ScreenHelpers.showImageSaved(
						this@PictureScrambleActivity,
						saved
				)
			}
		}
	}
	
	/**
	 * `dirPath` is taken relative to external storage, since the dialog below prefixes it with
	 * that root.
	 */
	fun saveBatch(dirPath: String) {
		lifecycleScope.launch {
			for ((i, item) in selected.withIndex()) {
				binding.progressText.text = "正在保存 ${i + 1}/${selected.size}..."
				binding.progressBar.isIndeterminate = true
				withContext(Dispatchers.IO) {
					val fileName = "Scramble-${
						TimeUtils.getNowString(
								SimpleDateFormat(
										"HH-mm-ss",
										Locale.getDefault()
								)
						)
					}_${i + 1}.png"
					val out = AppUtils.saveBitmapToFile(
							this@PictureScrambleActivity,
							item.currentBitmap,
							dirPath,
							fileName
					)
					if (out != null) {
						item.savedPath = out
						// Notify media scanner so gallery sees files
						MediaScannerConnection.scanFile(
								this@PictureScrambleActivity,
								arrayOf(out),
								null,
								null
						)
					}
				}
			}
			binding.progressBar.visibility = View.GONE
			binding.progressText.visibility = View.GONE
			busy = false
			setActionsEnabled(true)
			// Joins the storage root and `dirPath`, then normalizes the result for display and for
			// the "去查看" action.
			val savedDir = FileUtil.normalizePath("${Environment.getExternalStorageDirectory().absolutePath}$dirPath")
			MaterialAlertDialogBuilder(this@PictureScrambleActivity).setTitle("提示").setMessage("已保存到：${savedDir}")
				.setNegativeButton("取消", null)
				.setPositiveButton("去查看", ManageStorageClickListener(this@PictureScrambleActivity, 1, savedDir))
				.show()
		}
	}
	
	// Use cached savedPath when available to avoid repeated IO; fall back to save
	fun shareCurrentOrAll() {
		lifecycleScope.launch {
			// One image is sent with ACTION_SEND and several with ACTION_SEND_MULTIPLE. An empty
			// list takes the multi-image branch and shares nothing.
			if (selected.size == 1) {
				val item = selected[0]
				var path = item.savedPath
				if (path == null) {
					path = withContext(Dispatchers.IO) {
						saveImage(
								this@PictureScrambleActivity,
								item.currentBitmap
						)
					}
				}
				binding.progressBar.visibility = View.GONE
				binding.progressText.visibility = View.GONE
				busy = false
				setActionsEnabled(true)
				// A failed save ends the share quietly, after the UI has already been restored.
				if (path == null) return@launch
				item.savedPath = path
				val savedFile = File(path)
				// Wraps the file in a content URI using the "<package>.fileprovider" authority, so
				// the receiving app never gets a raw file path.
				val contentUri = FileProvider.getUriForFile(
						this@PictureScrambleActivity,
						"${packageName}.fileprovider",
						savedFile
				)
				val shareIntent = Intent(Intent.ACTION_SEND).apply {
					type = "image/png"
					putExtra(
							Intent.EXTRA_STREAM,
							contentUri
					)
					// Lets the chosen app read the content URIs for this share.
					addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
				}
				startActivity(
						Intent.createChooser(
								shareIntent,
								"分享图片"
						)
				)
			} else {
				// The whole loop runs on Dispatchers.IO and switches to the main thread only to
				// update the progress text, because views must be changed on the main thread.
				withContext(Dispatchers.IO) {
					for ((i, item) in selected.withIndex()) {
						if (item.savedPath == null) {
							withContext(Dispatchers.Main) {
								binding.progressText.text = "正在保存 ${i + 1}/${selected.size}..."
							}
							val fileName = "Scramble-${
								TimeUtils.getNowString(
										SimpleDateFormat(
												"HH-mm-ss",
												Locale.getDefault()
										)
								)
							}_${i + 1}.png"
							val out = AppUtils.saveBitmapToFile(
									this@PictureScrambleActivity,
									item.currentBitmap,
									"/SevenPoint Toolbox/图片混淆/",
									fileName
							)
							if (out != null) {
								item.savedPath = out
								MediaScannerConnection.scanFile(
										this@PictureScrambleActivity,
										arrayOf(out),
										null,
										null
								)
							}
						}
					}
				}
				binding.progressBar.visibility = View.GONE
				binding.progressText.visibility = View.GONE
				busy = false
				setActionsEnabled(true)
				
				val uris = ArrayList<Uri>()
				for (it in selected) {
					// Items whose save failed are left out; if none remain, no chooser opens.
					val p = it.savedPath ?: continue
					val uri = FileProvider.getUriForFile(
							this@PictureScrambleActivity,
							"${packageName}.fileprovider",
							File(p)
					)
					uris.add(uri)
				}
				if (uris.isNotEmpty()) {
					val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
						type = "image/png"
						putParcelableArrayListExtra(
								Intent.EXTRA_STREAM,
								uris
						)
						addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
					}
					startActivity(
							Intent.createChooser(
									shareIntent,
									"分享图片"
							)
					)
				}
			}
		}
	}
}
