/*
 * Shows and edits personal meeting settings: the meeting id, a password row and a toggle list, all
 * filled from the view model's pmiData. Each toggle goes to the view model through collectChanges.
 * The allowUpdate stream shows or hides the save menu item. Saving or tapping the password row
 * starts a view model request and shows progress. That progress ends when new data arrives or when
 * the view model calls onChangesSaved through the interactor registered here.
 */
package com.cyvalor.features.im.settings

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cyvalor.R
import com.cyvalor.core.domain.model.conference.ConferenceInfo
import com.cyvalor.core.extension.failure
import com.cyvalor.core.extension.notifyPositive
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentSettingsPmiBinding
import com.cyvalor.features.im.meetings.plan.MeetingAdvancedOptionsAdapter
import com.cyvalor.features.im.meetings.plan.MeetingOption

import javax.inject.Inject

class SettingsPmiFragment: BaseFragment(R.layout.fragment_settings_pmi), SettingsPmiInteractor {

    @Inject
    lateinit var adapter: MeetingAdvancedOptionsAdapter

    private val viewModel: SettingsPmiViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentSettingsPmiBinding::bind)

    /**
     * Stays null until the options menu is inflated, so toggleSave does nothing with an
     * allowUpdate value that arrives before that.
     */
    private var buttonSave: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Fills the injected adapter, which onViewCreated reads, so injection must come first.
        appComponent.inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops items already in the menu so that only the save action from menu_save remains.
        menu.clear()
        inflater.inflate(R.menu.menu_save, menu)
        buttonSave = menu.findItem(R.id.action_save)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            viewModel.updatePmiSettings()
            showProgress()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeNotNull(viewModel.pmiData, ::handleData)

        observeNotNull(viewModel.allowUpdate, ::toggleSave)

        failure(viewModel.failure, ::renderFailure)

        // Lets the view model call onChangesSaved on this fragment after a save.
        viewModel.interactor = this

        adapter.clickListener = ::prefChanged
        binding.recycler.adapter = adapter

        binding.textPassword.setOnClickListener {
            viewModel.updatePassword()
            showProgress()
        }
    }

    private fun handleData(conferenceInfo: ConferenceInfo) {
        conferenceInfo.let {
            binding.textMeetingId.text = it.confId
            binding.textPassword.text = resources.getString(R.string.password_, it.password)
            // Rebuilds the rows from the new info, replacing the adapter's list on every pmiData
            // emission.
            adapter.collection = MeetingOption.toPrefs(it)
        }
        // Ends any progress shown by a save or password request once fresh data is shown.
        hideProgress()
    }

    private fun prefChanged(key: String, it: Boolean) {
        viewModel.collectChanges(key, it)
    }

    private fun toggleSave(allowSave: Boolean) {
        EventsProducer.d(TAG, "toggleSave $allowSave")

        buttonSave?.isVisible = allowSave
    }

    override fun onChangesSaved() {
        hideProgress()
        notifyPositive("Changes saved")
    }

    companion object {
        private const val TAG = "SettingsPmiFragment"
    }
}
