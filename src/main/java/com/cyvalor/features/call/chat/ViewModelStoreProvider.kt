/*
 * Returns the ViewModelStore of the lazily held owner, whose Lazy is read only when the store is
 * requested.
 */
package com.cyvalor.features.call.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner by ownerDelegate
        return owner.viewModelStore
    }
}
