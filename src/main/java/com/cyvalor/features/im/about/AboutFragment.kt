/*
 * Shows the About screen, whose four buttons share an invite text, open the app's store page, or
 * open the terms or privacy policy page. The terms and privacy buttons both navigate to
 * AboutWebFragment, passing the clicked button's label as the title and a URL as the page to load.
 * The options menu is emptied so that no host toolbar actions appear on this screen.
 */
package com.cyvalor.features.im.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.extension.shareText
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.databinding.FragmentAboutBinding

class AboutFragment : BaseFragment(R.layout.fragment_about) {

	private val binding by viewBinding(FragmentAboutBinding::bind)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Without this call, onCreateOptionsMenu is never invoked and the host's menu items would
		// stay visible.
		setHasOptionsMenu(true)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)

		menu.clear()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.buttonTellOthers.setOnClickListener(::tellOthers)
		binding.buttonRate.setOnClickListener(::rateApp)
		binding.buttonTerms.setOnClickListener(::showTermsAndConditions)
		binding.buttonPrivacyPolicy.setOnClickListener(::showPrivacyPolicy)
	}

	private fun tellOthers(v: View) {
		requireActivity().shareText("Join to Cyvalor")
	}

	private fun rateApp(v: View) {
		val packageName = requireContext().packageName

		val uri = Uri.parse("market://details?id=${packageName}")
		val goToMarket = Intent(Intent.ACTION_VIEW, uri)
		// NO_HISTORY keeps the store page off the back stack once the user leaves it, and
		// NEW_DOCUMENT with MULTIPLE_TASK open it as its own task.
		goToMarket.addFlags(
			Intent.FLAG_ACTIVITY_NO_HISTORY or
					Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
					Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
		try {
			startActivity(goToMarket)
		} catch (e: ActivityNotFoundException) {
			// No market app installed: open the store page in a browser instead
			val uri = Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
			startActivity(Intent(Intent.ACTION_VIEW, uri))
		}
	}

	private fun showPrivacyPolicy(v: View) {
		// The cast reads the clicked view's label, so the bound button must be a TextView or a
		// subclass of it, or a ClassCastException is thrown.
		val action =
			AboutFragmentDirections.actionNavAboutToNavAboutWeb((v as TextView).text.toString(), "http://www.example.com/")
		findNavController().navigate(action)
	}

	private fun showTermsAndConditions(v: View) {
		val action =
			AboutFragmentDirections.actionNavAboutToNavAboutWeb((v as TextView).text.toString(), "http://www.example.com/")
		findNavController().navigate(action)
	}
}
