/*
 * Function that returns the fragment given at construction each time it is called.
 */
package com.cyvalor.features.call.chat

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
