/*
 * Binds a start-meeting screen's state flows to its views inside the caller's coroutine scope,
 * once a permission check passes. Each flow then gets its own child coroutine, so all collectors
 * run concurrently until that scope ends.
 */
package com.cyvalor.features.im.meetings.start

import androidx.navigation.fragment.findNavController
import com.cyvalor.R
import com.cyvalor.core.presentation.permission_manager.PermissionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.collectStartMeetingUiState(
    fragment: StartMeetingFragment,
    micEnabledState: Flow<Boolean>,
    soundEnabledState: Flow<Boolean>,
    cameraEnabledState: Flow<Boolean>,
    pmiId: Flow<String>,
    progressVisible: Flow<Boolean>,
) {
    val permissionManager: PermissionManager = fragment.permissionManager
    // On a false result it shows the no-permissions dialog with a callback that navigates up, and
    // returns before any collector is launched.
    if (permissionManager.isGrantedOrRequestIfNot().not()) {
        fragment.permissionManager.showNoPermissionsDialog {
            fragment.findNavController().navigateUp()
        }
        return
    }

    launch { collectMicEnabled(micEnabledState = micEnabledState, fragment = fragment) }
    launch {
        soundEnabledState.collectLatest { soundEnabled ->
            fragment.binding.buttonSound.isSelected = soundEnabled
        }
    }
    launch {
        cameraEnabledState.collectLatest { cameraEnabled ->
            fragment.binding.buttonCamera.isSelected = cameraEnabled
            // One camera value drives both the button's selected state and the preview.
            fragment.setCameraPreviewState(cameraEnabled)
        }
    }
    launch {
        pmiId.collectLatest { id ->
            fragment.binding.switchPmi.text =
                fragment.resources.getString(R.string.use_personal_meeting_id_, id)
        }
    }
    launch {
        progressVisible.collectLatest { visible ->
            if (visible) {
                fragment.showProgress()
            } else {
                fragment.hideProgress()
            }
        }
    }
}
