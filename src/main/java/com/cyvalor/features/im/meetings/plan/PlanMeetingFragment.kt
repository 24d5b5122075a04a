/*
 * Runs the screen for planning a new meeting or editing an existing one, relaying the topic, date,
 * time, duration, repeat rule and invited contacts between the layout and an activity-scoped
 * PlanMeetingViewModel. In onCreate it registers observers that push each view-model value into
 * its button or field, and it registers itself as the view model's navigator. Clicks open
 * view-model dialogs or navigate to the contact, repeat and advanced screens. Picked contacts
 * return as a navigation result that is fed into setInvites. The Done menu item submits the form,
 * and close() or meetingDetails() leave the screen afterwards.
 */
package com.cyvalor.features.im.meetings.plan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.model.MeetingFrequency
import com.cyvalor.core.extension.getNavigationResult
import com.cyvalor.core.extension.hideKeyboard
import com.cyvalor.core.extension.notifyWarning
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentPlanMeetingBinding
import com.cyvalor.features.im.contacts.SelectContactsFragment
import com.cyvalor.features.im.contacts.SelectedContactsAdapter
import com.cyvalor.features.im.groups.GridAutoFitStaggeredLayoutManager

import javax.inject.Inject

class PlanMeetingFragment :
    BaseFragment(R.layout.fragment_plan_meeting),
    PlanMeetingNavigator {

    companion object {
        private const val TAG = "PlanMeetingFragment"
    }


    /**
     * Reached through the navigator registered in onCreate; it hides the progress that done()
     * showed before popping back.
     */
    override fun close() {
        hideProgress()
        findNavController().popBackStack()
    }

    override fun meetingDetails(id: String, password: String) {
        findNavController().navigate(PlanMeetingFragmentDirections.actionNavPlanMeetingToNavMeetingDetails(id, password))
    }

    /**
     * Scoped to the activity rather than this fragment, so the form survives trips to the contact,
     * repeat and advanced screens and back.
     */
    private val viewModel by activityViewModels<PlanMeetingViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentPlanMeetingBinding::bind)

    private val args by navArgs<PlanMeetingFragmentArgs>()


    @Inject
    lateinit var contactsAdapter: SelectedContactsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventsProducer.d(TAG, "onCreate ${args.confId.isNotEmpty()}")
        setHasOptionsMenu(true)
        // Must run before onViewCreated, because initView reads the lateinit contactsAdapter and
        // would throw if it were still unset.
        appComponent.inject(this)
        observeNotNull(viewModel.topic, ::handleTopic)
        observeNotNull(viewModel.displayDate, ::handleDate)
        observeNotNull(viewModel.displayTime, ::handleTime)
        observeNotNull(viewModel.displayDuration, ::handleDuration)
        observeNotNull(viewModel.meetingFrequency, ::handleFrequency)
        observeNotNull(viewModel.invitesData, ::handleContacts)
        observeNotNull(viewModel.showInviteParticipants) {
            binding.inviteParticipants.visibility = if (it) View.VISIBLE else View.GONE
        }
        observe(viewModel.failure, ::renderFailure)
        // An empty confId means a fresh form, so values left in the shared view model by an
        // earlier visit are cleared; with a confId they are kept.
        if (args.confId.isEmpty()) {
            viewModel.resetValues()
        }
        // Lets the view model call close() or meetingDetails() once a plan or edit request
        // finishes.
        viewModel.navigator = this
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears any items already in the menu, so only one of the two menus below is shown. The
        // edit menu is chosen whenever an appId was passed.
        menu.clear()
        if (args.appId.isEmpty()) {
            inflater.inflate(R.menu.im_menu_plan_meeting, menu)
        } else {
            inflater.inflate(R.menu.im_menu_edit_meeting, menu)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from a sub-screen, not only on the first
        // display.
        viewModel.init(args.confId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventsProducer.d(TAG, "onViewCreated $savedInstanceState")
        // Contacts chosen in SelectContactsFragment arrive under its CONTACTS key. The observer is
        // tied to the view lifecycle, so it stops when the view is destroyed.
        getNavigationResult<List<ContactUser>>(SelectContactsFragment.CONTACTS)?.observe(viewLifecycleOwner) {
            viewModel.setInvites(it)
        }
        viewModel.syncData()
        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_done) {
            hideKeyboard()
            done()
            true
        } else super.onOptionsItemSelected(item)
    }

    // Plans a new meeting, or edits the existing one when an appId was passed in
    private fun done() {
        // A blank topic stops submission here with a warning, and no progress is shown.
        if (binding.editTopic.text.toString().isNotEmpty()) {
            if (args.appId.isEmpty()) {
                viewModel.planMeeting(binding.editTopic.text.toString())
            } else {
                viewModel.editMeeting(args.appId, binding.editTopic.text.toString())
            }
            // The progress indicator stays up until the view model calls close().
            showProgress()
        } else {
            notifyWarning("Topic must not be empty")
        }
    }

    private fun handleContacts(it: List<ContactUser>) {
        // An empty list shows the invite button in place of the contact grid.
        if (it.isNullOrEmpty()) showNoAdded() else showAdded(it)
    }

    private fun handleDate(it: String) {
        EventsProducer.d(TAG, "handleDate $it")
        binding.buttonDate.text = it
    }

    private fun handleTime(it: String) {
        EventsProducer.d(TAG, "handleTime $it")
        binding.buttonTime.text = it
    }

    private fun handleDuration(duration: Int) {
        // Turns seconds into whole hours and minutes, dropping leftover seconds; for example, 5430
        // gives 1 hour and (5430 - 3600) / 60 = 30 minutes.
        val hours: Int = duration / 3600
        val minutes: Int = (duration - hours * 3600) / 60
        val result = resources.getString(
            R.string._hours_minutes,
            hours.toString(),
            minutes.toString()
        )
        EventsProducer.d(
            TAG,
            "handleDuration [" +
                "sec:" + duration +
                ", raw:$hours:$minutes" +
                ", dis:$result]"
        )
        binding.buttonDuration.text = result
    }

    private fun handleTopic(it: String) {
        EventsProducer.d(TAG, "handleTopic $it")
        // afterTextChanged writes every edit back to viewModel.topic, which then fires this
        // observer again. Without this check, setText would run on each keystroke, moving the
        // cursor and feeding the change straight back into the view model.
        if (binding.editTopic.text.toString() != it) {
            binding.editTopic.setText(it)
        }
    }

    private fun handleFrequency(it: MeetingFrequency) {
        binding.buttonRepeat.text = it.toText(resources)
    }

    private fun initView() {
        EventsProducer.d(TAG, "initView")

        // Tapping a contact in the grid removes it from the invites through the view model.
        contactsAdapter.clickListener = {
            viewModel.removeInvite(it)
        }
        binding.recyclerAdded
            .apply {
                layoutManager = GridAutoFitStaggeredLayoutManager(requireContext())
                adapter = contactsAdapter
            }
        binding.buttonDate
            .setOnClickListener {
                viewModel.prepareDateDialog(requireContext())
                    .show()
            }
        binding.buttonTime
            .setOnClickListener {
                viewModel.prepareTimeDialog(requireContext())
                    .show()
            }
        binding.buttonDuration
            .setOnClickListener {
                viewModel.prepareDurationDialog(requireContext())
                    .show()
            }
        binding.buttonRepeat
            .setOnClickListener {
                findNavController().navigate(PlanMeetingFragmentDirections.actionPlanMeetingFragmentToNavSetupRepeat())
            }
        binding.imageInvite
            .setOnClickListener { invitePeople(it) }
        binding.buttonInvite
            .setOnClickListener { invitePeople(it) }
        binding.buttonAdvanced
            .setOnClickListener { showAdvanced(it) }
        binding.editTopic
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Keeps the view model's topic in step with what the user types, so the text
                    // survives navigation away from the screen.
                    viewModel.topic.value = s.toString()
                }
            })
    }

    private fun invitePeople(@Suppress("UNUSED_PARAMETER") view: View) {
        findNavController().navigate(PlanMeetingFragmentDirections.actionPlanMeetingFragmentToNavSelectContacts())
    }

    /**
     * Hides the invite button and shows the grid of added contacts in its place. The list is
     * handed to the adapter as its collection.
     */
    private fun showAdded(it: List<ContactUser>) {
        binding.buttonInvite.visibility = View.GONE
        binding.recyclerAdded.visibility = View.VISIBLE
        contactsAdapter.collection = it
    }

    private fun showAdvanced(@Suppress("UNUSED_PARAMETER") v: View) {
        findNavController().navigate(PlanMeetingFragmentDirections.actionNavPlanMeetingToNavPlanAdvanced())
    }

    /**
     * The reverse of showAdded: the invite button is shown again and the grid is hidden.
     */
    private fun showNoAdded() {
        binding.buttonInvite.visibility = View.VISIBLE
        binding.recyclerAdded.visibility = View.GONE
    }
}
