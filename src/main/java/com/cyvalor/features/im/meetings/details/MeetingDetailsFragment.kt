/*
 * Shows a single meeting, chosen by the navigation argument meetingId, and lets the user start,
 * share, edit, delete, end or stop it, add participants and copy it into a calendar app. On view
 * creation the fragment registers itself as the view model's navigator, asks for the meeting, and
 * then collects three slices of the view model's state flow: details, participants and the canEdit
 * flag. Each details emission rebinds the texts, the repeat row, the owner-only controls and the
 * share and calendar click handlers. User actions go back to the view model as
 * MeetingDetailsUiAction values, and the view model reports a finished delete through
 * meetingDeleted.
 */
package com.cyvalor.features.im.meetings.details

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.model.DayOfWeek
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.model.MeetingDetails
import com.cyvalor.core.domain.model.MeetingFrequency
import com.cyvalor.core.domain.model.MeetingRhythm
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.extension.dayMonthYearShort
import com.cyvalor.core.extension.getNavigationResult
import com.cyvalor.core.extension.notifyInfo
import com.cyvalor.core.extension.secondsToTime
import com.cyvalor.core.extension.shareText
import com.cyvalor.core.extension.time12
import com.cyvalor.core.extension.timeInSeconds
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentMeetingDetailsBinding
import com.cyvalor.features.im.contacts.ContactsAdapter
import com.cyvalor.features.im.contacts.SelectContactsFragment
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MeetingDetailsFragment : BaseFragment(R.layout.fragment_meeting_details),
    MeetingDetailsNavigator {

    /**
     * Created lazily through the inherited viewModelFactory on first access, which happens in
     * onViewCreated, after onCreate has run appComponent.inject.
     */
    private val viewModel: MeetingDetailsViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var adapter: ContactsAdapter

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var settings: SettingsRepository

    private val binding by viewBinding(FragmentMeetingDetailsBinding::bind)
    private val args: MeetingDetailsFragmentArgs by navArgs()

    companion object {
        // Tag for the EventsProducer.d log calls below.
        private const val TAG = "MeetingDetailsFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields adapter, sessionManager and settings; they are first read in
        // onViewCreated, so injection has to happen here, before the view exists.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before fetchData so callbacks such as meetingDeleted reach this instance; it is
        // assigned again for each new view.
        viewModel.navigator = this
        // Fetched for each view, so the meeting shows as it is now when its edit screen returns here.
        viewModel.fetchData(args.meetingId)

        // Receives the contacts picked on the screen opened by addParticipants; only their logins
        // go to the view model, and the toast counts the returned list, e.g. three picked contacts
        // give "3 People added". The observer is bound to viewLifecycleOwner, so it ends with the
        // view.
        getNavigationResult<List<ContactUser>>(SelectContactsFragment.CONTACTS)?.observe(
            viewLifecycleOwner
        ) {
            viewModel.addParticipants(
                args.meetingId,
                it.map { user -> user.login }.toTypedArray()
            )
            notifyInfo("${it.size} People added")
        }
        binding.recycler.adapter = adapter
        binding.buttonInvite.setOnClickListener {
            addParticipants()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected for the view's whole life, not only while started; empty strings are
            // skipped so they produce no toast.
            viewModel.notification.collect {
                if (it.isNotEmpty())
                    notifyInfo(it)
            }
        }
        // The three collectors started here share the one meetingUiState flow, and each maps out
        // its own part.
        bindState(
            binding = binding,
            uiState = viewModel.meetingUiState,
            uiActions = viewModel.meetingUiAction
        )

        // The spinner stays until bindDetails receives its first state emission, which calls
        // hideProgress.
        showProgress()
    }

    private fun bindState(
        binding: FragmentMeetingDetailsBinding,
        uiState: StateFlow<MeetingDetailsUIState>,
        uiActions: (MeetingDetailsUiAction) -> Unit
    ) {
        bindMenu(uiState, uiActions)
        bindDetails(binding, uiState, uiActions)
        bindParticipants(binding, uiState)
    }

    private fun bindDetails(
        binding: FragmentMeetingDetailsBinding,
        uiState: StateFlow<MeetingDetailsUIState>,
        uiActions: (MeetingDetailsUiAction) -> Unit
    ) {
        // distinctUntilChanged skips re-rendering when a new state carries equal details, for
        // instance when only the participants changed.
        repeatOnLifecycleScopeWhenStarted {
            uiState.map { it.details }
                .distinctUntilChanged()
                .collect { details ->
                    if (details != null) {
                        updateTexts(binding, details)
                        updatePeriodic(binding, details)
                        updateControls(binding, details, uiActions)
                        // The listener is replaced on every details emission, so it always
                        // captures the latest id and password. Both are URL-encoded as UTF-8 so
                        // characters such as & or spaces cannot break the query string; the host
                        // is the active server name from settings.
                        this@MeetingDetailsFragment.binding.details.buttonShare.setOnClickListener {
                            val url =
                                "Join to Confero meeting with me http://%s/service/join/?confid=%s&confpass=%s"
                                    .format(
                                        settings.activeServerName,
                                        URLEncoder.encode(details.id, "UTF-8"),
                                        URLEncoder.encode(details.password, "UTF-8")
                                    )
                            requireActivity().shareText(url, "Invite")
                        }
                        // Hands the calendar the topic, the time values of the start and end, and
                        // the recurrence rule built by rRule.
                        this@MeetingDetailsFragment.binding.details.buttonAddToCalendar.setOnClickListener {
                            addToCalendar(
                                details.topic,
                                details.dateStart.time,
                                details.dateEnd.time,
                                rRule(details)
                            )
                        }

                    }
                    // Also runs when details are null, so a state with no details still clears the
                    // progress shown in onViewCreated.
                    hideProgress()
                }
        }
    }

    private fun bindParticipants(
        binding: FragmentMeetingDetailsBinding,
        uiState: StateFlow<MeetingDetailsUIState>
    ) {
        repeatOnLifecycleScopeWhenStarted {
            // With no distinctUntilChanged here, the count label and the adapter collection are
            // set again on every state emission.
            uiState.map { it.participants }
                .collect { participants ->
                    binding.textParticipants.text = resources.getString(
                        R.string.participants_,
                        participants.size.toString()
                    )
                    adapter.collection = participants
                }
        }
    }

    private fun bindMenu(
        uiState: StateFlow<MeetingDetailsUIState>,
        uiActions: (MeetingDetailsUiAction) -> Unit
    ) {
        repeatOnLifecycleScopeWhenStarted {
            // The menu is rebuilt only when canEdit changes, not on every state change.
            uiState.map { it.canEdit }
                .distinctUntilChanged()
                .collect { canEdit ->
                    setupMenu(canEdit, uiActions)
                }
        }
    }

    internal fun setupMenu(canEdit: Boolean, uiAction: (MeetingDetailsUiAction) -> Unit) {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clears the host menu, then inflates the owner menu only when canEdit is true, so
                // a user who cannot edit sees none of the owner actions.
                menu.clear()
                if(canEdit)
                menuInflater.inflate(R.menu.menu_meeting_details_owner, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

                when (menuItem.itemId) {
                    // Both actions carry the meetingId from the navigation args, not the id from
                    // the fetched details.
                    R.id.action_end_meeting -> {
                        uiAction.invoke(MeetingDetailsUiAction.EndMeeting(args.meetingId))
                    }
                    R.id.action_stop_meeting -> {
                        uiAction.invoke(MeetingDetailsUiAction.StopMeeting(args.meetingId))
                    }
                    else -> return false
                }
                // Only the ids matched above are reported as handled; others go to other handlers.
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }


    /**
     * Called by the view model after a delete; hides the spinner shown by the delete dialog and
     * returns to the previous screen.
     */
    override fun meetingDeleted() {
        hideProgress()
        findNavController().navigateUp()
    }

    private fun addParticipants() {
        // Opens the contact picker; its result comes back through the
        // SelectContactsFragment.CONTACTS observer set in onViewCreated.
        val direction =
            MeetingDetailsFragmentDirections.actionNavMeetingDetailsToNavSelectContacts()
        findNavController().navigate(direction)
    }

    internal fun updateTexts(
        binding: FragmentMeetingDetailsBinding,
        meetingDetails: MeetingDetails
    ) {
        EventsProducer.d(TAG, "updateTexts")
        binding.details.textTopic.text = meetingDetails.topic
        binding.details.textDateStart.text = dateStart(meetingDetails)
        binding.details.textTimeStart.text = timeStart(meetingDetails)
        binding.details.textId.text = meetingDetails.id
        // The password shown comes from the fetched details, the same value start and share use.
        binding.details.textPassword.text = meetingDetails.password
        binding.details.textDuration.text = duration(meetingDetails)

    }

    private fun duration(details: MeetingDetails): String {
        // The length in seconds between start and end is split by secondsToTime, and only its
        // first two parts are shown, joined by " : ".
        val seconds = details.dateEnd.timeInSeconds() - details.dateStart.timeInSeconds()
        val hms = seconds.secondsToTime()
        return "%s : %s".format(hms[0], hms[1])
    }

    internal fun updatePeriodic(
        binding: FragmentMeetingDetailsBinding,
        meetingDetails: MeetingDetails
    ) {
        // A null rhythm and a disabled rhythm both hide the repeat icon and the repeat row.
        meetingDetails.meetingRhythm?.let {
            if (it.enabled) {
                // NEVER, DAILY and MONTHLY show the frequency's own toString; only WEEKLY builds a
                // custom label.
                val label = when (it.meetingFrequency) {
                    MeetingFrequency.NEVER -> it.meetingFrequency.toString()
                    MeetingFrequency.DAILY -> it.meetingFrequency.toString()
                    // Day names are shortened to two letters when more than three days are listed
                    MeetingFrequency.WEEKLY -> "Every %s".format(
                        it.days.joinToString(", ") { dayOfWeek ->
                            dayOfWeek.toString().lowercase(Locale.getDefault()).run {
                                // Here it is the rhythm from the outer let, because run's receiver
                                // is the day string. With four or more days every name is cut to
                                // its first two characters; with one to three days the full
                                // lowercase names stay.
                                if (it.days.size > 3)
                                    substring(0, 2)
                                else
                                    this
                            }
                        }
                    )
                    MeetingFrequency.MONTHLY -> it.meetingFrequency.toString()
                }

                // The until date is the meeting's end date in the short day-month-year form.
                binding.details.textUntill.text = dateEnd(meetingDetails)

                binding.details.textRepeat.text = label
                binding.details.imageRepeat.isVisible = true
                binding.details.llRepeat.isVisible = true
            } else {
                binding.details.imageRepeat.isVisible = false
                binding.details.llRepeat.isVisible = false
            }
        } ?: kotlin.run {
            binding.details.imageRepeat.isVisible = false
            binding.details.llRepeat.isVisible = false
        }
    }

    private fun dateEnd(details: MeetingDetails): String = details.dateEnd.dayMonthYearShort()

    private fun dateStart(details: MeetingDetails): String = details.dateStart.dayMonthYearShort()

    private fun timeStart(details: MeetingDetails): String? = details.dateStart.time12()

    internal fun updateControls(
        binding: FragmentMeetingDetailsBinding,
        meetingDetails: MeetingDetails,
        uiActions: (MeetingDetailsUiAction) -> Unit
    ) {
        // The current account's login, compared with the meeting owner below.
        val accountPrimaryKey = sessionManager.activeLogin()
        EventsProducer.d(
            TAG,
            "updateControls ${meetingDetails.owner} | $accountPrimaryKey"
        )
        // This click handler is set whether or not the user owns the meeting, and it goes straight
        // to the waiting room with the fetched id and password.
        binding.buttonStart.setOnClickListener {
            startMeeting(meetingDetails.id, meetingDetails.password)
        }

        // Only the meeting owner may edit or delete it
        if (meetingDetails.owner == accountPrimaryKey) {
            // The spacers are toggled with the buttons so the gaps collapse when the owner buttons
            // are hidden.
            binding.details.spaceEdit.isVisible = true
            binding.details.spaceDelete.isVisible = true
            binding.details.buttonEdit.isVisible = true
            binding.details.buttonDelete.isVisible = true
            // Edit opens the plan-meeting screen with the meeting's app id and id.
            binding.details.buttonEdit.setOnClickListener { view ->
                editMeeting(
                    meetingDetails.appId,
                    meetingDetails.id
                )
            }
            // Deletion waits for confirmation in showDeleteDialog.
            binding.details.buttonDelete.setOnClickListener { view ->
                showDeleteDialog(
                    uiActions,
                    meetingDetails,
                    view
                )
            }
        } else {
            binding.details.spaceEdit.isVisible = false
            binding.details.spaceDelete.isVisible = false
            binding.details.buttonEdit.isVisible = false
            binding.details.buttonDelete.isVisible = false
        }


    }

    private fun startMeeting(meetingId: String, pass: String) {
        EventsProducer.d(TAG, "startMeeting $meetingId")
        // The display name falls back to settings.participantName when the session's display name
        // is empty.
        val direction =
            MeetingDetailsFragmentDirections.actionNavMeetingDetailsToWaitingRoom(
                JoinCallParams(
                    settings.activeServerName,
                    meetingId, pass,
                    sessionManager.displayName().ifEmpty {
                        settings.participantName
                    }
                )
            )
        findNavController().navigate(direction)
    }

    private fun editMeeting(appId: String, meetingId: String) {
        val direction =
            MeetingDetailsFragmentDirections.actionNavMeetingDetailsToNavPlanMeeting(
                appId, meetingId
            )
        findNavController().navigate(direction)
    }

    private fun showDeleteDialog(
        uiActions: (MeetingDetailsUiAction) -> Unit,
        meetingDetails: MeetingDetails,
        view: View
    ) {
        // Confirming dispatches DeleteMeeting with the fetched id and shows progress until
        // meetingDeleted hides it; the negative button has no listener, so Cancel only dismisses
        // the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle("Delete Meeting")
            .setMessage(R.string.are_you_sure)
            .setPositiveButton(R.string.delete) { _, _ ->
                uiActions.invoke(MeetingDetailsUiAction.DeleteMeeting(meetingDetails.id))
                showProgress()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    internal fun addToCalendar(title: String, beginTime: Long, endTime: Long, rrule: String) {
        // ACTION_EDIT with the event item MIME type opens a calendar app's event editor filled
        // from the extras; the user still saves the event there.
        val calendarIntent = Intent(Intent.ACTION_EDIT)
        calendarIntent.type = "vnd.android.cursor.item/event"
        calendarIntent.putExtra(CalendarContract.Events.TITLE, title)
        calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
        calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
        // With an empty rule the calendar gets a single event with no repeat.
        if (rrule.isNotEmpty()) {
            calendarIntent.putExtra(CalendarContract.Events.RRULE, rrule)
        }
        startActivity(calendarIntent)
    }

    // Builds a calendar recurrence rule; empty when the meeting does not repeat
    internal fun rRule(details: MeetingDetails): String {
        return buildString {
            // The rule depends only on the frequency. NEVER or a null rhythm hits the else branch,
            // whose return leaves rRule itself with "" because buildString is inline. For example,
            // WEEKLY on Monday and Wednesday yields "FREQ=WEEKLY;BYDAY=MO,WE;INTERVAL=1;WKST=MO;",
            // and DAILY yields "FREQ=DAILY;INTERVAL=1;WKST=MO;".
            when (details.meetingRhythm?.meetingFrequency) {
                MeetingFrequency.DAILY -> {
                    append("FREQ=DAILY;")
                }
                MeetingFrequency.WEEKLY -> {
                    append("FREQ=WEEKLY;")
                    append("BYDAY=${byDay(details.meetingRhythm)};")
                }
                MeetingFrequency.MONTHLY -> {
                    append("FREQ=MONTHLY;")
                }
                else -> {
                    return ""
                }
            }
            // Every repeating rule ends with a one-step interval and Monday as the start of the
            // week.
            append("INTERVAL=1;")
            append("WKST=MO;")
        }
    }

    private fun byDay(rhythm: MeetingRhythm): String {
        // Maps each day to its two-letter iCalendar BYDAY code in list order, e.g. MONDAY and
        // FRIDAY give "MO,FR"; an empty day list gives an empty string.
        return rhythm.days.joinToString(",") {
            when (it) {
                DayOfWeek.MONDAY -> "MO"
                DayOfWeek.TUESDAY -> "TU"
                DayOfWeek.WEDNESDAY -> "WE"
                DayOfWeek.THURSDAY -> "TH"
                DayOfWeek.FRIDAY -> "FR"
                DayOfWeek.SATURDAY -> "SA"
                DayOfWeek.SUNDAY -> "SU"
            }
        }
    }
}
