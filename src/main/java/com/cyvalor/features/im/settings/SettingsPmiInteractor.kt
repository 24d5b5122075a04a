/*
 * Callback through which the fragment learns that saved changes went through.
 */
package com.cyvalor.features.im.settings

interface SettingsPmiInteractor {
    fun onChangesSaved()
}
