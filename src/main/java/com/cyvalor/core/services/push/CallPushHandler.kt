/*
 * Turns call pushes, identified by a "method" key, into start or stop requests for the
 * incoming-call flow. Parsing runs synchronously, and the use cases are launched on the
 * application scope. Any payload with "method" returns true even when fields are missing, so no
 * other handler sees it.
 */
package com.cyvalor.core.services.push

import com.cyvalor.core.domain.model.IncomingCallParams
import com.cyvalor.core.domain.usecase.calls.call.StartIncomingCallUseCase
import com.cyvalor.core.domain.usecase.calls.call.StopIncomingCallUseCase
import com.cyvalor.core.extension.isFromGroup
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.appevents.EventsProducer

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import tigase.jaxmpp.core.client.JID

class CallPushHandler @Inject constructor(
    private val appScope: CoroutineScope,
    private val startIncomingCallUseCase: StartIncomingCallUseCase,
    private val stopIncomingCallUseCase: StopIncomingCallUseCase
) : PushMessageHandler {

    override fun handle(data: Map<String, String>): Boolean {
        // Declining here leaves chat payloads, which lack "method", to ChatMessagePushHandler.
        if (!data.containsKey("method")) {
            return false
        }
        val jid = data["jid"]?.takeIf { it.isNotBlank() }?.let { JID.jidInstance(it) } ?: run {
            EventsProducer.e(TAG, "Call unhandled, wrong jid")
            // Returning true consumes a malformed call push instead of letting another handler try
            // it.
            return true
        }
        val login = jid.toLogin()
        val name = data["name"] ?: run {
            EventsProducer.e(TAG, "Call unhandled, wrong name")
            return true
        }
        val method = data["method"]
        // Only "propose" starts a call; any other method value stops the current incoming call.
        val incomingCallParams = when (method) {
            "propose" -> {
                if (!data.containsKey("video")) {
                    EventsProducer.e(TAG, "\"video\" key missed")
                    return true
                }
                // Only the exact string "1" means video; "0", "true" or an empty value give an
                // audio call.
                val isVideo = data["video"] == "1"
                // A group jid gives a conference id of "group_" plus the login, with empty patient
                // id and pin; for login "team42" that is "group_team42".
                if (jid.isFromGroup()) {
                    EventsProducer.d(TAG, "handleGroupCall")
                    IncomingCallParams(
                        name,
                        login,
                        "",
                        "group_$login",
                        "",
                        true,
                        isVideo
                    )
                } else {
                    // Non-group calls need "confid"; without it the push is dropped silently.
                    val confid = data["confid"] ?: return true
                    val confpass = data["confpass"]
                    // A "topic" key marks a conference: the topic replaces the caller name, the
                    // pin may be empty and the group flag is true.
                    if (data.containsKey("topic")) {
                        val newName = data["topic"] ?: name
                        val patientPin = confpass ?: ""
                        IncomingCallParams(
                            newName,
                            login,
                            "",
                            confid,
                            patientPin,
                            true,
                            isVideo
                        )
                    } else {
                        EventsProducer.d(TAG, "handlePersonalCall")
                        val patientId = data["id"]
                        // A personal call needs both the patient id and the conference password.
                        if (patientId == null || confpass == null) {
                            EventsProducer.e(TAG, "handlePersonalCall error, missed params or params = null")
                            return true
                        } else {
                            IncomingCallParams(
                                name,
                                login,
                                patientId,
                                confid,
                                confpass,
                                false,
                                isVideo
                            )
                        }
                    }
                }
            }
            else -> {
                appScope.launch {
                    stopIncomingCallUseCase.invoke()
                }
                return true
            }
        }
        // Launched rather than awaited, so handle returns before the call screen starts.
        appScope.launch {
            startIncomingCallUseCase(incomingCallParams)
        }
        return true
    }

    companion object {
        private const val TAG = "CallPushHandler"
    }
}
