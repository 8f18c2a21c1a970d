/*
 * Handles the editor's buttons by action code: 0 and 1 open the date picker, 2 and 3 the time
 * picker, 4 saves, 5 closes without saving, and any other code picks images. Saving reads the
 * title and content fields and joins the activity's year, month, day, hour and minute fields into
 * one timestamp. It then updates the existing item or adds a new one through the view model.
 */
package tools.timeline

import android.app.Activity
import android.view.View

import cn.ralroto.toolboxlib.R

import com.blankj.utilcode.util.ToastUtils

import java.util.Calendar

class TimelineEditClickListener(private val activity: TimelineEditActivity, private val action : Int) : View.OnClickListener {

    override fun onClick (v: View) {
        with(activity) {

            when (action) {
                0 -> showDatePicker()
                1 -> showDatePicker()
                2 -> showTimePicker()
                3 -> showTimePicker()
                // Saves the entered item, updating it when one is being edited
                4 -> {
                    val title = binding.titleInput.text.toString().trim()
                    val content = binding.contentInput.text.toString().trim()

                    // If the title is empty after trimming, an error shows and the method returns
                    // before anything is saved or the screen closes.
                    if (title.isEmpty()) {
                        binding.titleLayout.error = getString(R.string.timeline_title_required)
                        return
                    }
                    binding.titleLayout.error = null

                    // The timestamp is built in the device's default time zone with seconds and
                    // milliseconds zeroed, so two saves within the same minute give the same
                    // timestamp.
                    val cal = Calendar.getInstance().apply {
                        set(year, month, day, hour, minute, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    val timestamp = cal.timeInMillis

                    if (item != null) {
                        val updated = item!!.copy(
                            title = title,
                            content = content,
                            date = timestamp,
                            year = year,
                            images = imageUris.toList()
                        )
                        viewModel.updateItem(updated)
                        ToastUtils.showShort(getString(R.string.timeline_item_updated))
                    }
                    else {
                        viewModel.addItem(title, content, timestamp, imageUris.toList())
                        ToastUtils.showShort(getString(R.string.timeline_item_added))
                    }

                    // The result is set before finish so that the launching screen receives
                    // RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                5 -> finish()

                else -> {
                    pickImagesLauncher.launch("image/*")
                }
            }
        }
    }
}
