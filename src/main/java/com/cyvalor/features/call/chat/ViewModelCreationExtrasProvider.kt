/*
 * Produces the CreationExtras for creating a view model, preferring a caller-supplied producer and
 * falling back to the store owner's defaults.
 */
package com.cyvalor.features.call.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The owner is resolved only on this fallback, and an owner lacking a default factory
        // yields CreationExtras.Empty.
        val owner by ownerDelegate
        val isHasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return isHasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
