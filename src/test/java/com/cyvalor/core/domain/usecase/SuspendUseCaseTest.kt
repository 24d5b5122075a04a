/*
 * Checks the use cases' result handling over a stub ServerSettingsRepository whose answers come
 * from lambdas. An exception thrown by the repository comes back as a failed Result holding that
 * same instance. The server settings' IM flag picks the UI type.
 */
package com.cyvalor.core.domain.usecase

import com.cyvalor.core.domain.model.AppUiType
import com.cyvalor.core.domain.model.ServerSettings
import com.cyvalor.core.domain.repository.ServerSettingsRepository
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SuspendUseCaseTest {

    /**
     * Each method only invokes its lambda, so a test can make it throw, fail or succeed;
     * getVersion succeeds with an empty string unless told otherwise.
     */
    private class Repository(
        private val settings: () -> Result<ServerSettings>,
        private val version: () -> Result<String> = { Result.success("") },
    ) : ServerSettingsRepository {
        override suspend fun getServerSettings() = settings()
        override suspend fun getVersion() = version()
    }

    /**
     * Only the last argument varies between tests: imEnabled decides between MessengerEnabled and
     * MessengerDisabled.
     */
    private fun settings(imEnabled: Boolean) =
        ServerSettings(3, 6, false, false, 0, emptyList(), imEnabled)

    @Test
    fun aThrownExceptionBecomesAFailedResult() = runBlocking {
        val error = IOException("no route")
        val result = GetServerVersionUseCase(Repository({ throw error }, { throw error }))()

        assertSame(error, result.exceptionOrNull())
    }

    @Test
    fun theServerTypeChoosesTheMessengerOrTheLegacyUi() = runBlocking {
        assertEquals(AppUiType.MessengerEnabled, GetServerUiTypeUseCase(Repository({ Result.success(settings(true)) }))().getOrNull())
        assertEquals(AppUiType.MessengerDisabled, GetServerUiTypeUseCase(Repository({ Result.success(settings(false)) }))().getOrNull())
        // A settings request that fails stays a failure, which the navigator reads as Unknown.
        val error = IOException("down")
        assertSame(error, GetServerUiTypeUseCase(Repository({ Result.failure(error) }))().exceptionOrNull())
    }
}
