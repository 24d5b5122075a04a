/*
 * Displays a web page in a WebView, loading the URL that AboutFragment passes as a navigation
 * argument. The options menu is emptied here in the same way as on the About screen.
 */
package com.cyvalor.features.im.about

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.databinding.FragmentWebViewBinding

class AboutWebFragment : BaseFragment(R.layout.fragment_web_view) {

	private val binding by viewBinding(FragmentWebViewBinding::bind)
	private val args by navArgs<AboutWebFragmentArgs>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setHasOptionsMenu(true)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)

		menu.clear()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// This runs on every view creation, so coming back from the back stack reloads the page.
		binding.webView.loadUrl(args.url)
	}
}
