/*
 * Collects a server host, conference id, password and display name, and passes them as a
 * JoinCallParams to the hosting EnterConferenceActivity, which opens its waiting room. The fields
 * are first filled from SettingsRepository in initializeView. Values from the view model's
 * observers can then overwrite them. Ticking or clearing the save checkbox writes the flag to
 * settings straight away. When the box is ticked at join time, all four entered values are saved
 * as well. Injection in onCreate must finish before onViewCreated runs, because settings is read
 * there.
 */
package com.cyvalor.features.im.meetings.enter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.StoredConferenceParams
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.extension.hideKeyboard
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.DefaultFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.core.util.validators.EditTextValidationHelper
import com.cyvalor.core.util.validators.StringNotEmptyValidator
import com.cyvalor.databinding.FragmentEnterConferenceBinding
import javax.inject.Inject

class EnterConferenceFragment : DefaultFragment(R.layout.fragment_enter_conference) {

    @Inject
    lateinit var settings: SettingsRepository

    private val binding: FragmentEnterConferenceBinding by viewBinding(FragmentEnterConferenceBinding::bind)

    private lateinit var confIdValidationHelper: EditTextValidationHelper
    private lateinit var confNameValidationHelper: EditTextValidationHelper

    private val viewModel: EnterConferenceViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // settings is lateinit, so reading it in initializeView before this injection would throw
        // UninitializedPropertyAccessException.
        appComponent.inject(enterConferenceFragment = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.failure, ::handleFailureDefault)
        observe(viewModel.currentUserName, ::handleAuthUserName)
        observe(viewModel.storedLive, ::handleStored)
        initializeView()
    }

    /**
     * A null value leaves the fields untouched. A non-null value overwrites all four fields,
     * including the host and any values loaded from settings.
     */
    private fun handleStored(params: StoredConferenceParams?) {
        if (params != null) {
            with(binding) {
                editServerHost.setText(params.confHost)
                editConfId.setText(params.confId)
                editConfPassword.setText(params.confPass)
                editConfDisplayName.setText(params.confName)
            }
        }
    }

    /**
     * A null or empty name is ignored, so it never clears a display name already loaded from
     * settings or stored params.
     */
    fun handleAuthUserName(userName: String?) {
        if (!userName.isNullOrEmpty()) {
            binding.editConfDisplayName.setText(userName)
        }
    }

    private fun initializeView() {
        with(binding) {
            checkBoxSave.isChecked = settings.enterConfIsSave
            checkBoxSave.setOnCheckedChangeListener { _, isChecked ->
                settings.enterConfIsSave = isChecked
            }
            // The host is filled in whether or not saving is on. The id, password and name are
            // restored only while the save flag is set.
            if (settings.enterConfIsSave) {
                editConfId.setText(settings.enterConfId)
                editConfPassword.setText(settings.enterConfPassword)
                editConfDisplayName.setText(settings.enterConfUserName)
            }
            editServerHost.setText(settings.enterConfHost)
        }
        val errMsg = resources.getString(R.string.cant_be_empty)
        // Both helpers share one validator that rejects empty text and shows the cant_be_empty
        // message.
        val validator = StringNotEmptyValidator(errMsg)
        with(binding) {
            confIdValidationHelper =
                EditTextValidationHelper(textInputLayout = editConfId, validator = validator)
            confNameValidationHelper =
                EditTextValidationHelper(textInputLayout = editConfDisplayName, validator = validator)
            buttonEnterByLink.setOnClickListener(::onEnterByLinkClick)
            buttonEnterConf.setOnClickListener(::onEnterConfClick)
            toggleEditServer.setOnClickListener(::onToggleEditServerClick)
        }
    }

    private fun onEnterByLinkClick(view: View){
        // The is check fails for a null activity as well as for a different activity type, so both
        // cases fall through to the logged error.
        activity.let { originActivity ->
            if (originActivity is EnterConferenceActivity) {
                originActivity.showJoinByLink()
            } else {
                EventsProducer.e(
                    TAG, "buttonEnterByLink onClick, activity is null or not " +
                            "${EnterConferenceActivity::class.simpleName} "
                )
            }
        }
    }

    fun onEnterConfClick(view: View){
        joinConference()
    }

    private fun onToggleEditServerClick(view: View){
        // The server host can be edited only while the toggle is checked.
        binding.editServerLayout.isEnabled = binding.toggleEditServer.isChecked
    }

    private fun isAllValid(): Boolean {
        // Each helper is called into a separate value before the two are combined. Writing `a &&
        // b` directly would short-circuit, so the name field would not be validated or show its
        // error whenever the id field fails.
        val confIdIsValid = confIdValidationHelper.manualValidate()
        val confNameIsValid = confNameValidationHelper.manualValidate()
        return confIdIsValid && confNameIsValid
    }

    private fun joinConference() {
        if (isAllValid()) {
            showProgress()
            hideKeyboard()
            // The string templates take String snapshots of the current text, for saving and for
            // building JoinCallParams.
            val server = "${binding.editServerHost.text}"
            val conferenceNumber = "${binding.editConfId.text}"
            val conferencePassword = "${binding.editConfPassword.text}"
            val conferenceUserName = "${binding.editConfDisplayName.text}"
            // Saving writes the host too, which initializeView restores even when the save flag is
            // off.
            if (binding.checkBoxSave.isChecked) {
                // save conf params
                settings.enterConfHost = server
                settings.enterConfId = conferenceNumber
                settings.enterConfPassword = conferencePassword
                settings.enterConfUserName = conferenceUserName
            }
            val joinCallParams = JoinCallParams(
                serverHost = server,
                confId = conferenceNumber,
                confPass = conferencePassword,
                displayName = conferenceUserName
            )
            activity.let { originActivity ->
                if (originActivity is EnterConferenceActivity) {
                    originActivity.showWaitingRoom(joinCallParams)
                } else {
                    EventsProducer.e(
                        TAG, "joinConference error, activity is null" +
                                " or not ${EnterConferenceActivity::class.simpleName} "
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "EnterConferenceFragment"
    }

}
