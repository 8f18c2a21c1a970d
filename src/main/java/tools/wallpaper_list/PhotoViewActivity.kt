package tools.wallpaper_list

import android.net.Uri
import android.view.View
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPhotoViewBinding
import com.bumptech.glide.Glide
import work.ralroto.common.base.activity.BaseToolActivity

class PhotoViewActivity : BaseToolActivity<ActivityPhotoViewBinding>(R.layout.activity_photo_view) {
    private var title: String? = null
    var imageUri: Uri? = null
    override fun initView() {
        title = intent.getStringExtra("name")
        // The save button shows only when the "name" extra is exactly "壁纸大全".
        binding.downMaterialButton.visibility = if (title == "壁纸大全") View.VISIBLE else View.GONE
        Glide.with(this).load(intent.getStringExtra("url")).into(binding.wallImageView)
        binding.linearCardView.setOnClickListener { finish() }
        // The saved image is the user's copy, so its uri is not kept for onDestroy to delete.
        binding.downMaterialButton.setOnClickListener { saveImage(this, binding.wallImageView) { res, _ -> toast(res) } }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes the image inserted for the wallpaper chooser when leaving. If none was inserted,
        // imageUri is null, so !! throws and the exception is caught and printed.
        try {
            contentResolver.delete(imageUri!!, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        var loaded = false
    }
}
