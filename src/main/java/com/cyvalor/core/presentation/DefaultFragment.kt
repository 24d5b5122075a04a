/*
 * Turns Failure values into user feedback for fragments: snackbar messages, hiding of the toolbar
 * progress indicator, or a dialog that offers to save a rejected certificate. handleFailureDefault
 * picks the path. Message failures go through renderFailure, which calls the onFailure hook, hides
 * progress and then calls notify, in that order. A confirmed certificate is written as a .crt file
 * under the app's external "cert" folder.
 */
package com.cyvalor.core.presentation

import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.cyvalor.R
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.extension.notify
import com.cyvalor.core.extension.viewContainer
import com.cyvalor.core.util.appevents.EventsProducer
import java.io.File
import java.io.FileOutputStream
import java.security.cert.Certificate
import java.security.cert.X509Certificate

@Deprecated(message = "update with base fragment")
abstract class DefaultFragment @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) : BasicFragment(contentLayoutId) {

    /**
     * A null failure does nothing. Any type not matched by name shows the generic text with the
     * failure's string form appended.
     */
    internal fun handleFailureDefault(failure: Failure?) {
        EventsProducer.d(
            "DefaultFragment", "renderFailureDefault $failure")
        when (failure) {
            is Failure.NetworkConnection -> {
                renderFailure(R.string.error_no_internet)
            }
            is Failure.MessageFailure -> {
                renderFailure(failure.message)
            }
            is Failure.InvalidCertificate -> {
                // Assumes the certificate carried by InvalidCertificate is X.509.
                alertAddCert(failure.certificate as X509Certificate)
            }
            null -> {
                ignore()
            }
            else -> {
                renderFailure(getString(R.string.something_went_wrong) + " : " + failure)
            }
        }
    }

    private fun alertAddCert(cert: X509Certificate) {
        // Maps subject DN pieces to key and value. For example, "CN=host, O=Org" gives CN to host
        // and " O" (leading space kept) to Org. Pieces without "=" are dropped.
        val subject = cert.subjectDN.name.split(",").filter { it.contains("=") }.associate { it.split("=").let { it[0] to it[1] } }
        val commonName = subject["CN"]
        val title = getString(R.string.add_cert_title).format(commonName)
        val msg = getString(R.string.add_cert_msg).format(commonName)
        // Keeps only the issuer values, one per line, and drops their keys.
        val issuer = cert.issuerDN.name.split(",").filter { it.contains("=") }.joinToString("\n"){it.split("=")[1]}
        val subjectValues = subject.values.joinToString("\n")
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage("$msg\n\n$issuer\n\n$subjectValues")
            .setPositiveButton(R.string.Yes) { di, i ->
                recordCert(cert)
                di.dismiss()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    internal fun notify(@StringRes message: Int) =
        Snackbar.make(viewContainer, message, Snackbar.LENGTH_LONG).show()

    /**
     * Hook that subclasses override. renderFailure runs it before hiding progress and showing the
     * message.
     */
    internal open fun onFailure() {}

    private fun ignore() {}

    override fun onResume() {
        super.onResume()
        // Clears any indicator left visible by showProgress each time the fragment resumes.
        hideProgress()
    }

    private fun renderFailure(message: String) {
        onFailure()
        hideProgress()
        notify(message)
    }

    /**
     * Open so subclasses can change how messages appear. By default it delegates to the activity
     * extension.
     */
    internal open fun notify(message: String): Snackbar = requireActivity().notify(message)

    private fun renderFailure(@StringRes message: Int) = renderFailure(getString(message))

    internal fun showProgress() = progressStatus(View.VISIBLE)
    internal fun hideProgress() = progressStatus(View.GONE)

    /**
     * Only a BaseActivityOld host has the progress view. With any other activity this does
     * nothing.
     */
    private fun progressStatus(viewStatus: Int) {
        val activity = requireActivity()
        if (activity is BaseActivityOld) {
            activity.binding.toolbarContainer.progress.visibility = viewStatus
        }
    }

    private fun recordCert(cert: Certificate) {
        try {
            EventsProducer.d("DefaultFragment", "recordCert $cert")
            // If the external folder is unavailable the result is null, and nothing is written or
            // announced.
            val certFolder = requireContext().getExternalFilesDir("cert")
            if (certFolder != null) {
                // The name comes from cert.hashCode(), so an equal certificate maps to the same
                // file and its contents are overwritten with the encoded bytes.
                val certFile = File(certFolder.absolutePath + "/" + cert.hashCode() + ".crt")
                if (certFile.exists() == false) {
                    certFile.createNewFile()
                }
                FileOutputStream(certFile).use {
                    it.write(cert.encoded)
                }
                // Shown only after the write finishes without throwing.
                notify(R.string.cert_added)
            }
        } catch (t: Throwable) {
            throw t
        }
    }
}
