/*
 * Connects the call screen to two use cases: setView passes the local and remote ViewGroups to
 * SetViewUseCase, and subscribeCallStart folds a stream of numeric deltas into callStart. Both run
 * in viewModelScope and route failures to handleFailure.
 */
package com.cyvalor.features.call.video

import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.usecase.calls.SetViewUseCase
import com.cyvalor.core.domain.usecase.calls.call.SubscribeCallStartUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.launch

class VideoViewModelMix @Inject constructor(
    private val setViewUseCase: SetViewUseCase,
    private val subscribeCallStartUseCase: SubscribeCallStartUseCase
) : BaseViewModel() {
    /**
     * Starts at 1 and holds a running total: deltas 2 then -1 give 3, then 2.
     */
    val callStart = LiveDataField(1)

    fun setView(localView: ViewGroup, remoteView: ViewGroup) {
        viewModelScope.launch {
            EventsProducer.d(TAG, "setView")
            setViewUseCase(localView, remoteView).onFailure { handleFailure(it) }
        }
    }

    /**
     * Each call launches its own collector, and each collector adds every delta it receives.
     */
    fun subscribeCallStart() {
        viewModelScope.launch {
            subscribeCallStartUseCase().onFailure { handleFailure(it) }
                .onSuccess {
                    // A null stream means nothing is collected and callStart keeps its current
                    // value.
                    it?.collect { delta ->
                        callStart.value = callStart.value!! + delta
                    }
                }
        }
    }

    companion object {
        private const val TAG = "VideoViewModelMix"
    }
}
