/*
 * Collects shared-file events and posts a UI command that shows incoming materials, carrying the
 * file and the call's server host.
 */
package com.cyvalor.features.call

import com.cyvalor.R
import com.cyvalor.core.domain.model.FileSharing
import com.cyvalor.core.util.appevents.EventsProducer
import kotlinx.coroutines.flow.Flow

internal suspend fun ActiveCallViewModel.handleFileSharingAction(fileSharing: Flow<FileSharing>) {
    fileSharing.collect { file ->
        EventsProducer.d("ActiveCallViewModel", "handleSharedFile: $file")
            // A blank file value is skipped, and so is any file that arrives while the material
            // viewer destination is current.
            if (!file.file.isBlank() && currentDestinationId != R.id.nav_call_material_viewer) {
                _callUiCommand.setValue(
                    ActiveCallViewModel.CallUiCommand.ShowIncomingMaterialsSharing(
                        file,
                        joinCallParams.serverHost
                    )
                )
            }
        }
}
