/*
 * Parcelable description of a chat file, so it can be passed between Android components.
 */
package com.cyvalor.core.domain.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ChatFile(
    val name: String,
    val size: Long,
    val id: String,
    val date: Date,
    val uri: Uri,
    val type: FileType,
) : Parcelable
