/*
 * Shows a meeting plan's advanced options as a toggle list. The list comes from the
 * PlanMeetingViewModel shared with the host activity, and each toggle is sent back to it. The
 * adapter is injected in onCreate, so it exists before onViewCreated wires it up.
 */
package com.cyvalor.features.im.meetings.plan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentPlanMeetingAdvancedOptionsBinding
import javax.inject.Inject

class PlanMeetingAdvancedOptionsFragment : BaseFragment(R.layout.fragment_plan_meeting_advanced_options) {

    companion object {
        private const val TAG = "PlanMeetingAdvancedO..."
    }

    @Inject
    lateinit var adapter: MeetingAdvancedOptionsAdapter

    /**
     * The view model is scoped to the activity, so this fragment and its siblings read and update
     * the same option state.
     */
    private val viewModel by activityViewModels<PlanMeetingViewModel> { viewModelFactory }
    private val binding by viewBinding<FragmentPlanMeetingAdvancedOptionsBinding>()

    private fun handleOptions(options: Map<String, MeetingOption>) {
        EventsProducer.d(TAG, "handleOptions ${options.size}")
        // Only the map's values are shown, in the map's iteration order. Each emission replaces
        // the whole list.
        adapter.collection = options.values.toList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated reads the lateinit adapter, or that access throws.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeNotNull(viewModel.advancedOptions, ::handleOptions)
        adapter.clickListener = { key, checked -> viewModel.updateOption(key, checked) }
        binding.recycler.adapter = adapter

    }

}
