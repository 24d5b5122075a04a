/*
 * Attaches one party's video to a caller-supplied ViewGroup by forwarding the view, party id,
 * stay-on-top flag and optional Rect to CallRepository.bindVideoToViewRaw. The repository's
 * Boolean is returned inside a Result.
 */
package com.cyvalor.core.domain.usecase.calls

import android.graphics.Rect
import android.view.ViewGroup
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class BindVideoToViewRawUseCase @Inject constructor(
    private val callRepository: CallRepository,
) : SuspendUseCase<Boolean>() {

    suspend operator fun invoke(
        view: ViewGroup,
        partyId: String,
        isStayOnTop: Boolean = false,
        rect: Rect? = null,
    ): Result<Boolean> = runCatchingOnIo {
        // isStayOnTop is passed under the repository's stayOnTop name; when omitted, it is false
        // and rect is null.
        callRepository.bindVideoToViewRaw(view = view, partyId = partyId, stayOnTop = isStayOnTop, rect = rect)
    }
}
