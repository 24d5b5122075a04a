package com.cyvalor.core.di

import javax.inject.Provider

/** A binding of the component, as it hands it to the screens it injects (its provider field of that name). */
@Suppress("UNCHECKED_CAST")
fun <T> VmApplicationComponent.binding(field: String): T =
    (javaClass.getDeclaredField(field).apply { isAccessible = true }.get(this) as Provider<T>).get()
