/*
 * Switches sound and video for many call participants in a single setUsersAttributes request.
 * SPEAKER and VISIBLE are both set from one "1" or "0" flag.
 */
package com.cyvalor.core.domain.usecase.calls.users

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.UserAttr
import com.cyvalor.core.domain.model.UserAttributesChanges
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SetAllUsersVideoAndSoundEnableUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Unit>() {
    suspend operator fun invoke(users: List<CallUser>, enabled: Boolean) = runCatchingOnIo {
        // Two users with enabled false give two entries, each mapping both attribute keys to "0".
        // An empty users list is still sent to the repository, as an empty list.
        callRepository.setUsersAttributes(newAttributes = users.map {
            UserAttributesChanges(
                userLogin = it.id, attributes = mapOf(
                    UserAttr.SPEAKER.arg to (if (enabled) "1" else "0"),
                    UserAttr.VISIBLE.arg to (if (enabled) "1" else "0")
                )
            )
        })
    }
}
