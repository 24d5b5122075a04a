/*
 * Injectable use case whose invoke suspends and returns the value of
 * LicenceRepository.checkLicenceAgreement inside a Result.
 */
package com.cyvalor.core.domain.usecase.licence

import com.cyvalor.core.domain.model.LicenceAgreement
import com.cyvalor.core.domain.repository.LicenceRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject

class CheckLicenceAgreementUseCase @Inject constructor(
    private val repository: LicenceRepository
) : SuspendUseCase<LicenceAgreement?>() {
    /**
     * A successful Result can still carry null, because the agreement type is nullable.
     */
    suspend operator fun invoke(): Result<LicenceAgreement?> =
        runCatchingOnIo { repository.checkLicenceAgreement() }
}
