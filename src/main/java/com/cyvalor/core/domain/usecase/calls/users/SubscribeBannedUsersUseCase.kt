/*
 * Turns the call's live user stream into a stream of banned-user lists for one conference. Each
 * user list is reduced to id and ban-level pairs, and consecutive equal lists are dropped. Each
 * remaining change triggers a fetch of the banned users from the conference repository. The flow
 * is built only if subscribing to users succeeds.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.BannedUser
import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.repository.ConfRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SubscribeBannedUsersUseCase @Inject constructor(
    private val confRepository: ConfRepository,
    private val callRepository: CallRepository,
) : SuspendUseCase<Flow<List<BannedUser>>>() {

    companion object {
        private const val TAG = "SubscribeBannedUsers..."
    }

    suspend operator fun invoke(confId: String): Result<Flow<List<BannedUser>>> = runCatchingOnIo {
        val usersResult = callRepository.subscribeUsers()
        if (usersResult.isSuccess) {
            Result.success(
                usersResult.getOrThrow()
                    .map { callUser -> callUser.map { UserBanState(it.id, it.attributes.banLevel) } }
                    .distinctUntilChanged()
                    .map {
                        // Runs on the first snapshot and on every later change. A failed fetch is
                        // logged and emits an empty list instead of ending the flow.
                        confRepository.getBannedUsers(confId)
                            .onFailure {
                                EventsProducer.e(TAG, it.toString())
                            }
                            .getOrDefault(emptyList())
                    }.flowOn(Dispatchers.IO)
            )
        } else {
            // Passes the subscription's own failure through without building a flow.
            Result.failure(usersResult.exceptionOrNull()!!)
        }
    }

    /**
     * Its data-class equality covers only id and ban level, so changes to other user attributes
     * cause no refetch.
     */
    data class UserBanState(
        val userId: String,
        val banLevel: CallUser.Attributes.BanLevel
    )
}
