/*
 * Declares one suspending call that turns a server error message into another String.
 */
package com.cyvalor.core.domain.repository

interface ServerResponseTranslatorRepository {

    suspend fun translateError(msg: String): Result<String>
}
