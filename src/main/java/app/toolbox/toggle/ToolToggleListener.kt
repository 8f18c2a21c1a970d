/*
 * Reacts to a Material toggle group's checked changes for one of three screens, picked by mode.
 * Depending on the screen, it sets a font scale, rebuilds a tiled watermark preview from the
 * current inputs, or switches which of two layouts is visible. The activity is cast to the screen
 * type for its mode on every event, so a mismatched pair fails at the first toggle. Font and day
 * news modes act only when a button becomes checked; the watermark mode ignores which button fired
 * and whether it was checked.
 */
package app.toolbox.toggle

import android.text.TextUtils
import android.view.View

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityDayNewsBinding
import cn.ralroto.toolboxlib.databinding.ActivityPictureWaterBinding

import com.google.android.material.button.MaterialButtonToggleGroup

import imaging.ImageLoadRequest

import watermarks.WatermarkConfig

import tools.day_news.DayNewsActivity
import tools.picture_water.PictureWaterActivity
import tools.system_font_size.FontSizeActivity

import work.ralroto.common.base.activity.BaseToolActivity

class ToolToggleListener(activity: BaseToolActivity<*>, val mode: Int) :MaterialButtonToggleGroup.OnButtonCheckedListener{
    /**
     * Declared without an initializer and assigned in init; it is held as the base type and cast
     * per mode in onButtonChecked.
     */
    val activity: BaseToolActivity<*>
     override fun onButtonChecked(group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean) {
        when(mode){
            // Maps b1 to b5 onto scales 0.7, 0.85, 1, 1.15 and 1.3 in defaultScales[0]; unchecked
            // events and any other id leave the stored scale unchanged.
            TAG_ALL_FONT_ZOOM -> {
                activity as FontSizeActivity
                if ((checkedId == R.id.b1 && isChecked)) {
                    activity.defaultScales[0] = 0.7f
                }
                if ((checkedId == R.id.b2 && isChecked)) {
                    activity.defaultScales[0] = 0.85f
                }
                if ((checkedId == R.id.b3 && isChecked)) {
                    activity.defaultScales[0] = 1f
                }
                if ((checkedId == R.id.b4 && isChecked)) {
                    activity.defaultScales[0] = 1.15f
                }
                if ((checkedId == R.id.b5 && isChecked)) {
                    activity.defaultScales[0] = 1.3f
                }
            }
            TAG_PICTURE_WATER_MARK_TOGGLE -> {
                activity as PictureWaterActivity
                // Empty input shows an error on the input layout and puts activity.bitmap back in
                // the preview instead of rendering a watermark.
                if (TextUtils.isEmpty((activity.binding as ActivityPictureWaterBinding).watermarkInput.text)) {
                    (activity.binding as ActivityPictureWaterBinding).watermarkInputLayout.error = activity.getString(
                        R.string.picture_water_input)
                    (activity.binding as ActivityPictureWaterBinding).watermarkInputLayout.setErrorEnabled(true)
                    (activity.binding as ActivityPictureWaterBinding).imageView.setImageBitmap(activity.bitmap)
                } else {
                    // The checked button decides how many line breaks follow the watermark text
                    if ( (activity.binding as ActivityPictureWaterBinding).spacingToggleGroup.checkedButtonId ==R.id.b1) activity.watermarkText = (activity.binding as ActivityPictureWaterBinding).watermarkInput.text.toString() else if ((activity.binding as ActivityPictureWaterBinding).spacingToggleGroup.checkedButtonId ==R.id.b2) activity.watermarkText =
                        (activity.binding as ActivityPictureWaterBinding).watermarkInput.text.toString() + " \n" else if ((activity.binding as ActivityPictureWaterBinding).spacingToggleGroup.checkedButtonId ==R.id.b3) activity.watermarkText =
                        (activity.binding as ActivityPictureWaterBinding).watermarkInput.text.toString() + " \n\n"
                    // watermarkText gets no suffix, " \n" or " \n\n" for b1, b2 or b3; when none
                    // of them is checked, it keeps its previous value. The position slider's
                    // progress becomes the rotation, and the alpha and size sliders feed alpha and
                    // textSize.
                    val config = WatermarkConfig(activity.watermarkText)
                    config.textColor = activity.textColor
                    config.alpha = (activity.binding as ActivityPictureWaterBinding).alphaSlider.progress
                    config.position.rotation = (activity.binding as ActivityPictureWaterBinding).positionSlider.progress.toDouble()
                    config.textSize = (activity.binding as ActivityPictureWaterBinding).sizeSlider.progress
                    // Stored on the activity before the request reads it back via !!, so this
                    // assignment must stay ahead of the request setup.
                    activity.watermark = config
                    // Each render starts a new request from activity.bitmap with tiling on and the
                    // stored config, then shows the result in the preview ImageView.
                    val request = ImageLoadRequest.create(activity, activity.bitmap)
                    request.tileMode = true
                    request.watermarkConfig = activity.watermark!!
                    request.build().showIn((activity.binding as ActivityPictureWaterBinding).imageView)
                }
            }
            else ->{
                // b1 shows linearLayout and hides linearLayout2, and b2 does the reverse;
                // beginDelayedTransition runs before the visibility changes so that AutoTransition
                // animates them.
                activity as DayNewsActivity
                if ((checkedId == R.id.b1 && isChecked)) {
                    TransitionManager.beginDelayedTransition((activity.binding as ActivityDayNewsBinding).coordinatorLayout, AutoTransition())
                    (activity.binding as ActivityDayNewsBinding).linearLayout.visibility = View.VISIBLE
                    (activity.binding as ActivityDayNewsBinding).linearLayout2.visibility = View.GONE
                }
                if ((checkedId == R.id.b2 && isChecked)) {
                    TransitionManager.beginDelayedTransition((activity.binding as ActivityDayNewsBinding).coordinatorLayout, AutoTransition())
                    (activity.binding as ActivityDayNewsBinding).linearLayout.visibility = View.GONE
                    (activity.binding as ActivityDayNewsBinding).linearLayout2.visibility = View.VISIBLE
                }
            }
        }
    }
    companion object{
        const val TAG_ALL_FONT_ZOOM = 0
        const val TAG_PICTURE_WATER_MARK_TOGGLE = 1
        // Any mode other than the two above serves the day news screen
        const val TAG_DAY_NEWS = 2
    }
    init {
        this.activity = activity
    }
}
