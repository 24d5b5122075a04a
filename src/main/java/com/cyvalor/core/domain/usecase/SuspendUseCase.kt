package com.cyvalor.core.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Base of the use cases: runs the work on the IO dispatcher and hands back its Result, with a thrown
 * exception turned into a failed Result.
 */
abstract class SuspendUseCase<T> {

    protected suspend fun runCatchingOnIo(block: suspend () -> Result<T>): Result<T> =
        withContext(Dispatchers.IO) {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
}
