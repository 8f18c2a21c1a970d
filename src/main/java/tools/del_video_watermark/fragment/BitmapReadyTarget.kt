/*
 * Takes an image that Glide has finished loading, runs the quick color-removal pass on it inside
 * the fragment's lifecycle coroutine scope, and shows the bitmap from the returned pair in the
 * fragment's edit view.
 */
package tools.del_video_watermark.fragment

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.launch

class BitmapReadyTarget (val fragment: ShortVideoNormalFragment) : SimpleTarget<Any>() {
    override fun onResourceReady(r: Any, transition: Transition<in Any>?) {
        // The target is typed Any, so a resource that is not a Bitmap throws ClassCastException
        // here.
        val bitmap = r as Bitmap
        // lifecycleScope cancels this work when the fragment is destroyed, and requireContext
        // throws if the fragment is no longer attached.
        fragment.lifecycleScope.launch(){
                val pairs =
                    NevoWaterMarkUtils.nevoQuickColorRemoval(fragment.requireContext(), bitmap, true)
                val result_bitmap = pairs.second
                fragment.mEditImage.setBitmap(result_bitmap)
            }
        }
}
