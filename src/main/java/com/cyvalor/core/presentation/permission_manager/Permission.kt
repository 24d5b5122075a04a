/*
 * Gives each runtime permission the app uses a fixed pairing of a user-facing label resource and
 * its Manifest permission name.
 */
package com.cyvalor.core.presentation.permission_manager

import android.Manifest
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import com.cyvalor.R

/**
 * Because the class is sealed, the objects below are the only permissions callers can refer to.
 */
sealed class Permission(@StringRes val labelRes: Int, val id: String) {

    object Camera : Permission(
        labelRes = R.string.camera_permission_label,
        id = Manifest.permission.CAMERA
    )

    object ReadContacts : Permission(
        labelRes = R.string.contacts_permission_label,
        id = Manifest.permission.READ_CONTACTS
    )

    object RecordAudio : Permission(
        labelRes = R.string.microphone_permission_label,
        id = Manifest.permission.RECORD_AUDIO
    )

    object ReadPhoneState : Permission(
        labelRes = R.string.phone_permission_label,
        id = Manifest.permission.READ_PHONE_STATE
    )

    /**
     * POST_NOTIFICATIONS exists only from API 33, so callers must check the SDK level before using
     * this object.
     */
    @RequiresApi(33)
    object Notifications : Permission(
        labelRes = R.string.notifications_permission_label,
        id = Manifest.permission.POST_NOTIFICATIONS
    )

    object WriteExternalStorage : Permission(
        labelRes = R.string.files_permission_label,
        id = Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
