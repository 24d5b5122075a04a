package com.cyvalor.core.data.repository.calls

import android.content.Context
import android.content.Intent
import android.os.Build
import com.cyvalor.core.domain.model.IncomingCallParams
import com.cyvalor.core.services.CallService
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.ServiceStarter

/**
 * Controls the call service command-by-command. We [acceptCall], [rejectCall], [startIncomingCall], [stopIncomingCall] here.
 */
@Singleton
class CallController @Inject constructor(
    private val context: Context
) {

    // Ids of incoming calls already handed to the service
    private val calls = mutableListOf<String>()

    fun acceptCall(incomingCallParams: IncomingCallParams) {
        context.startThisService(CallService.acceptCallIntent(context, incomingCallParams))
    }

    fun rejectCall(incomingCallParams: IncomingCallParams) {
        // Only the call id and group flag go to the service here, not the full params.
        context.startThisService(
            CallService.rejectCallIntent(
                context,
                incomingCallParams.callId,
                incomingCallParams.isGroup
            )
        )
    }

    fun startIncomingCall(incomingCallParams: IncomingCallParams) {
        val callId = incomingCallParams.callId
        // Group calls are always forwarded, even for an id already seen. Other calls reach the
        // service only once per id, so a repeated start for the same one-to-one call is dropped.
        if (incomingCallParams.isGroup || !calls.contains(callId)) {
            calls.add(callId)
            context.startThisService(CallService.incomingCallIntent(context, incomingCallParams))
        }
    }

    fun stopIncomingCall() {
        // Stops the whole CallService rather than one call, so no call id is needed.
        context.stopService(Intent(context, CallService::class.java))
    }

    //region Helpers
    /**
     * Starts the service for [intent], going through [ServiceStarter.startForegroundService] on Android O and newer
     * and through [Context.startService] on older versions.
     */
    private fun Context.startThisService(intent: Intent) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> ServiceStarter.startForegroundService(this, intent)
            else -> startService(intent)
        }
    }
    //endregion
}
