/*
 * Builds one page fragment per ContactSection, in declaration order; recents and groups each get
 * their own fragment.
 */
package com.cyvalor.features.im.contacts

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvalor.features.im.contacts.recent.RecentCallsFragment
import com.cyvalor.features.im.groups.GroupListFragment

class ContactsSectionPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private val sections = ContactSection.values()

    override fun createFragment(position: Int): Fragment {
        return when (val section = sections[position]) {
            ContactSection.RECENTS -> RecentCallsFragment()
            ContactSection.GROUPS -> GroupListFragment()
            else -> ContactListFragment.forGroup(section.name.lowercase())
        }
    }

    override fun getItemCount() = sections.size
}
