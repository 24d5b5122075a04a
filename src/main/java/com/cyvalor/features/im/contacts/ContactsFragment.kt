/*
 * Shows the contact sections as tabs over a ViewPager2 whose pages come from
 * ContactsSectionPagerAdapter, one page per ContactSection constant. TabLayoutMediator gives each
 * tab a custom view inflated from item_contacts_section, labelled with the section's uppercased
 * string. Dependencies are injected in onCreate, before onViewCreated builds the pager. The
 * floating button opens the add-contact destination.
 */
package com.cyvalor.features.im.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvalor.R
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.databinding.FragmentContactsBinding
import com.cyvalor.databinding.ItemContactsSectionBinding
import javax.inject.Inject

class ContactsFragment : BaseFragment(R.layout.fragment_contacts) {

    @Inject
    lateinit var sectionsAdapter: ContactsSectionsAdapter

    private val binding by viewBinding(FragmentContactsBinding::bind)

    private val args: ContactsFragmentArgs by navArgs()

    private fun getTabView(tabLayout: TabLayout, title: String): View {
        return LayoutInflater
            .from(context)
            .inflate(R.layout.item_contacts_section, tabLayout, false)
            .also {
                // The view is inflated without attaching it to the tab strip, because the mediator
                // installs it as the tab's custom view; only the button's text is set here.
                ItemContactsSectionBinding.bind(it).buttonAction.text = title
            }
    }

    private fun initPager(binding: FragmentContactsBinding) {
        val sections = ContactSection.values()

        // Swiping is turned off, so pages change only through tab taps.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = -1
        binding.viewPager.adapter = ContactsSectionPagerAdapter(this)

        // Tabs and pages both index ContactSection.values(), so the tab at position 2 is labelled
        // with the same section the adapter builds for page 2.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            val title = resources.getString(sections[position].resId()).uppercase()
            tab.customView = getTabView(binding.tabs, title)
        }.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPager(binding)

        binding.floatingActionButton.setOnClickListener {
            val action = ContactsFragmentDirections.actionNavContactsToNavContactAdd()
            findNavController().navigate(action)
        }
    }
}
