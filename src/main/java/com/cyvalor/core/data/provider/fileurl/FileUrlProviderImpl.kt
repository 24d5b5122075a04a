/*
 * Builds an HTTPS link to a chat file on the server named by settings.activeServerName, putting
 * the file id and the current session key from SessionManager into the query string.
 */
package com.cyvalor.core.data.provider.fileurl

import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.domain.repository.SettingsRepository
import javax.inject.Inject

class FileUrlProviderImpl @Inject constructor(
    private val settings: SettingsRepository,
    private val sessionManager: SessionManager,
) : FileUrlProvider {

    override fun getUrlByFileId(fileId: String): String {
        return "https://%s/service/apiweb?task=chatFile&id=%s&sid=%s".format(
            settings.activeServerName,
            fileId,
            sessionManager.activeSessionKey(),
        )
    }
}
