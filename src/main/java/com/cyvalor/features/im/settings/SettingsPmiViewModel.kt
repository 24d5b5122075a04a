/*
 * Holds the state of a personal meeting settings screen. On creation it loads conference info into
 * pmiData, then it collects toggled boolean preferences and sends edits through the edit use case.
 * A successful password edit triggers a reload. A successful settings edit clears the pending
 * changes and notifies the interactor. Both edit paths do nothing until pmiData has a value.
 */
package com.cyvalor.features.im.settings

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.conference.ConferenceInfo
import com.cyvalor.core.domain.usecase.meetings.EditPmiSettingsUseCase
import com.cyvalor.core.domain.usecase.meetings.GetPmiSettingsUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import com.cyvalor.core.util.appevents.EventsProducer
import java.security.SecureRandom
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingsPmiViewModel @Inject constructor(
    private val getPmiSettingsUseCase: GetPmiSettingsUseCase,
    private val editPmiSettingsUseCase: EditPmiSettingsUseCase,
) : BaseViewModel() {
    companion object {
        private const val TAG = "SettingsPmiViewModel"
    }

    var interactor: SettingsPmiInteractor? = null

    val allowUpdate = LiveDataField(false)
    val pmiData = LiveDataField<ConferenceInfo>()

    /**
     * Pending preference edits keyed by name, sent as one map by updatePmiSettings.
     */
    private var prefChanges = HashMap<String, Boolean>()

    init {
        updatePmi()
    }

    private fun handlePmi(conferenceInfo: ConferenceInfo) {
        EventsProducer.d(TAG, "handlePmi $conferenceInfo")
        pmiData.setValue(conferenceInfo)
    }

    private fun handleSettingsChanged() {
        prefChanges.clear()
        // The map was just cleared, so this always sets allowUpdate to false.
        allowUpdate.value = prefChanges.size > 0

        interactor?.onChangesSaved()
    }

    fun collectChanges(key: String, value: Boolean) {
        EventsProducer.d(TAG, "collectChanges $key : $value")

        // A repeated key is removed whatever its value, so two calls cancel out: ("a", true) then
        // ("a", false) leaves the map empty and allowUpdate false.
        if (prefChanges.containsKey(key))
            prefChanges.remove(key)
        else
            prefChanges[key] = value

        allowUpdate.value = prefChanges.size > 0
    }

    private fun handlePasswordChanged() {
        updatePmi()
    }

    private fun updatePmi() {
        viewModelScope.launch {
            getPmiSettingsUseCase.invoke()
                .onSuccess {
                    handlePmi(it)
                }
                .onFailure {
                    handleFailure(it)
                }
        }
    }

    fun updatePassword() {
        viewModelScope.launch {
            // nextInt(9999) yields 0 to 9998, padded to four digits, so 42 becomes "0042".
            pmiData.value()?.let { pmi ->
                val password = SecureRandom().nextInt(9999)
                    .toString().padStart(4, '0')
                EventsProducer.d(TAG, "updatePassword")
                val par = mapOf(
                    "password" to password
                )

                editPmiSettingsUseCase.invoke(
                    pmi.appId,
                    pmi.confId,
                    par
                )
                    .onSuccess {
                        // Reloads so pmiData picks up the stored password.
                        handlePasswordChanged()
                    }
                    .onFailure {
                        handleFailure(it)
                    }
            }
        }
    }

    fun updatePmiSettings() {
        viewModelScope.launch {
            pmiData.value()?.let { pmi ->
                editPmiSettingsUseCase.invoke(
                    pmi.appId,
                    pmi.confId,
                    prefChanges.map {
                        // Booleans are sent inverted as strings: true becomes "0" and false
                        // becomes "1".
                        it.key to (if (it.value) "0" else "1")
                    }.toMap()
                )
                    .onSuccess {
                        handleSettingsChanged()
                    }
                    .onFailure {
                        handleFailure(it)
                    }
            }
        }
    }
}
