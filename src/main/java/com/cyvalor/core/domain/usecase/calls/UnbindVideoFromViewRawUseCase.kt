/*
 * Detaches a party's video from an Android ViewGroup by passing the request to the call
 * repository, with Boolean as the result type.
 */
package com.cyvalor.core.domain.usecase.calls

import android.view.ViewGroup
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class UnbindVideoFromViewRawUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Boolean>() {

    /**
     * The view and partyId go to unbindVideoFromViewRaw unchanged, and the Boolean it returns is
     * what runCatchingOnIo wraps.
     */
    suspend operator fun invoke(view: ViewGroup, partyId: String) =
        runCatchingOnIo { callRepository.unbindVideoFromViewRaw(view, partyId) }
}
