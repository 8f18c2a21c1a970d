/*
 * Shows an "about" settings section built in code rather than from XML. The activity places
 * SettingsFragment in the R.id.settings container, and the fragment builds a screen with one
 * category holding source, rate and feedback entries. Each entry sends its clicks to a
 * FlashlightSettingsClickListener that gets the fragment and a code: 0 for rate, 1 for source and
 * 2 for feedback. The action bar's up arrow closes the activity.
 */
package work.tools.module.flashlight.activities

import app.flashlight.listeners.FlashlightSettingsClickListener

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat

import work.tools.module.flashlight.R

class FlashlightSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flashlight_settings)
        // The fragment is added only on first creation, because after a recreation the fragment
        // manager restores the existing fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, SettingsFragment())
                .commit()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow that was enabled in onCreate.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // The call still falls through to super, so its result is returned even after finish().
        return super.onOptionsItemSelected(item)
    }
    class SettingsFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

            //Declarations
            val context = preferenceManager.context
            val screen = preferenceManager.createPreferenceScreen(context)

            val settingsAbout = R.string.settings_about
            val rateIcon = R.drawable.ic_rate
            val rateTitle = R.string.about_rate
            val sourceIcon = R.drawable.ic_source
            val sourceTitle = R.string.about_source
            val feedbackIcon = R.drawable.ic_feedback
            val feedbackTitle = R.string.about_feedback
            val category = PreferenceCategory(context)

            //Elements in settings
            category.setTitle(settingsAbout)
            // The category joins the screen before any entries are added, because in AndroidX a
            // group must belong to a hierarchy before children can be added to it.
            screen.addPreference(category)
            val rate = Preference(context)
            rate.setTitle(rateTitle)
            rate.setIcon(rateIcon)
            val source = Preference(context)
            source.setTitle(sourceTitle)
            source.setIcon(sourceIcon)
            val feedback = Preference(context)
            feedback.setTitle(feedbackTitle)
            feedback.setIcon(feedbackIcon)
            // Entries appear in the order they are added: source, then rate, then feedback.
            category.addPreference(source)
            category.addPreference(rate)
            category.addPreference(feedback)

            //SetOnClickListener
            preferenceScreen = screen
            val rateClicked = FlashlightSettingsClickListener(this, 0)
            val sourceClicked = FlashlightSettingsClickListener(this, 1)
            val feedbackClicked = FlashlightSettingsClickListener(this, 2)
            rate.onPreferenceClickListener = rateClicked
            source.onPreferenceClickListener = sourceClicked
            feedback.onPreferenceClickListener = feedbackClicked
        }
    }
}
