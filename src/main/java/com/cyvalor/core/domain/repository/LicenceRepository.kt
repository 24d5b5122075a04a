package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.LicenceAgreement

/**
 * Both calls are synchronous, and any failure comes back inside the Result.
 */
interface LicenceRepository {

    fun applyLicenceAgreement(): Result<Unit>

    /** The agreement to show, or null once the user has accepted it. */
    fun checkLicenceAgreement(): Result<LicenceAgreement?>
}
