/*
 * Decides whether the app should offer an in-app update. It asks Google Play for update info and,
 * only when an update is available, combines that info with the server's force-update flag. The
 * private market check turns Play's callback Task into a suspend call that yields null for every
 * outcome except an available update. checkUpdateRequired stops on that null before it fetches
 * server settings.
 */
package com.cyvalor.core.data.repository.update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.cyvalor.core.domain.model.update.InAppUpdate
import com.cyvalor.core.domain.model.update.InAppUpdateGooglePlay
import com.cyvalor.core.domain.model.update.InAppUpdateNone
import com.cyvalor.core.domain.repository.ServerSettingsRepository
import com.cyvalor.core.domain.repository.UpdateRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UpdateRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverSettingsRepository: ServerSettingsRepository,
) : UpdateRepository {

    /**
     * The listeners resume the coroutine, so the caller stays suspended until the Task completes.
     * A cancelled or failed request is reported the same way as "no update", as null.
     */
    private suspend fun checkUpdateAvailableInMarket(): AppUpdateInfo? = suspendCoroutine { continuation ->
        AppUpdateManagerFactory.create(context).appUpdateInfo.run {
            addOnCanceledListener { continuation.resume(null) }
            addOnFailureListener { continuation.resume(null) }
            addOnSuccessListener { appUpdateInfo ->
                when (appUpdateInfo.updateAvailability()) {
                    // Every availability state other than UPDATE_AVAILABLE maps to null, so the
                    // caller cannot tell "up to date" from "unknown".
                    UpdateAvailability.UPDATE_AVAILABLE -> continuation.resume(appUpdateInfo)
                    else -> continuation.resume(null)
                }
            }
        }
    }

    override suspend fun checkUpdateRequired(): Result<InAppUpdate> {
        val appGooglePlayUpdateInfo = checkUpdateAvailableInMarket() ?: return Result.success(InAppUpdateNone)

        // map runs only when getServerSettings succeeds. A failed settings fetch is passed through
        // as a failure Result, even though Play reported an update.
        return serverSettingsRepository.getServerSettings().map { serverSettings ->
            try {
                InAppUpdateGooglePlay(appGooglePlayUpdateInfo, serverSettings.appForceUpdate)
            }
            catch (e: Exception) {
                // If building the model or reading appForceUpdate throws, the result falls back to
                // a non-forced update instead of letting the exception escape map.
                InAppUpdateGooglePlay(appGooglePlayUpdateInfo, false)
            }
        }
    }
}
