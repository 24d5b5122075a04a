/*
 * Sets the mix mode for a display type through the conference repository rather than the call
 * repository, returning the resulting MixClientDesc inside a Result.
 */
package com.cyvalor.core.domain.usecase.calls

import com.cyvalor.core.data.datasource.api.entity.MixClientDesc
import com.cyvalor.core.domain.repository.ConfRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SetMixModeUseCase @Inject constructor(
    private val repo: ConfRepository
) : SuspendUseCase<MixClientDesc>() {

    suspend operator fun invoke(displayType: String): Result<MixClientDesc> =
        runCatchingOnIo { repo.setMixMode(displayType) }
}
