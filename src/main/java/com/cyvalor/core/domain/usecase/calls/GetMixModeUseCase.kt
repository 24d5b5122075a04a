/*
 * Fetches the mix display information for one conference id from ConfRepository.getMixMode and
 * returns it as Result<MixDisplayInfo>. MixDisplayInfo is imported from the data layer's API
 * entity package.
 */
package com.cyvalor.core.domain.usecase.calls

import com.cyvalor.core.data.datasource.api.entity.MixDisplayInfo
import com.cyvalor.core.domain.repository.ConfRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetMixModeUseCase @Inject constructor(
    private val repo: ConfRepository,
) : SuspendUseCase<MixDisplayInfo>() {

    suspend operator fun invoke(confId: String): Result<MixDisplayInfo> = runCatchingOnIo {
        repo.getMixMode(confId)
    }
}
