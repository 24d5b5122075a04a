package com.cyvalor.core.domain.usecase.contacts

import com.cyvalor.core.domain.model.PhoneContact
import com.cyvalor.core.domain.repository.PhoneContactsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * Use case for getting phone contacts.
 */
class GetPhoneContactsUseCase @Inject constructor(
    private val phoneContactsRepository: PhoneContactsRepository
) : SuspendUseCase<List<com.cyvalor.core.domain.model.PhoneContact>>() {

    /**
     * Executes the use case to get phone contacts.
     * @param query Query passed to the repository to filter contacts.
     * @return Result containing the list of phone contacts or an error.
     */
    suspend operator fun invoke(query: String): Result<List<com.cyvalor.core.domain.model.PhoneContact>> {
        // The query reaches getPhoneContacts unchanged, so a blank query is left to the
        // repository, and runCatchingOnIo's Result is returned as is.
        return runCatchingOnIo { phoneContactsRepository.getPhoneContacts(query) }
    }
}
