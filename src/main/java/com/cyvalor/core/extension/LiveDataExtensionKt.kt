package com.cyvalor.core.extension

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.notifyObserver() {
    // Re-sets the current value so observers see in-place changes; main thread only.
    value = value
}
