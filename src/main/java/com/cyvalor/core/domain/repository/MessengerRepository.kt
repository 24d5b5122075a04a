package com.cyvalor.core.domain.repository

/**
 * Connecting is synchronous, and any failure is returned inside the Result.
 */
interface MessengerRepository {
    fun connect(): Result<Unit>
}
