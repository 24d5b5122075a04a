/*
 * Casts the result of ownerProducer to ViewModelStoreOwner, so a result that is not an owner
 * throws ClassCastException.
 */
package com.cyvalor.features.call

import androidx.lifecycle.ViewModelStoreOwner

class ActiveCallFragmentOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
