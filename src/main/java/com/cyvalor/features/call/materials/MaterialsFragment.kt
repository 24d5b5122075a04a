/*
 * Shows a call's shared files and lets the user upload a file picked in the system content
 * chooser, download one, or open one in a viewer screen. The fragment hands its navigation
 * arguments to the view model in onCreate. In onViewCreated it observes the view model's failure,
 * notification, progress and file-list streams and wires the adapter's click callbacks back to
 * view-model calls. Progress is shown through a single non-cancelable dialog kept in a field.
 */
package com.cyvalor.features.call.materials

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.extension.notify
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentMaterialsBinding
import javax.inject.Inject

class MaterialsFragment : BaseFragment(R.layout.fragment_materials) {

    companion object {
        private const val TAG = "MaterialsFragment"
    }

    @Inject
    lateinit var sharedFilesAdapter: SharedFilesAdapter
    private val binding: FragmentMaterialsBinding by viewBinding(FragmentMaterialsBinding::bind)
    private val viewModel: MaterialsViewModel by viewModels { viewModelFactory }
    private val args: MaterialsFragmentArgs by navArgs()

    private var progressDialog: AlertDialog? = null

    /**
     * The Activity Result API requires registration before the fragment is started, so the
     * launcher is built at construction. A cancelled pick yields null, and then nothing is
     * uploaded.
     */
    private val fileChooser = registerForActivityResult(ActivityResultContracts.GetContent()) {
        it?.let { uri ->
            viewModel.uploadSharedFile(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EventsProducer.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection must happen before onViewCreated touches sharedFilesAdapter, because reading
        // an unset lateinit throws.
        appComponent.inject(this)
        // Arguments reach the view model in onCreate, ahead of the onResume call.
        viewModel.setArguments(args.confId, args.confPass)
    }

    override fun onDestroy() {
        EventsProducer.d(TAG, "onDestroy")
        super.onDestroy()
    }

    override fun onResume() {
        EventsProducer.d(TAG, "onResume")
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventsProducer.d(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.failure, ::handleFailure)
        observeNotNull(viewModel.notificationEvents) { text ->
            notify(text)
        }
        observeNotNull(viewModel.setProgress, ::setProgress)
        observeNotNull(viewModel.sharedFiles) {
            sharedFilesAdapter.collection = it
        }

        binding.buttonUpload.setOnClickListener {
            fileChooser.launch("*/*")
        }
        sharedFilesAdapter.clickDownloadListener = {
            viewModel.downloadSharedFile(it)
        }
        sharedFilesAdapter.clickViewListener = ::viewSharedFile
        binding.recyclerFiles.adapter = sharedFilesAdapter
    }

    private fun viewSharedFile(sharedFileItem: SharedFileItem) {
        // The file URI's host becomes the viewer's domain argument, with an empty string when the
        // URI has no host.
        val domain = sharedFileItem.uri.host ?: ""
        findNavController().navigate(
            MaterialsFragmentDirections.actionCallMaterialViewer(
                sharedFileItem.name,
                "0",
                domain,
                false
            )
        )
    }

    private fun handleFailure(failure: Failure?) {
        failure?.let {
            // Network loss and message failures get their own texts. Every other failure type
            // shows the generic upload-failure string.
            when (it) {
                is Failure.NetworkConnection -> getString(R.string.error_no_internet).also(::renderFailure)
                is Failure.MessageFailure -> renderFailure(it.message)
                else -> getString(R.string.file_upload_fail).also(::renderFailure)
            }
        }
    }

    private fun renderFailure(message: String) {
        EventsProducer.d(TAG, "renderFailure $message")
        notify(message)
    }

    private fun setProgress(isShow: Boolean) {
        // A new dialog is built only when none is showing, so repeated true values don't stack
        // dialogs. False dismisses it and clears the reference, so the next true builds a fresh
        // one.
        if (isShow && (progressDialog?.isShowing != true)) {
            progressDialog = AlertDialog.Builder(requireContext())
                .setView(R.layout.progress)
                .create()
            // Non-cancelable, so back presses or outside taps can't hide it while work is running.
            progressDialog?.setCancelable(false)
            progressDialog?.show()
        } else if (!isShow) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    private fun materialLongClick(view: View, sharedFileItem: SharedFileItem) {
        val menu = PopupMenu(requireContext(), view)
        menu.menu.add(R.string.delete)
        // Choosing the menu item only logs it, and returning true marks the click as handled.
        menu.setOnMenuItemClickListener { item ->
            EventsProducer.d(TAG, "materialLongClick $item : $sharedFileItem")
            true
        }
        menu.show()
    }
}
