/*
 * Clears all caches whenever this view model is created, running the use case in the injected
 * app-wide scope rather than viewModelScope.
 */
package com.cyvalor.features.launch

import com.cyvalor.core.domain.usecase.auth.ClearAllCachesUseCase
import com.cyvalor.core.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LauncherViewModel @Inject constructor(
    appScope: CoroutineScope,
    clearAllCachesUseCase: ClearAllCachesUseCase
) : BaseViewModel() {

    init {
        appScope.launch { clearAllCachesUseCase() }
    }

}
