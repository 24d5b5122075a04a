/*
 * Builds ViewModels for ViewModelProvider from a Dagger-filled map of class-keyed providers. An
 * exact class key is tried first, then any key assignable to the requested type, and otherwise it
 * throws.
 */
package com.cyvalor.core.di.modules.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // No exact key: use the first registered class the requested type is assignable from
            creator = creators.entries.firstOrNull {
                // True when the key is modelClass itself or a subclass of it, so asking for a base
                // type picks whichever such entry iterates first.
                modelClass.isAssignableFrom(it.key)
            }?.value
            if (creator == null) {
                throw IllegalArgumentException("Unknown ViewModel class $modelClass")
            }
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure inside the provider reaches the caller as a RuntimeException wrapping
            // the original cause.
            throw RuntimeException(e)
        }
    }
}
