/*
 * A producer function that always returns the fragment it was built with.
 */
package com.cyvalor.features.call

import androidx.fragment.app.Fragment

class ActiveCallFragmentOwnerFragment(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
