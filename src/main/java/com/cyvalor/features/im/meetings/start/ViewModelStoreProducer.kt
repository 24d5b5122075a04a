/*
 * Passes the lazy owner and the label "owner.viewModelStore" to
 * LazyViewModelStoreAccess.viewModelStoreOf and returns the ViewModelStore it gives back.
 */
package com.cyvalor.features.im.meetings.start

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

import unnamed.LazyViewModelStoreAccess

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore =
      LazyViewModelStoreAccess.viewModelStoreOf(ownerDelegate, "owner.viewModelStore")
}
