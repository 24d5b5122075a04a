/*
 * Supplies the CreationExtras used when a view model is created. Extras from the optional producer
 * come first; otherwise it uses the lazily resolved owner's default extras, or empty extras.
 */
package com.cyvalor.features.im.meetings.start

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class CreationExtrasProducer(
  private val extrasProducer: Function0<Any?>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    var p1: CreationExtras? = null
    // A missing producer and a null result both fall through to the owner.
    p1 = (this.extrasProducer?.invoke() as CreationExtras?)
    if (p1 != null) {
        return p1
    }
    // Fall back to the owner's default extras, or empty extras.
    val it: ViewModelStoreOwner = ownerDelegate.value
    return ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        (CreationExtras.Empty as CreationExtras))
}
}
