package callback

import android.content.Intent
import android.net.Uri
import compliance.ComplianceDialog
import link.LinkSpec

/**
 * Link taps picked by kind. 4 is the privacy-policy link of the compliance dialog: it opens the
 * privacy URL the splash stored in app.util.ScreenHelpers.privacyPolicyUrl.
 */
class CallbackDispatcher(val target: Any, val kind: Int) : LinkSpec.OnClickListener {
    override fun onClick(clickedText: String) {
        when (kind) {
            4 -> {
                val dialog = target as ComplianceDialog
                dialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app.util.ScreenHelpers.privacyPolicyUrl)))
            }
        }
    }
}
