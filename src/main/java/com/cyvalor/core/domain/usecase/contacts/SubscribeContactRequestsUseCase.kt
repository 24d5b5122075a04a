/*
 * Exposes the repository's stream of contact request lists through a single suspend call, handing
 * the flow back inside the Result built by runCatchingOnIo.
 */
package com.cyvalor.core.domain.usecase.contacts

import com.cyvalor.core.domain.model.ContactRequest
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SubscribeContactRequestsUseCase @Inject constructor(
    private val repository: ContactsRepository
) : SuspendUseCase<Flow<List<ContactRequest>>>() {
    suspend operator fun invoke(): Result<Flow<List<ContactRequest>>> = runCatchingOnIo {
        // Only getting the flow happens inside this block; the caller collects later emissions
        // outside this Result.
        repository.subscribeRequests()
    }
}
