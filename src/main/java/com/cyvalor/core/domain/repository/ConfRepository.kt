/*
 * Declares suspending conference calls: fetching ConfSettings by server host, ID and password,
 * uploading a file, listing shared materials and banned users, and reading or setting the mix
 * display mode.
 */
package com.cyvalor.core.domain.repository

import android.net.Uri
import com.cyvalor.core.data.datasource.api.entity.ConfSettings
import com.cyvalor.core.data.datasource.api.entity.MixClientDesc
import com.cyvalor.core.data.datasource.api.entity.MixDisplayInfo
import com.cyvalor.core.domain.model.BannedUser
import com.cyvalor.features.call.materials.SharedFileItem

interface ConfRepository {

    suspend fun getConferenceSettings(
        serverHost: String,
        confId: String,
        confPass: String,
    ): Result<ConfSettings>

    /**
     * Returns a String on success.
     */
    suspend fun uploadFile(
        confId: String,
        confPass: String,
        fileUri: Uri,
    ): Result<String>

    suspend fun getConferenceMaterials(confId: String): Result<List<SharedFileItem>>

    suspend fun getMixMode(confId: String): Result<MixDisplayInfo>
    suspend fun getBannedUsers(confId: String): Result<List<BannedUser>>
    /**
     * Unlike getMixMode, takes only a display type and no conference ID.
     */
    suspend fun setMixMode(displayType: String): Result<MixClientDesc>
}
