/*
 * Shows a call material in a WebView and links the page's JavaScript to the view model in both
 * directions. onCreate passes the navigation arguments to the view model. onViewCreated sets up
 * the WebView, observes UI commands (load a document URL, switch file and page through JavaScript,
 * or close) and the presenter flag, then calls the view model's onViewCreated. The page calls back
 * through the object registered as "IntJSToApp" to start, update and stop document sharing, and
 * the fragment pushes presenter and sharing state into the page through evalJS.
 * isActiveTranslation is shared by these callbacks and onDestroy, which stops sharing that is
 * still active.
 */
package com.cyvalor.features.call.materials

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentMaterialViewerBinding
import com.cyvalor.features.call.materials.MaterialViewerViewModel.UiCommands
import java.util.Locale
import org.json.JSONObject

class MaterialViewerFragment : BaseFragment(R.layout.fragment_material_viewer) {

    // region Properties

    private val viewModel: MaterialViewerViewModel by viewModels { viewModelFactory }

    private val args: MaterialViewerFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentMaterialViewerBinding::bind)

    private val currentWebViewClient = MaterialViewerWebViewClient(this)

    /**
     * True from OnStartTranslation until OnStopTranslation or OnClose; it controls whether page
     * changes are forwarded and whether onDestroy stops sharing.
     */
    private var isActiveTranslation: Boolean = false

    /**
     * The page's script calls these methods on a WebView background thread, not the main thread,
     * so anything that touches the page or navigation goes through runOnUiThread.
     */
    private val jsInterface = object {

        // Name of the file being shared; empty until sharing starts and reset to empty when it
        // stops.
        private var activeFile = ""

        @JavascriptInterface
        fun OnNewDocLoaded() {
            EventsProducer.d(TAG, "OnNewDocLoaded")
            // Sends the presenter state again after each document load so the new page receives
            // it; isPresenter must already hold a value, or the `!!` throws.
            setPresenterState(viewModel.isPresenter.value!!)
        }

        @JavascriptInterface
        fun OnPageChange(pageNumber: Int) {
            EventsProducer.d(TAG, "OnPageChange page:$pageNumber")
            if (isActiveTranslation) {
                // Pages are forwarded only while sharing is active; this passes true, while the
                // first call in OnStartTranslation passes false.
                viewModel.startDocumentSharing(activeFile, pageNumber.toString(), true)
            }
        }

        @JavascriptInterface
        fun OnStartTranslation(filename: String?, page: Int) {
            EventsProducer.d(TAG, "OnStartTranslation filename:$filename page:$page")
            // A null or empty filename is ignored, so activeFile and the sharing state stay as
            // they were.
            if (filename.isNullOrEmpty()) {
                return
            }
            activeFile = filename
            viewModel.startDocumentSharing(activeFile, page.toString(), false)
            // Sets isActiveTranslation, so later OnPageChange calls forward their pages for this
            // file.
            setSharingState(true)
        }

        @JavascriptInterface
        fun OnStopTranslation(filename: String?, page: Int) {
            EventsProducer.d(TAG, "OnStopTranslation filename:$filename page:$page")
            viewModel.stopDocumentSharing()
            setSharingState(false)
            activeFile = ""
        }

        @JavascriptInterface
        fun OnClose() {
            EventsProducer.d(TAG, "OnClose")
            viewModel.stopDocumentSharing()
            setSharingState(false)
            finish()
        }
    }

    // endregion

    // region Setup

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        // The page's script reaches jsInterface under the name "IntJSToApp".
        webView.addJavascriptInterface(jsInterface, "IntJSToApp")
        webView.webViewClient = currentWebViewClient
    }

    // endregion

    // region Handlers

    private fun handleUiCommand(command: UiCommands) {
        when (command) {
            is UiCommands.OpenDocument ->
                openDocument(
                    command.baseUrl,
                    command.filename,
                    command.page,
                    command.isViewOnly
                )
            is UiCommands.OpenPage ->
                openPage(command.filename, command.page)
            UiCommands.Finish -> finish()
        }
    }

    private fun openDocument(host: String, filename: String, page: String, isViewOnly: Boolean) {
        EventsProducer.d(TAG, "openDocument filename: $filename | page: $page | isViewOnly: $isViewOnly")
        // The viewonly parameter is always added; it is "1" for view-only and has an empty value
        // otherwise.
        val viewOnly = if (isViewOnly) "1" else ""
        // For page "3", not view-only and file "a b.pdf", the query becomes
        // page=3&viewonly=&filename=a%20b.pdf&lang=<default locale language>&view=mobile, because
        // appendQueryParameter encodes each value.
        val url = Uri.parse("$host/mobile/docview")
            .buildUpon()
            .appendQueryParameter("page", page)
            .appendQueryParameter("viewonly", viewOnly)
            .appendQueryParameter("filename", filename)
            .appendQueryParameter("lang", Locale.getDefault().language)
            .appendQueryParameter("view", "mobile")
            .build()
            .toString()

        EventsProducer.i(TAG, "url :$url")
        binding.webView.loadUrl(url)
    }

    private fun openPage(filename: String, page: String) {
        EventsProducer.d(TAG, "openPage $filename, $page")
        // The filename is passed as an escaped JS string literal,
        // the page as a number or, if it is not numeric, as an escaped JS string literal
        val pageArg = page.trim().toIntOrNull()?.toString() ?: JSONObject.quote(page)
        evalJS("CyvaLor.IntAppToJS.open(${JSONObject.quote(filename)},$pageArg)")
    }

    private fun setPresenterState(isPresenter: Boolean) {
        EventsProducer.d(TAG, "setPresenterState $isPresenter")
        evalJS("CyvaLor.IntAppToJS.OnMyAttrChangedPresenter($isPresenter)")
    }

    /**
     * Posts to the UI thread because it is called from the JavaScript thread; if the fragment has
     * no activity, the code is dropped without running.
     */
    fun evalJS(code: String) {
        activity?.runOnUiThread {
            binding.webView.evaluateJavascript(code) {
                EventsProducer.d(TAG, "Code evaluated: $code; Returns: $it")
            }
        }
    }

    private fun setSharingState(isSharing: Boolean) {
        isActiveTranslation = isSharing
        EventsProducer.d(TAG, "setSharingState $isSharing")
        evalJS("CyvaLor.IntAppToJS.translationIs($isSharing)")
    }

    private fun finish() {
        // Also called from the JavaScript thread, so navigateUp is posted to the UI thread.
        activity?.runOnUiThread { findNavController().navigateUp() }
    }

    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // The view model gets the arguments before the view exists, so they are already set when
        // onViewCreated calls it.
        viewModel.setArguments(args.host, args.file, args.page, args.viewOnly)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops sharing when the fragment is destroyed while sharing is still active, for example
        // when the page never sent OnStopTranslation or OnClose.
        if (isActiveTranslation) {
            viewModel.stopDocumentSharing()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView receives its JavaScript interface and client before the observers are added,
        // so any command that loads a URL finds it ready.
        initWebView()
        with(viewModel) {
            observeNotNull(uiCommands, ::handleUiCommand)
            observeNotNull(isPresenter, ::setPresenterState)
            onViewCreated()
        }
    }

    // endregion

    companion object {
        private const val TAG = "MaterialViewerFragment"
    }
}
