/*
 * Shows the settings menu and routes each category button to its own handler. The Pmi button moves
 * to another destination through the navigation graph, while the other buttons raise a warning
 * through notifyWarning.
 */
package com.cyvalor.features.im.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.extension.notifyWarning
import com.cyvalor.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment(R.layout.fragment_settings) {

    /**
     * The delegate binds to the fragment's view, so the binding is read only from onViewCreated
     * onward, once the layout given to the constructor has been inflated.
     */
    private val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Method references fit as click listeners because each handler takes the clicked View,
        // which matches View.OnClickListener's single method.
        binding.buttonInCall.setOnClickListener(::showInCallSettings)
        binding.buttonPmi.setOnClickListener(::showPmiSettings)
        binding.buttonNotification.setOnClickListener(::showNotificationSettings)
        binding.buttonOther.setOnClickListener(::showOtherSettings)
    }

    /**
     * Builds the typed action from the generated directions class and hands it to this fragment's
     * NavController.
     */
    private fun showPmiSettings(view: View) {
        SettingsFragmentDirections
            .actionNavSettingsToNavSettingsPmi()
            .also { findNavController().navigate(it) }
    }

    private fun showNotificationSettings(view: View) {
        notifyWarning("Not implemented")
    }

    private fun showOtherSettings(view: View) {
        notifyWarning("Not implemented")
    }

    private fun showInCallSettings(view: View) {
        notifyWarning("Not implemented $view")
    }

}
