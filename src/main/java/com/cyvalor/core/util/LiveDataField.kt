package com.cyvalor.core.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LiveDataField<T>(private val initialValue: T? = null) {
    /**
     * Without an initial value, LiveData starts unset and observers get nothing until the first
     * assignment.
     */
    private val _backField: MutableLiveData<T> = initialValue?.let { MutableLiveData(it) } ?: MutableLiveData()

    var value: T?
        get() = _backField.value
        set(value) { _backField.value = value }
    val liveData: LiveData<T> get() = _backField

    fun clear() {
        value = initialValue
    }

    fun value(): T? = value

    /** The setter in call form, as view models call it and pass it on (`field::setValue`). */
    @JvmName("assignValue")
    fun setValue(value: T?) {
        this.value = value
    }

    fun notifyObservers() {
        // Reassigning the same value still dispatches it to active observers, which forces a
        // refresh.
        value = value
    }
}
