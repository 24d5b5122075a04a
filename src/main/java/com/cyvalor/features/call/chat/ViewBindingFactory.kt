/*
 * Binds FragmentChatCallBinding to the fragment's existing view. requireView throws if the
 * fragment has no view, for example before its view is created or after it is destroyed.
 */
package com.cyvalor.features.call.chat

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyvalor.databinding.FragmentChatCallBinding

internal class ViewBindingFactory : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentChatCallBinding.bind(fragment.requireView())
    }
}
