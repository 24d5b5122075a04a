/*
 * Logs out through the auth repository, then opens the main screen with the injected Context.
 */
package com.cyvalor.core.domain.usecase.auth

import android.content.Context

import com.cyvalor.core.domain.repository.AuthRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import com.cyvalor.core.presentation.navigation.Navigator

import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val navigator: Navigator,
    private val context: Context
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(): Result<Unit> = runCatchingOnIo {
        val result = authRepository.logout()
        // This runs whatever logout returned, failure included, unless logout throws, and that
        // Result is then handed back unchanged.
        navigator.showMain(context)
        result
    }
}
