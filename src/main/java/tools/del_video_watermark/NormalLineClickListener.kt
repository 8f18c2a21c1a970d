/*
 * Bridges a dialog button press to NormalLineCoroutine.onWatchVideoClicked, passing along the
 * activity, the shared BooleanRef flag, the dialog and the pressed button index.
 */
package tools.del_video_watermark

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class NormalLineClickListener(
    private val flag: Ref.BooleanRef,
    private val activity: ShortVideoActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) =
        NormalLineCoroutine.onWatchVideoClicked(activity, flag, dialog, which)
}
