package com.cyvalor.core.domain.repository

/**
 * Both calls are synchronous, and any failure comes back inside the Result.
 */
interface LicenceRepository {

    fun applyLicenceAgreement(): Result<Unit>

    fun checkLicenceAgreement(): Result<Boolean>
}
