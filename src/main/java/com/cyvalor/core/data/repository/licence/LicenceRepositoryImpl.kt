/*
 * Decides whether the user still has to see the licence agreement and supplies its text. While the
 * stored flag is unset, the check downloads the agreement over HTTPS and uses the bundled asset
 * when the download gives an empty result. Once the agreement is applied, the flag is set and
 * later checks return success with null.
 */
package com.cyvalor.core.data.repository.licence

import android.content.Context
import com.cyvalor.R
import com.cyvalor.core.domain.model.LicenceAgreement
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.repository.LicenceRepository
import com.cyvalor.core.domain.repository.SettingsRepository
import java.io.IOException
import java.net.URL
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection

class LicenceRepositoryImpl @Inject constructor(
    private val settings: SettingsRepository,
    private val resourcesProvider: ResourcesProvider,
    private val context: Context,
) : LicenceRepository {

    // Returns an empty string when the remote text cannot be fetched
    @Throws(IOException::class)
    private fun getContents(url: String): String {
        // The connection is opened before the try, so a failure here propagates to the caller
        // instead of becoming an empty string.
        val connection = URL(url).openConnection() as HttpsURLConnection
        return try {
            connection.inputStream.bufferedReader().readText()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        } finally {
            // Disconnect runs on both the success and the error path, so the connection is
            // released either way.
            connection.disconnect()
        }
    }

    override fun applyLicenceAgreement(): Result<Unit> {
        settings.licenceAgreementChecked = true
        return Result.success(Unit)
    }

    override fun checkLicenceAgreement(): Result<LicenceAgreement?> {
        return if (!settings.licenceAgreementChecked) {
            val contents = getContents(resourcesProvider.getString(R.string.licence_agreement_url))
            if (contents.isEmpty()) {
                // Fall back to the bundled copy of the agreement
                context.assets
                    .open(resourcesProvider.getString(R.string.licence_agreement_asset_path))
                    .bufferedReader()
                    .use { Result.success(LicenceAgreement(it.readText())) }
            } else {
                Result.success(LicenceAgreement(contents))
            }
        } else {
            // Null means the agreement was already applied.
            Result.success(null)
        }
    }
}
