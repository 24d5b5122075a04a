/*
 * Casts each object from the producer to ViewModelStoreOwner; any other object throws
 * ClassCastException.
 */
package com.cyvalor.features.call.chat

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
