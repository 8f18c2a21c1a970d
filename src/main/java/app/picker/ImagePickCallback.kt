package app.picker

import app.recognition.RecognitionTask
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import tools.image_recognition.ImageSelectionActivity

/**
 * Picker result of the image recognition screen: the first picked image is recognised as the kind
 * of the grid cell tapped at position [recognitionType] (its icon, constant.RecognitionType) on a
 * background thread (RecognitionTask step 0 loads it, calls the service and posts the result
 * screen back to the UI thread). [kind] is the picker mode the screen asked for.
 */
class ImagePickCallback(
    private val activity: ImageSelectionActivity,
    private val recognitionType: Int,
    private val kind: Int,
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        Thread(RecognitionTask(activity, result[0].availablePath, activity.recognitionAdapter.getItem(recognitionType).iconRes, 0)).start()
    }

    override fun onCancel() {
    }
}
