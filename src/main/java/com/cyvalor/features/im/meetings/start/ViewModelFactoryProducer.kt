/*
 * Chooses the view model factory: the lazily resolved owner's default factory if the owner
 * provides one, otherwise the fragment's own default factory.
 */
package com.cyvalor.features.im.meetings.start

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelFactoryProducer(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    // Reading value resolves the lazy owner on first use.
    val p1: ViewModelStoreOwner = ownerDelegate.value
    return ((p1 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory)
}
}
