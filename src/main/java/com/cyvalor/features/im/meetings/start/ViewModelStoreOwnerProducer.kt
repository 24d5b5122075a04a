/*
 * Calls the wrapped producer on each call and casts its result to ViewModelStoreOwner; a null or
 * any other type throws.
 */
package com.cyvalor.features.im.meetings.start

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: Function0<Any?>) :
    Function0<ViewModelStoreOwner> {
  public override fun invoke(): ViewModelStoreOwner = (ownerProducer.invoke() as
      ViewModelStoreOwner)
}
