/*
 * Picks the ViewModelProvider.Factory for creating a view model: the lazily resolved owner's
 * default factory if it has one, otherwise the fragment's own default factory.
 */
package com.cyvalor.features.call.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner by ownerDelegate
        // This is null when the owner does not implement HasDefaultViewModelProviderFactory.
        val delegateFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return delegateFactory ?: fragment.defaultViewModelProviderFactory
    }
}
