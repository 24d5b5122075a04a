/*
 * Backs a shared-video screen. onCreate subscribes to incoming sharing, showRemoteWindow attaches
 * the remote video to a FrameLayout, and move and scale gestures go to their use cases. Each call
 * launches in viewModelScope and sends failures to handleFailure. When the sharing flow emits an
 * empty jid, Close is posted once on navigationCommands. setArguments must run before
 * onDestroyView, which hands the stored userJid to the window use case with no container.
 */
package com.cyvalor.features.call.video

import android.widget.FrameLayout

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.cyvalor.core.domain.usecase.calls.MoveRemoteWindowUseCase
import com.cyvalor.core.domain.usecase.calls.ScaleRemoteWindowUseCase
import com.cyvalor.core.domain.usecase.calls.SetRemoteWindowUseCase
import com.cyvalor.core.domain.usecase.calls.screen_sharing.SubscribeIncomingSharing
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.SingleLiveEvent
import com.cyvalor.core.util.appevents.EventsProducer

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class VideoSharedViewModel @Inject constructor(
	private val subscribeIncomingSharing: SubscribeIncomingSharing,
	private val setRemoteWindowUseCase: SetRemoteWindowUseCase,
	private val moveRemoteWindowUseCase: MoveRemoteWindowUseCase,
	private val scaleRemoteWindowUseCase: ScaleRemoteWindowUseCase,
) : BaseViewModel() {

	companion object {

		private const val TAG = "VideoSharedViewModel"
	}

	/**
	 * Set only by setArguments. Reading it in onDestroyView before then throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var userJid: String
	/**
	 * A SingleLiveEvent backs navigationCommands, so Close goes out as a one-off command. Views
	 * read it through the read-only LiveData.
	 */
	private val _navigationCommands = SingleLiveEvent<NavigationCommands>()

	init {
		EventsProducer.d(TAG, "init")
	}

	override fun onCleared() {
		super.onCleared()
		EventsProducer.d(TAG, "onCleared")
	}

	fun setArguments(userJid: String) {
		this.userJid = userJid
	}

	fun showRemoteWindow(remoteUserJid: String, videoShared: FrameLayout?) {
		viewModelScope.launch {
			setRemoteWindowUseCase.invoke(remoteUserJid, videoShared)
				.onFailure { exception -> handleFailure(exception) }
		}
	}

	/**
	 * The collector lives in viewModelScope, so it stops when the view model is cleared. Non-empty
	 * jids are only logged.
	 */
	private fun handleSharing(flow: Flow<String>) {
		viewModelScope.launch {
			flow.collect { userJid ->
				EventsProducer.d(TAG, "handleSharing $userJid")
				// An empty jid means the incoming sharing has ended
				if (userJid.isEmpty()) {
					EventsProducer.d(TAG, "handleSharing end")
					_navigationCommands.value = NavigationCommands.Close
				}
			}
		}
	}

	private fun hideRemoteWindow(remoteUserJid: String) {
		viewModelScope.launch {
			EventsProducer.d(TAG, "hideRemoteVideo")
			// This is the same use case showRemoteWindow calls, here given null in place of a
			// FrameLayout.
			setRemoteWindowUseCase.invoke(remoteUserJid, null)
				.onFailure { exception -> handleFailure(exception) }
		}
	}

	val navigationCommands: LiveData<NavigationCommands> get() = _navigationCommands

	fun moveRemoteWidow(dx: Float, dy: Float) {
		viewModelScope.launch {
			moveRemoteWindowUseCase.invoke(dx, dy)
				.onFailure { exception -> handleFailure(exception) }
		}
	}

	fun onCreate() {
		viewModelScope.launch {
			// Every call subscribes again and, on success, launches another collector. Calling
			// onCreate twice means an empty jid posts Close twice.
			subscribeIncomingSharing.invoke()
				.onSuccess { flow -> handleSharing(flow) }
				.onFailure { exception -> handleFailure(exception) }
		}
	}

	fun onDestroyView() {
		hideRemoteWindow(userJid)
	}

	fun scaleRemoteWindow(focusX: Float, focusY: Float, scaleFactor: Float) {
		viewModelScope.launch {
			scaleRemoteWindowUseCase.invoke(focusX, focusY, scaleFactor)
				.onFailure { exception -> handleFailure(exception) }
		}
	}

	sealed class NavigationCommands {
		object Close : NavigationCommands()
	}
}
