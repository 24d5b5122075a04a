/*
 * The splash screen's states: waiting, a licence agreement text to show, or an update decision.
 */
package com.cyvalor.features.launch

import com.cyvalor.core.domain.model.update.InAppUpdate

sealed class SplashImUiState {
    class Wait : SplashImUiState()
    class Agreement(val licenceAgreement: String) : SplashImUiState()
    class Update(val update: InAppUpdate) : SplashImUiState()
}
