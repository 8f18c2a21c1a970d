/*
 * Handles clicks on settings preferences, chosen by `kind`. Kind 0 opens the rating link, kind 1
 * opens a link formatted with `apiBaseUrl()`, and any other kind opens a chooser to compose a
 * feedback email. Each branch returns true to mark the click as handled.
 */
package app.flashlight.listeners

import android.content.Intent
import android.net.Uri
import androidx.preference.Preference
import cn.ralroto.toolboxlib.service.apiBaseUrl
import work.tools.module.flashlight.R
import work.tools.module.flashlight.activities.FlashlightSettingsActivity

class FlashlightSettingsClickListener(
    val fragment: FlashlightSettingsActivity.SettingsFragment,
    val kind: Int
) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        when (kind) {
            0 -> {
                val uri = Uri.parse(fragment.getString(R.string.setting_rate))
                fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            }

            1 -> {
                // The link string is a format resource, with `apiBaseUrl()` filling its argument.
                val uri = Uri.parse(fragment.getString(R.string.setting_github, apiBaseUrl()))
                fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            }

            else -> {
                // The recipient is formatted from only the host part of `apiBaseUrl()`, wrapped in
                // an array as `EXTRA_EMAIL` requires.
                val emailAddress = arrayOf(fragment.getString(R.string.setting_feedback, Uri.parse(apiBaseUrl()).host))
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "plain/text"
                // This assignment replaces the previous one, so the intent goes out as
                // `"message/rfc822"`.
                intent.type = "message/rfc822"
                intent.putExtra(Intent.EXTRA_EMAIL, emailAddress)
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    fragment.getString(R.string.setting_feedback_title)
                )
                // The chooser lets the user pick the mail app instead of using a default.
                fragment.startActivity(Intent.createChooser(intent, "Send Email"))
                return true
            }
        }
    }
}
