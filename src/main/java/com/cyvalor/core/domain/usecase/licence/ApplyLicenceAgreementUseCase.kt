/*
 * Wraps LicenceRepository.applyLicenceAgreement in an injectable use case whose invoke operator
 * suspends and reports the outcome as Result<Unit>.
 */
package com.cyvalor.core.domain.usecase.licence

import com.cyvalor.core.domain.repository.LicenceRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class ApplyLicenceAgreementUseCase @Inject constructor(
    private val repository: LicenceRepository
) : SuspendUseCase<Unit>() {
    suspend operator fun invoke(): Result<Unit> =
        runCatchingOnIo { repository.applyLicenceAgreement() }
}
