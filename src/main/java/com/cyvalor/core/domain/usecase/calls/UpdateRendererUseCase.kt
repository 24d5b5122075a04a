/*
 * Moves one party's video renderer by forwarding its rectangle, index and display flags to the
 * call repository.
 */
package com.cyvalor.core.domain.usecase.calls

import android.graphics.Rect
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class UpdateRendererUseCase @Inject constructor(
    private val callRepository: CallRepository
) : SuspendUseCase<Boolean>() {

    /**
     * stayOnTop and mirrored default to false, so callers may pass only partyId, index and rect;
     * all five reach updateRenderer in this same order.
     */
    suspend operator fun invoke(
        partyId: String, index: Int, rect: Rect, stayOnTop: Boolean = false, mirrored: Boolean = false
    ) = runCatchingOnIo {
        callRepository.updateRenderer(partyId, index, rect, stayOnTop, mirrored)
    }
}
