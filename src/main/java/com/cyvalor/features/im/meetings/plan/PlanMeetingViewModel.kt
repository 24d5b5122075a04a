/*
 * Backs a screen that plans a new meeting or edits an existing one, keeping every form field in
 * observable LiveDataField holders. The start date and time live in one mutable Calendar,
 * dateStart, which the picker listeners, handleConference and resetValues change in place. init
 * optionally loads an existing conference into the fields and, separately, decides whether the
 * invite section is shown. planMeeting and editMeeting build MeetingParams from the current field
 * values through meetingParams and prepareAdvanced, then report results through navigator, while
 * failures go to handleFailure.
 */
package com.cyvalor.features.im.meetings.plan

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.AppUiType
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.model.DayOfWeek
import com.cyvalor.core.domain.model.MeetingFrequency
import com.cyvalor.core.domain.model.MeetingParams
import com.cyvalor.core.domain.model.MeetingRepeat
import com.cyvalor.core.domain.model.conference.ConferenceInfo
import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase
import com.cyvalor.core.domain.usecase.conference.GetConferenceInfoUseCase
import com.cyvalor.core.domain.usecase.meetings.EditMeetingUseCase
import com.cyvalor.core.domain.usecase.meetings.PlanMeetingUseCase
import com.cyvalor.core.extension.timeInSeconds
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import com.cyvalor.core.util.appevents.EventsProducer
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class PlanMeetingViewModel @Inject constructor(
    private val getServerUiTypeUseCase: GetServerUiTypeUseCase,
    private val planMeetingUseCase: PlanMeetingUseCase,
    private val editMeetingUseCase: EditMeetingUseCase,
    private val getConferenceInfoUseCase: GetConferenceInfoUseCase,
) : BaseViewModel() {

    /**
     * Locale.US keeps the month abbreviation in English whatever the device language is.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.US)

    /**
     * Starts at the current time; later code mutates this same object instead of replacing it, so
     * each reader sees the latest start.
     */
    private val dateStart: Calendar = Calendar.getInstance()

    private val _showInviteParticipants = MutableLiveData(false)
    val showInviteParticipants: LiveData<Boolean> = _showInviteParticipants

    val topic = LiveDataField("")
    /**
     * Initialised from dateStart, which works only because dateStart is declared above and is
     * therefore already set.
     */
    val displayDate = LiveDataField(dateFormat.format(dateStart.time))

    val displayTime = LiveDataField(
        timeFormat.format(
            dateStart.time
        )
    )
    /**
     * Stored in seconds, not minutes.
     */
    val displayDuration: LiveDataField<Int> = LiveDataField(DEFAULT_DURATION)

    val meetingFrequency = LiveDataField(MeetingFrequency.NEVER)

    val daysOfWeek: LiveDataField<List<DayOfWeek>> = LiveDataField(emptyList())

    /**
     * Last day of a recurring series; the Calendar inside is mutated in place by updateEndDate and
     * meetingParams.
     */
    val endDate = LiveDataField(Calendar.getInstance())
    val endString: LiveDataField<String> = LiveDataField()

    /**
     * Keyed by each option's key, so updateOption can look entries up by key.
     */
    val advancedOptions: LiveDataField<MutableMap<String, MeetingOption>> = LiveDataField(defaultOptionsState())

    val invitesData: LiveDataField<List<ContactUser>> = LiveDataField(emptyList())

    /**
     * Only the logins of these contacts are sent, and only by planMeeting.
     */
    private val invites = mutableListOf<ContactUser>()

    /**
     * Lets getDetails skip reloading the conference that is already shown; resetValues does not
     * clear it.
     */
    private var activeConf: ConferenceInfo? = null

    /**
     * Calls go through ?., so a success with no navigator attached is silently ignored.
     */
    var navigator : PlanMeetingNavigator? = null

    companion object {
        private const val TAG = "PlanMeetingViewModel"
        /**
         * 1800 seconds is 30 minutes.
         */
        private const val DEFAULT_DURATION = 1800
    }


    /**
     * Builds a fresh map on every call so a reset never reuses a map already changed by
     * updateOption; BEFORE_HOST starts true, the rest false.
     */
    private fun defaultOptionsState() : MutableMap<String, MeetingOption> {
        return mutableMapOf(
            MeetingAdvancedOption.WAITING_ROOM.let { it.key to MeetingOption(it,false) },
            MeetingAdvancedOption.BEFORE_HOST.let { it.key to MeetingOption(it, true) },
            MeetingAdvancedOption.FORCE_MUTE.let { it.key to MeetingOption(it, false) },
            MeetingAdvancedOption.ALLOW_GUESTS.let { it.key to MeetingOption(it, false) },
            MeetingAdvancedOption.ORG_ONLY.let { it.key to MeetingOption(it, false) },
            MeetingAdvancedOption.RESTRICTED.let { it.key to MeetingOption(it, false) },
        )
    }

    private fun handleConference(confInfo: ConferenceInfo) {
        EventsProducer.d(TAG, "handleConference $confInfo")
        activeConf = confInfo

        topic.setValue(confInfo.topic)

        // Moving dateStart here makes later pickers and meetingParams start from the loaded
        // meeting.
        dateStart.time = confInfo.startDate
        displayDate.setValue(
            dateFormat.format(
                dateStart.time
            )
        )
        displayTime.setValue(
            timeFormat.format(
                dateStart.time
            )
        )
        // Seconds between start and end, e.g. 10:00 to 11:30 gives 5400.
        val duration = confInfo.endDate.timeInSeconds() - confInfo.startDate.timeInSeconds()
        displayDuration.setValue(duration)
        // recurring instance or meeting
        val meetingRhythm = confInfo.meetingRhythm
        // A disabled or missing rhythm leaves the values resetValues set, because getDetails
        // resets before this runs.
        if (meetingRhythm != null && meetingRhythm.enabled) {
            meetingFrequency.setValue(meetingRhythm.meetingFrequency)
            daysOfWeek.setValue(meetingRhythm.days)
            endDate.value()!!.apply { time = confInfo.endDate }
            endString.setValue(dateFormat.format(endDate.value()!!.time))
        }
    }

    /**
     * Works out the end sent to the server: start plus duration, unless the series end day is
     * later.
     */
    private fun meetingParams(start: Calendar, duration : Int, topic : String) : MeetingParams {
        EventsProducer.d(TAG, "meetingParams")
        // Cloning keeps add() from moving dateStart itself.
        val end = (start.clone() as Calendar).apply {
            add(Calendar.SECOND, duration)
        }
        val inOneDayFromEnd = endDate.value()!!
        val resolvedEnd =
            if (inOneDayFromEnd.time > end.time) {
                inOneDayFromEnd.set(Calendar.HOUR_OF_DAY, end.get(Calendar.HOUR_OF_DAY))
                inOneDayFromEnd.set(Calendar.MINUTE, end.get(Calendar.MINUTE))
                inOneDayFromEnd.time
            } else {
                // Covers the non-recurring case, where endDate still holds the time it was created
                // at and is earlier.
                end.time
            }
        val days = daysOfWeek.value() ?: emptyList()
        val advanced = prepareAdvanced()
        return MeetingParams(
            topic = topic,
            dateStart = start.time,
            dateEnd = resolvedEnd,
            meetingRepeat = MeetingRepeat(
                meetingFrequency.value()!!,
                days
            ),
            advancedOptions = advanced
        )
    }


    /**
     * Sends only options whose option is enabled; FORCE_MUTE maps true to "1", while every other
     * option is inverted, so WAITING_ROOM false is sent as "1". A null map yields an empty map.
     */
    private fun prepareAdvanced(): Map<String, String> {
        return advancedOptions.value()?.values
            ?.filter { it.option.enabled }
            ?.map { option ->
                when (option.option) {
                    MeetingAdvancedOption.FORCE_MUTE -> option.key to if (option.value) "1" else "0"
                    else -> option.key to if (option.value) "0" else "1"
                }
            }
            ?.toMap() ?: mapOf()
    }

    /**
     * Uses the current start and duration but sends no invites; success closes the screen.
     */
    fun editMeeting(appId : String, topic: String){
        viewModelScope.launch {
            EventsProducer.d(TAG, "editMeeting")
            val duration = displayDuration.value() ?: DEFAULT_DURATION
            val result = editMeetingUseCase.invoke(appId, meetingParams(dateStart, duration, topic))
            result.onFailure {
                handleFailure(it)
            }
            result.onSuccess {
                EventsProducer.d(TAG, "handleMeetingChanged")
                navigator?.close()
            }
        }
    }

    /**
     * Asking again for the loaded conference keeps the user's edits. Otherwise fields are reset
     * before the fetch, so a failed fetch leaves blank defaults.
     */
    fun getDetails(confId: String) {
        viewModelScope.launch {
            if (activeConf != null && activeConf?.confId == confId) return@launch
            resetValues()
            val result = getConferenceInfoUseCase.invoke(confId)
            result.onSuccess {
                handleConference(it)
            }
            result.onFailure {
                handleFailure(it)
            }
        }
    }

    fun init(confId: String) {
        // An empty confId means a new meeting, so nothing is loaded; the UI-type request below
        // runs either way, alongside the load.
        if (confId.isNotEmpty()) getDetails(confId)
        viewModelScope.launch {
            val result = getServerUiTypeUseCase.invoke()
            result.onSuccess {
                // The invite section is shown only for MessengerEnabled.
                _showInviteParticipants.value = it == AppUiType.MessengerEnabled
            }
            result.onFailure {
                handleFailure(it)
            }
        }
    }

    fun planMeeting(topic: String)  {
        viewModelScope.launch {
            EventsProducer.d(TAG, "planMeeting")
            val duration = displayDuration.value() ?: DEFAULT_DURATION
            val result = planMeetingUseCase.invoke(
                meetingParams(dateStart, duration, topic),
                invites.map { it.login }.toTypedArray()
            )
            result.onFailure {
                handleFailure(it)
            }
            result.onSuccess {
                EventsProducer.d(TAG, "handleMeetingPlanned")
                // The new meeting's id and password are handed on to the details screen.
                navigator?.meetingDetails(it.id, it.password)
            }
        }
    }


    /**
     * Opens on dateStart's day; both Calendar and DatePickerDialog count months from 0.
     */
    fun prepareDateDialog(context: Context) : DatePickerDialog {
        return DatePickerDialog(
            context, dateSelectListener,
            dateStart.get(Calendar.YEAR),
            dateStart.get(Calendar.MONTH),
            dateStart.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * Picked hours and minutes are read as a length: 1:15 becomes 1 * 3600 + 15 * 60 = 4500
     * seconds. The picker always opens at 0:30 (1800 / 60 minutes) in 24-hour mode, not at the
     * current duration.
     */
    fun prepareDurationDialog(context: Context): TimePickerDialog = TimePickerDialog(
        context, durationSelectListener,
        0,
        DEFAULT_DURATION / 60, true
    )

    /**
     * Opens at the current start hour and minute in 24-hour mode.
     */
    fun prepareTimeDialog(context: Context): TimePickerDialog = TimePickerDialog(
        context, timeSelectListener,
        dateStart.toInstant().atZone(ZoneId.systemDefault()).hour,
        dateStart.get(Calendar.MINUTE), true
    )





    fun removeInvite(contactUser: ContactUser) {
        invites.remove(contactUser)
        invitesData.setValue(invites)
    }

    fun resetValues(){
        // Sets the time on the existing Calendar rather than creating a new one, so the listeners
        // keep working on the same object.
        dateStart.apply { time = Calendar.getInstance().time }
        topic.setValue("")
        displayDate.setValue(dateFormat.format(dateStart.time))
        displayTime.setValue(timeFormat.format(dateStart.time))
        displayDuration.setValue(DEFAULT_DURATION)
        meetingFrequency.setValue(MeetingFrequency.NEVER)
        daysOfWeek.setValue(listOf())
        // Unlike dateStart, the end date gets a new Calendar.
        endDate.setValue(Calendar.getInstance())
        endString.setValue("")
        advancedOptions.setValue(defaultOptionsState())
    }

    fun setDays(selectedDays: List<DayOfWeek>) {
        daysOfWeek.setValue(selectedDays)
    }

    fun setFrequency(meetingFrequency: MeetingFrequency) {
        this.meetingFrequency.setValue(meetingFrequency)
    }

    fun setInvites(list: List<ContactUser>) {
        invites.clear()
        invites.addAll(list)
        // Replaces the whole list, so removeInvite later works on this selection.
        invitesData.setValue(invites)
    }


    /**
     * On date set
     *
     */
    private val dateSelectListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        dateStart.set(Calendar.YEAR, year)
        // Only year, month and day change, so the chosen time of day is kept and displayTime stays
        // as is.
        dateStart.set(Calendar.MONTH, month)
        dateStart.set(Calendar.DATE, day)
        EventsProducer.d(TAG, "OnDateSet $dateStart")
        displayDate.setValue(dateFormat.format(dateStart.time))
    }

    /**
     * On time set
     *
     */
    private val timeSelectListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
        dateStart.set(Calendar.HOUR_OF_DAY, hour)
        // Only hour and minute change; seconds left over from creation stay in the start sent to
        // the server.
        dateStart.set(Calendar.MINUTE, minute)
        EventsProducer.d(TAG, "OnTimeSet $dateStart")
        displayTime.setValue(timeFormat.format(dateStart.time))
    }

    /**
     * On time set
     *
     */
    private val durationSelectListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
        displayDuration.setValue(hour * 3600 + minute * 60)
        EventsProducer.d(TAG, "OnTimeSet duration $displayDuration")
    }

    fun syncData(){
        // Re-sends each current value to observers without changing it, so a rebuilt view can
        // repopulate its fields.
        topic.notifyObservers()
        displayDate.notifyObservers()
        displayTime.notifyObservers()
        displayDuration.notifyObservers()
        displayTime.notifyObservers()
        meetingFrequency.notifyObservers()
        daysOfWeek.notifyObservers()
        endDate.notifyObservers()
        endString.notifyObservers()
        advancedOptions.notifyObservers()
        invitesData.notifyObservers()
    }


    /**
     * monthOfYear is 0-based as in Calendar; the time of day kept here is overwritten by
     * meetingParams when the series end is later than the meeting end.
     */
    fun updateEndDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        EventsProducer.d(TAG, "updateEndDate")

        endDate.value()!!.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
            endDate.setValue(this)
            endString.setValue(dateFormat.format(time))
        }
    }

    fun updateOption(key: String, newValue: Boolean) {
        EventsProducer.d(TAG, "updateOption $key : $newValue")
        // The key must already be in the map, or get(key)!! throws; setting the same map again
        // tells observers about the change.
        advancedOptions.value()!!.apply {
            put(key, get(key)!!.copy(value = newValue))
            advancedOptions.setValue(this)
        }
    }
}
