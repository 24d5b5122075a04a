/*
 * Declares one suspending check whose Result carries an InAppUpdate.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.update.InAppUpdate

interface UpdateRepository {

    suspend fun checkUpdateRequired(): Result<InAppUpdate>
}
