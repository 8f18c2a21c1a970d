package me.renranex.easywatermark.ui

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import me.renranex.easywatermark.ui.adapter.PhotoListPreviewAdapter
import me.renranex.easywatermark.ui.widget.LaunchView

/**
 * The watermark editor: the picture being marked on top and the strip of picked pictures below,
 * both held by [launchView]. Its state lives in [viewModel].
 */
class WMMainActivity : AppCompatActivity() {

    val viewModel: WMMainViewModel by viewModels()

    lateinit var launchView: LaunchView

    // The running panel animation, if any; the reset dialog cancels it.
    var animator: ValueAnimator? = null

    private val photoListAdapter = PhotoListPreviewAdapter()

    fun photoListAdapter(): PhotoListPreviewAdapter = photoListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchView = LaunchView(this)
        setContentView(launchView)
        launchView.rvPhotoList.adapter = photoListAdapter
    }

    fun applyBackgroundColor(color: Int) {
        launchView.setBackgroundColor(color)
        window.decorView.setBackgroundColor(color)
    }

    // Back to the empty editor: no picture in the list.
    fun resetUi() {
        photoListAdapter.differ.submitList(emptyList())
    }

    companion object {
        @JvmField
        val initMarker = 0
    }
}
