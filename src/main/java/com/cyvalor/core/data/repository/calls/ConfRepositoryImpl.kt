/*
 * Runs conference operations through a session manager, two API clients, an XMPP connection and a
 * file uploader, and returns each outcome as a Result. getConferenceSettings has to run first. It
 * stores the server host in activeServerHost and in the session manager. getBannedUsers later
 * reads that lateinit field, so calling it earlier throws an uninitialized-property exception.
 * Conference materials instead build their links from whichever host the session manager reports
 * as active.
 */
package com.cyvalor.core.data.repository.calls

import android.net.Uri
import com.cyvalor.R
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.datasource.api.CyvalorApi
import com.cyvalor.core.data.datasource.api.entity.ConfSettings
import com.cyvalor.core.data.datasource.api.entity.MixClientDesc
import com.cyvalor.core.data.datasource.api.entity.MixDisplayInfo
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.data.datasource.xmpp.checkAlreadyLoggedInConfServer
import com.cyvalor.core.data.fileuploader.FileUploader
import com.cyvalor.core.domain.model.BannedUser
import com.cyvalor.core.domain.model.ChatMessage
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.repository.ConfRepository
import com.cyvalor.core.domain.repository.ServerSettingsRepository
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.call.materials.SharedFileItem
import javax.inject.Inject

class ConfRepositoryImpl @Inject constructor(
    private val fileUploader: FileUploader,
    private val cyvalorApi: CyvalorApi,
    private val apiServiceAlt: ApiServiceAlt,
    private val callRepository: CallRepository,
    private val sessionManager: SessionManager,
    private val xmppConn: MyXmppConnection,
    private val resourcesProvider: ResourcesProvider,
    private val serverSettingsRepository: ServerSettingsRepository,
) : ConfRepository {

    companion object {
        private const val TAG = "ConfRepositoryImpl"
    }

    /**
     * Only getConferenceSettings assigns this, and getBannedUsers uses it to look up the session
     * key, which fixes the order of those calls.
     */
    private lateinit var activeServerHost: String

    override suspend fun getConferenceSettings(
        serverHost: String,
        confId: String,
        confPass: String
    ): Result<ConfSettings> {

        EventsProducer.d(
            TAG,
            "getConferenceSettings $serverHost : $confId"
        )
        // The single-device check only runs when rejoining the host that is already active with a
        // non-empty session key. Switching to a different host skips it.
        if (serverHost == sessionManager.getActiveHost()) {
            if (sessionManager.activeSessionKey().isNotEmpty()) {
                // Servers of version 9 allow only one logged-in device per account
                if (serverSettingsRepository.getVersion().getOrDefault(
                        ""
                    ).startsWith("9")
                ) {
                    // On a server whose version starts with "9", an existing conference-server
                    // login returns a failure before the active host changes, so the previous host
                    // stays active.
                    if (xmppConn.checkAlreadyLoggedInConfServer()) {
                        return Result.failure(
                            IllegalStateException(resourcesProvider.getString(R.string.error_another_device))
                        )
                    }
                }
            }
        }
        activeServerHost = serverHost
        sessionManager.setActiveHost(activeServerHost)

        val sessionKey = sessionManager.getSessionKey(serverHost = serverHost)
        // Joining is treated as optional. A failure becomes null, which only means the video size
        // below is left as the settings call returned it.
        val joinConferenceResponse =
            apiServiceAlt.joinConference(confId, confPass).getOrNull()

        val settingsResult = cyvalorApi.conferenceSettings(
            sessionKey = sessionKey,
            confId = confId,
            confPass = confPass,
        )

        if (settingsResult.isSuccess) {
            val confSettings = settingsResult.getOrThrow()
            // When both calls succeed, the join response's output video size overwrites the one in
            // the settings. It falls back to "{640;360}" if confInfo or videoOut is missing. If
            // the settings call fails, the join result is dropped and that failure is returned.
            joinConferenceResponse?.let { apiSettings ->
                val videoSize =
                    apiSettings.confInfo?.videoOut?.videoSize() ?: "{640;360}"
                confSettings.cmSettings.videoSize = videoSize
            }
        }
        return settingsResult
    }

    override suspend fun uploadFile(
        confId: String,
        confPass: String,
        fileUri: Uri,
    ): Result<String> {

        EventsProducer.d(TAG, "uploadFile $fileUri")

        val uploadFileResult = fileUploader.uploadConferenceFile(
            confId,
            confPass,
            fileUri
        )

        if (uploadFileResult.isSuccess) {
            // The file is already uploaded at this point. A failed chat announcement still turns
            // the whole result into a failure, because getOrThrow inside runCatching converts it.
            // The short URL is returned only after the message is sent.
            return Result.runCatching {
                val shortUrl = uploadFileResult.getOrThrow()
                val message = ChatMessage.createMessage("Uploaded: *$shortUrl*")
                callRepository.sendChatMessage(
                    emptyList(),
                    msg = message
                ).getOrThrow()

                EventsProducer.d(TAG, "uploadFile result $shortUrl")
                shortUrl
            }
        }
        return uploadFileResult
    }

    override suspend fun getBannedUsers(confId: String): Result<List<BannedUser>> {
        EventsProducer.d("CallRepository", "getBannedUsers $confId")
        val key = sessionManager.getSessionKey(activeServerHost)
        return cyvalorApi.getBannedUsers(key, confId)
            .map { it.data }
    }

    override suspend fun getConferenceMaterials(confId: String): Result<List<SharedFileItem>> {

        val requestResult = apiServiceAlt.getConferenceFiles(confId = confId)
        val fileListResult = requestResult.map { files ->
            files.filesList.map {
                // The host is read for each file while mapping, and the file name is appended
                // after a slash under https.
                val downloadLink = "https://${sessionManager.getActiveHost()}/${it.name}"
                SharedFileItem(
                    name = it.name,
                    uri = Uri.parse(downloadLink),
                    size = it.size,
                )
            }
        }

        if (fileListResult.isSuccess) {
            EventsProducer.d(TAG, "getConferenceMaterials ${fileListResult.getOrNull()}")
        }
        return fileListResult
    }

    override suspend fun getMixMode(confId: String): Result<MixDisplayInfo> = cyvalorApi.getMixMode(confId)

    /**
     * Only the display type varies between calls; the second argument is always an empty string.
     */
    override suspend fun setMixMode(displayType: String): Result<MixClientDesc> =
        cyvalorApi.setMixMode(displayType, "")
}
