/*
 * Update case carrying Play Core update info, which may be null, plus a flag marking the update
 * mandatory.
 */
package com.cyvalor.core.domain.model.update

import com.google.android.play.core.appupdate.AppUpdateInfo

class InAppUpdateGooglePlay(val appUpdateInfo: AppUpdateInfo?, val mandatory: Boolean) :
    InAppUpdate()
