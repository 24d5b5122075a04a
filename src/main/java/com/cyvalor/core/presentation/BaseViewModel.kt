/*
 * Gathers view-model failures into a single-delivery event exposed as read-only LiveData.
 */
package com.cyvalor.core.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.util.SingleLiveEvent

abstract class BaseViewModel : ViewModel() {

    private val _failure = SingleLiveEvent<Failure>()
    open fun handleFailure(newFailure: Failure) {
        _failure.value = newFailure
    }

    /**
     * A Throwable that is already a Failure passes through unchanged. Any other becomes a
     * MessageFailure with its localized message, or empty text when that message is null.
     */
    open fun handleFailure(throwable: Throwable) {
        handleFailure(
            when (throwable) {
                is Failure -> throwable
                else -> Failure.MessageFailure(throwable.localizedMessage ?: "")
            }
        )
    }

    val failure: LiveData<Failure> get() = _failure
}
