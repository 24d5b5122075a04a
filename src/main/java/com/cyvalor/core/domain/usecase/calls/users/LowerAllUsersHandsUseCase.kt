/*
 * Resets WANT_SPEAK to "0" for every given participant in one batched repository write.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.UserAttr
import com.cyvalor.core.domain.model.UserAttributesChanges
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class LowerAllUsersHandsUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {

    suspend operator fun invoke(users: List<CallUser>): Result<Unit> {
        return runCatchingOnIo {
            // Builds one change per user, each holding only the WANT_SPEAK entry; three users give
            // three entries.
            val changes = users.map {
                UserAttributesChanges(
                    it.id,
                    mapOf(UserAttr.WANT_SPEAK.arg to "0"),
                )
            }
            // An empty list still reaches the repository as an empty batch.
            callRepository.setUsersAttributes(changes)
        }
    }
}
