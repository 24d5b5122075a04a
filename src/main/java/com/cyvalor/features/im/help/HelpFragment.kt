/*
 * Shows one web page in the fragment_web_view layout by pointing its WebView at a fixed address
 * once the view exists.
 */
package com.cyvalor.features.im.help

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.databinding.FragmentWebViewBinding

class HelpFragment : BaseFragment(R.layout.fragment_web_view) {

    private val binding by viewBinding(FragmentWebViewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after super, once the view has been created and the binding can be read.
        binding.webView.loadUrl("http://www.example.com/")
    }
}
