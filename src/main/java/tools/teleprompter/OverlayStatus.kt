package tools.teleprompter

import android.content.Context
import android.content.Intent
import vip.VipStatus

/**
 * Whether a script may be shown now. Showing one is for members: without an active membership
 * the answer is OverlayRequirement and the library sends the user to the membership page.
 */
sealed class OverlayStatus {

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun check(context: Context, nextAction: String?): OverlayStatus =
            if (VipStatus.isActive()) OverlayGranted() else OverlayRequirement

        fun startFullscreen(context: Context, scriptId: String, nextAction: String?) {
            context.startActivity(Intent(context, TeleprompterPlayerActivity::class.java)
                .putExtra(TeleprompterPlayerActivity.EXTRA_SCRIPT_ID, scriptId))
        }

        fun startOverlay(context: Context, scriptId: String, nextAction: String?) {
            context.startService(Intent(context, TeleprompterOverlayService::class.java)
                .setAction(TeleprompterServiceCommand.START.name)
                .putExtra(TeleprompterPlayerActivity.EXTRA_SCRIPT_ID, scriptId))
        }
    }
}

class OverlayGranted : OverlayStatus()

object OverlayRequirement : OverlayStatus()
