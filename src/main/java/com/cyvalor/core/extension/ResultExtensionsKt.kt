package com.cyvalor.core.extension

import java.util.concurrent.CancellationException

inline fun <R> runCatchingExceptCancellationException(block: () -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
