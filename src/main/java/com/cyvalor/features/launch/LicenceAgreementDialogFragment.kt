/*
 * Shows licence HTML in a full-screen, non-cancellable dialog and calls onConfirm only when the
 * agree button is pressed. The button follows the checkbox, which the user ticks by hand or, on
 * API 23 and later, which scrolling near the bottom of the web view ticks automatically.
 */
package com.cyvalor.features.launch

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.databinding.FragmentLicenceAgreementBinding
import kotlin.math.abs
import kotlin.math.floor

class LicenceAgreementDialogFragment(
    private val agreementHtml: String,
    private val onConfirm: () -> Unit
) : DialogFragment() {

    private val binding by viewBinding(FragmentLicenceAgreementBinding::bind)
    private var contentHeight: Int = -1

    // Scrollable height of the web content in pixels, cached once it is known
    private val webViewContentHeight: Int
        get() {
            if (contentHeight < 0) {
                // Content height is in CSS pixels, so it is scaled by density and the visible
                // height subtracted to give the largest scrollY, e.g. 1000 × 2.0 − 800 = 1200; -1
                // in contentHeight means not yet computed.
                contentHeight = floor(binding.webView.contentHeight * resources.displayMetrics.density - binding.webView.height).toInt()
            }
            return contentHeight
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back presses and outside touches cannot close the dialog, so leaving it goes through
            // the agree button.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_licence_agreement, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAgree.setOnClickListener {
            onConfirm.invoke()
            dismiss()
        }

        binding.btnAgree.isEnabled = false
        binding.checkBoxAgreement.setOnCheckedChangeListener { _, checked -> binding.btnAgree.isEnabled = checked }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (abs(webViewContentHeight - scrollY) < 50) {
                    binding.checkBoxAgreement.isChecked = true
                }
            }
        binding.webView.loadData(agreementHtml, "text/html", "UTF-8")
    }
}
