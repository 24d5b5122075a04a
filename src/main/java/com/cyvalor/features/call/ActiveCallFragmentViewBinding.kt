/*
 * Binds FragmentActiveCallBinding to the fragment's existing root view, and requireView throws if
 * that view is not currently created.
 */
package com.cyvalor.features.call

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.cyvalor.databinding.FragmentActiveCallBinding

class ActiveCallFragmentViewBinding : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentActiveCallBinding.bind(fragment.requireView())
    }
}
