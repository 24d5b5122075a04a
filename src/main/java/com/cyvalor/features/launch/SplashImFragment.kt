/*
 * Drives the launch screen from the view model's uiState stream. An Agreement state shows a
 * licence dialog; confirming it applies the licence and asks for an update check. An Update state
 * either shows an update dialog or goes straight to startApp. startApp checks sign-in and then the
 * server UI type, and routes to the launcher, the messenger or the legacy screen. An accepted Play
 * update reports back through onActivityResult under UPDATE_REQ_CODE. Injection in onCreate must
 * come before onViewCreated reads the lateinit fields.
 */
package com.cyvalor.features.launch

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.cyvalor.R
import com.cyvalor.core.domain.model.AppUiType
import com.cyvalor.core.domain.model.update.InAppUpdate
import com.cyvalor.core.domain.model.update.InAppUpdateGooglePlay
import com.cyvalor.core.domain.model.update.InAppUpdateNone
import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase
import com.cyvalor.core.domain.usecase.auth.IsSignedInUseCase
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.presentation.navigation.Navigator
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SplashImFragment : BaseFragment(R.layout.fragment_splash_im) {

    @Inject
    lateinit var viewModel: SplashImViewModel

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var getUiType: GetServerUiTypeUseCase

    @Inject
    lateinit var isSignedInUseCase: IsSignedInUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields are injected here, before onViewCreated runs, because reading any of them before
        // injection throws UninitializedPropertyAccessException.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventsProducer.d(TAG, "onViewCreated")

        repeatOnLifecycleScopeWhenStarted {
            viewModel.uiState
                .collect {
                    // Wait and any other state do nothing, so the splash stays on screen until an
                    // Agreement or Update arrives.
                    when (it) {
                        is SplashImUiState.Agreement -> handleAgreement(it.licenceAgreement)
                        is SplashImUiState.Update -> handleInAppUpdate(it.update)
                        else -> {}
                    }
                }
        }
    }

    fun handleAgreement(agreementHtml: String) {
        // On confirm, the licence is applied before the update check, so the flow continues
        // through a later Update state.
        LicenceAgreementDialogFragment(
            agreementHtml,
            onConfirm = {
                viewModel.applyLicence()
                viewModel.checkForUpdate()
            }
        ).show(childFragmentManager, "")
    }

    fun handleInAppUpdate(inAppUpdate: InAppUpdate?) {
        // A null update or any other subtype is ignored, which leaves the user on the splash
        // screen.
        when (inAppUpdate) {
            is InAppUpdateGooglePlay -> handleGooglePlayUpdate(inAppUpdate)
            is InAppUpdateNone -> handleUpdateNotRequired()
            else -> {}
        }
    }

    private fun handleUpdateNotRequired() {
        startApp()
    }

    private fun handleGooglePlayUpdate(inAppUpdate: InAppUpdateGooglePlay) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.ok) { di, _ ->
                startUpdateFromDialog(inAppUpdate, di)
            }
        // A mandatory update gets no cancel button, and any dismissal closes the activity, so the
        // app cannot be entered without accepting.
        if (inAppUpdate.mandatory) {
            builder.setMessage(R.string.update_required_title)
            builder.setOnDismissListener {
                requireActivity().finish()
            }
        } else {
            builder.setMessage(R.string.update_required_title)
            builder.setNegativeButton(R.string.cancel) { di, _ ->
                di.dismiss()
            }
            // Cancel, back press or touching outside continue into the app, once.
            builder.setOnDismissListener {
                startApp()
            }
        }
        builder.create().show()
    }

    private fun startUpdateFromDialog(inAppUpdate: InAppUpdateGooglePlay, di: DialogInterface) {
        // Dismissing afterwards also fires whichever dismiss listener handleGooglePlayUpdate set
        // on this dialog.
        startUpdateActivity(inAppUpdate)
        di.dismiss()
    }

    private fun startUpdateActivity(inAppUpdate: InAppUpdateGooglePlay) {
        val appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        // The immediate flow's result returns to onActivityResult with UPDATE_REQ_CODE; a null
        // appUpdateInfo makes the !! throw NullPointerException.
        appUpdateManager.startUpdateFlowForResult(
            inAppUpdate.appUpdateInfo!!,
            AppUpdateType.IMMEDIATE,
            requireActivity(),
            UPDATE_REQ_CODE
        )
    }

    private fun showLauncher() {
        // launchWhenResumed runs the navigation on the lifecycle scope's main dispatcher and only
        // while resumed, which matters because startApp calls this from an IO coroutine.
        lifecycleScope.launchWhenResumed {
            findNavController().navigate(SplashImFragmentDirections.actionLauncher())
        }
    }

    private fun startApp() {
        // Both use cases run on IO, and a failed result falls back through getOrDefault. A sign-in
        // failure counts as signed out, and a failed UI type becomes Unknown, so either case ends
        // at the launcher.
        lifecycleScope.launch(Dispatchers.IO) {
            val userLoggedIn = isSignedInUseCase().getOrDefault(false)
            EventsProducer.d(TAG, "onViewCreated userLoggedIn $userLoggedIn")
            if (userLoggedIn.not()) {
                showLauncher()
                return@launch
            }
            val uiType = getUiType().getOrDefault(AppUiType.Unknown)
            EventsProducer.d(TAG, "onViewCreated uiType $uiType")
            when (uiType) {
                // The launching intent's extras are passed on so the target screen receives them.
                AppUiType.MessengerEnabled -> navigator.showMessenger(requireActivity(), requireActivity().intent.extras)
                AppUiType.MessengerDisabled -> navigator.showLegacy83(requireActivity(), requireActivity().intent.extras)
                AppUiType.Unknown -> showLauncher()
                else -> { }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful update result continues into the app; cancelled or failed results do
        // nothing here.
        if (requestCode == UPDATE_REQ_CODE && resultCode == Activity.RESULT_OK) {
            startApp()
        }
    }

    companion object {
        private const val TAG = "SplashImFragment"
        private const val UPDATE_REQ_CODE = 27817
    }
}
