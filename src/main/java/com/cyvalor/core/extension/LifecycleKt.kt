/*
 * Binds observers to a LifecycleOwner, so callbacks run only while the owner is active and are
 * removed when it is destroyed. LiveDataField inputs are unwrapped to their liveData property
 * first.
 */
package com.cyvalor.core.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.util.LiveDataField

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) = liveData.observe(this, body)

/**
 * Null emissions are dropped, so body only ever runs for non-null values, while the observer
 * itself stays registered.
 */
fun <T, L : LiveData<T>> LifecycleOwner.observeNotNull(liveData: L, body: (T) -> Unit) = liveData.observe(this) { it?.let(body) }

/**
 * This is the same registration as observe, but typed to Failure so that error streams read
 * distinctly at call sites.
 */
fun <L : LiveData<Failure>> LifecycleOwner.failure(liveData: L, body: (Failure) -> Unit) = liveData.observe(this, body)

/**
 * Unwraps the field to its inner liveData, so the observer attaches to that object rather than to
 * the wrapper.
 */
fun <T, L : LiveDataField<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) = liveData.liveData.observe(this, body)

fun <T, L : LiveDataField<T>> LifecycleOwner.observeNotNull(liveData: L, body: (T) -> Unit) = liveData.liveData.observe(this) { it?.let(body) }

fun <L : LiveDataField<Failure>> LifecycleOwner.failure(liveData: L, body: (Failure) -> Unit) = liveData.liveData.observe(this, body)

/**
 * Owner-first forms, as most screens call them: observe(this, liveData) { ... }. Their JVM names
 * differ from the extension forms above, which have the same parameters on the JVM.
 */
@JvmName("observeLiveData")
fun <T, L : LiveData<T>> observe(owner: LifecycleOwner, liveData: L, body: (T) -> Unit) = owner.observe(liveData, body)

@JvmName("observeNotNullLiveData")
fun <T, L : LiveData<T>> observeNotNull(owner: LifecycleOwner, liveData: L, body: (T) -> Unit) = owner.observeNotNull(liveData, body)

@JvmName("observeLiveDataField")
fun <T, L : LiveDataField<T>> observe(owner: LifecycleOwner, liveData: L, body: (T) -> Unit) = owner.observe(liveData, body)

@JvmName("observeNotNullLiveDataField")
fun <T, L : LiveDataField<T>> observeNotNull(owner: LifecycleOwner, liveData: L, body: (T) -> Unit) = owner.observeNotNull(liveData, body)
