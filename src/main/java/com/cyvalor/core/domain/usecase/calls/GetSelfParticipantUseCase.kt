/*
 * Builds a VideoParticipant for the local user from the repository's current call, taking only the
 * display name from the call itself.
 */
package com.cyvalor.core.domain.usecase.calls

import android.util.Size

import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import com.cyvalor.features.call.video.VideoParticipant
import com.cyvalor.sdk.VMConferenceCall

import javax.inject.Inject

class GetSelfParticipantUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<VideoParticipant>() {

    suspend operator fun invoke(): Result<VideoParticipant> = runCatchingOnIo {
        val call = callRepository.getCurrentCall()
        if (call.isSuccess) {
            // The success value is read as a VMConferenceCall so its myInfo.name can be used; the
            // id "self_id" and the 0 by 0 size stay fixed.
            val selfName = (call.getOrNull() as VMConferenceCall).myInfo.name
            Result.success(
                VideoParticipant(
                    "self_id",
                    selfName,
                    Size(0, 0)
                )
            )
        } else {
            // On failure, the repository's own exception is passed on unchanged.
            Result.failure(call.exceptionOrNull()!!)
        }
    }
}
