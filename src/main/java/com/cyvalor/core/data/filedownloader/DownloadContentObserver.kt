/*
 * Relays each change notification for a watched download to a plain callback, logging the download
 * ID first; it keeps no state beyond those two values.
 */
package com.cyvalor.core.data.filedownloader

import android.database.ContentObserver

import com.cyvalor.core.util.appevents.EventsProducer

class DownloadContentObserver(
    private val downloadID: Long,
    private val callback: () -> Unit
) : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        EventsProducer.d("VmFileDownloaderAndroid", "onChange, downloadID: $downloadID")
        callback.invoke()
    }
}
