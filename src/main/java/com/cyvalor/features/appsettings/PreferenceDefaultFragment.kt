/*
 * Loads the preference hierarchy from XML and guards the web server name entry. That entry is
 * enabled only while the default preferences hold no non-empty string under a key equal to its
 * current text. Each edit is checked by the change listener, which accepts it only when isValidUrl
 * holds.
 */
package com.cyvalor.features.appsettings

import android.os.Bundle
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceFragmentCompat
import com.cyvalor.R
import com.cyvalor.core.data.repository.PreferenceHelper
import com.cyvalor.core.extension.isValidUrl
import com.cyvalor.core.extension.notifyWarning
import com.cyvalor.core.util.appevents.EventsProducer

class PreferenceDefaultFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_new, null)
        EventsProducer.d(TAG, "onCreatePreferences")

        findPreference<EditTextPreference>(getString(R.string.key_web_server_name))?.let { preference ->

            val key = preference.text
            // Editable only while nothing is stored under the preference's current text
            preference.isEnabled = PreferenceHelper.defaultPrefs(requireContext())
                .getString(key, "").isNullOrEmpty()

            preference.setOnPreferenceChangeListener { _, newValue ->
                EventsProducer.d(TAG, "OnPreferenceChange $newValue")
                // Returning false from the change listener rejects the edit, so the old value
                // stays stored and shown. For a value that fails isValidUrl, the user sees only
                // the "Invalid HOST" warning.
                if (newValue.toString().isValidUrl.not()) {
                    notifyWarning("Invalid HOST")
                    false
                } else true
            }
        }
    }

    companion object {
        private const val TAG = "PreferenceDefaultFra..."
    }
}
