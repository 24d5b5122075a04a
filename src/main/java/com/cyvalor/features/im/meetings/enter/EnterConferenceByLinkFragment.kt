/*
 * Lets the user join a conference by entering a join link and a display name. When the save
 * setting is on, the view starts with the stored link and name. A non-empty link passed as an
 * argument then replaces the stored link, and a non-empty user name from the view model overwrites
 * the name field. On enter, both fields are validated and the conference is recorded through the
 * view model. Join parameters parsed from the link then go to the hosting EnterConferenceActivity,
 * which shows the waiting room.
 */
package com.cyvalor.features.im.meetings.enter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.JoinUri
import com.cyvalor.core.domain.model.StoredConferenceParams
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.extension.hideKeyboard
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.DefaultFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.core.util.validators.EditTextValidationHelper
import com.cyvalor.core.util.validators.JoinLinkValidator
import com.cyvalor.core.util.validators.StringNotEmptyValidator
import com.cyvalor.databinding.FragmentEnterConferenceByLinkBinding
import javax.inject.Inject

class EnterConferenceByLinkFragment : DefaultFragment(R.layout.fragment_enter_conference_by_link) {
  private val viewModel: EnterConferenceViewModel by viewModels { viewModelFactory }
  private val binding: FragmentEnterConferenceByLinkBinding by viewBinding(FragmentEnterConferenceByLinkBinding::bind)

  @Inject lateinit var settings: SettingsRepository

  private lateinit var nameValidationHelper: EditTextValidationHelper
  private lateinit var joinLinkValidationHelper: EditTextValidationHelper

  companion object {
    private const val ARG_CONF_LINK = "arg_conf_link"
    /**
     * The link travels in the arguments bundle, so the fragment gets it back even if the system
     * re-creates it.
     */
    fun instance(joinLink: String) = EnterConferenceByLinkFragment().apply {
      arguments = Bundle().apply { putString(ARG_CONF_LINK, joinLink) }
    }

    private const val TAG = "EnterConferenceByLin..."
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection runs in onCreate so settings is set before onViewCreated reads it in
    // initializeView.
    appComponent.inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observe(viewModel.failure, ::handleFailureDefault)
    observe(viewModel.currentUserName.liveData, ::handleAuthUserName)
    initializeView()
  }

  private fun initializeView() {
    binding.run {
      checkBoxSave.isChecked = settings.enterConfIsSave
      // Each toggle is written to settings at once, not when the user presses enter.
      checkBoxSave.setOnCheckedChangeListener { _, checked ->
        settings.enterConfIsSave = checked
      }
      if (settings.enterConfIsSave) {
        val host = settings.enterConfHost
        val confId = settings.enterConfId
        val confPass = settings.enterConfPassword
        val confName = settings.enterConfUserName
        // The stored parts are rebuilt into a single join URL so the field shows the same form the
        // user would type.
        val conf = StoredConferenceParams(host, confId, confPass, confName)
        edConferenceLink.setText(conf.joinUrl())
        editConfDisplayName.setText(conf.confName)
      }

      val cantBeEmpty = resources.getString(R.string.cant_be_empty)
      // The link field first checks that it is non-empty, then applies JoinLinkValidator, whose
      // callback writes the value it receives into the display-name field.
      val validator = StringNotEmptyValidator(cantBeEmpty).plus(
        JoinLinkValidator { binding.editConfDisplayName.setText(it) }
      )
      joinLinkValidationHelper = EditTextValidationHelper(edConferenceLink, validator)

      val enterFirstName = resources.getString(R.string.enter_first_name)
      val nameValidator = StringNotEmptyValidator(enterFirstName)
      nameValidationHelper = EditTextValidationHelper(editConfDisplayName, nameValidator)
      buttonEnterConf.setOnClickListener { enter() }
      // If the host is not EnterConferenceActivity, the click only logs an error event and nothing
      // happens on screen.
      buttonManualEnter.setOnClickListener {
        (activity as? EnterConferenceActivity)?.showManualJoin() ?: run {
          EventsProducer.e(TAG, "buttonManualEnter onClick, activity is null or not ${EnterConferenceActivity::class.simpleName} ")
        }
      }

      // This runs after the restore step, so a non-empty argument link wins over the stored one,
      // while an empty or missing argument keeps it.
      arguments
        ?.getString(ARG_CONF_LINK)
        ?.takeIf(String::isNotEmpty)
        ?.let(edConferenceLink::setText)
    }
  }

  private fun enter() {
    // The non-short-circuit `and` runs both validators, so errors on both fields appear at the
    // same time.
    val isValid = joinLinkValidationHelper.manualValidate() and nameValidationHelper.manualValidate()
    if (isValid) {
      showProgress()
      hideKeyboard()
      val joinUrl = binding.edConferenceLink.text.toString()
      val userDisplayName = binding.editConfDisplayName.text.toString()
      // One JoinUri parse feeds both the recorded conference and the JoinCallParams, so the two
      // always carry the same host, id and password.
      val joinUri = JoinUri(joinUrl)
      viewModel.recordConf(joinUri, userDisplayName)
      JoinCallParams(joinUri.host, joinUri.confId, joinUri.confPass, userDisplayName).also {
        (activity as? EnterConferenceActivity)?.showWaitingRoom(it) ?: run {
          EventsProducer.e(TAG, "joinConference error, activity is null or not ${EnterConferenceActivity::class.simpleName} ")
        }
      }
    }
  }

  /**
   * Null or empty names are ignored so they do not clear a restored or typed display name.
   */
  fun handleAuthUserName(userName: String?) {
    if (!userName.isNullOrEmpty()) binding.editConfDisplayName.setText(userName)
  }

  private fun handleStored(stored: StoredConferenceParams?) {
    if (stored != null) {
      binding.edConferenceLink.setText(stored.joinUrl())
      binding.editConfDisplayName.setText(stored.confName)
    }
  }
}
