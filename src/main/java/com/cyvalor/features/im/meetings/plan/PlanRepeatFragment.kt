/*
 * Shows and edits the repeat settings of a meeting being planned: how often it repeats, which
 * weekdays and when it ends. It shares the activity-scoped PlanMeetingViewModel with the other
 * planning screens. onViewCreated subscribes the handlers to the view model's streams, and each
 * handler sets button text or visibility and wires a dialog. A dialog choice goes back to the view
 * model, and the new value comes back through the same handler. The frequency labels in actions
 * must be filled before the frequency dialog can open.
 */
package com.cyvalor.features.im.meetings.plan

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.DayOfWeek
import com.cyvalor.core.domain.model.MeetingFrequency
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.databinding.FragmentSetupRepeatBinding
import java.util.Calendar
import java.util.Locale

class PlanRepeatFragment : BaseFragment(R.layout.fragment_setup_repeat), DatePickerDialog.OnDateSetListener {
	private val viewModel: PlanMeetingViewModel by activityViewModels { viewModelFactory }
	private val binding: FragmentSetupRepeatBinding by viewBinding(FragmentSetupRepeatBinding::bind)

	/**
	 * Labels in MeetingFrequency.values() order, so the index picked in chooseFrequency maps
	 * straight to the matching constant.
	 */
	private lateinit var actions: Array<String>

	private fun chooseFrequency(view: View) {
		AlertDialog.Builder(requireContext())
			.setItems(actions) { _, i ->
				viewModel.setFrequency(MeetingFrequency.values()[i])
			}
			.show()
	}

	/**
	 * Lowercases the enum name and uppercases its first letter, so MONDAY becomes "Monday".
	 */
	private fun dayToString(dayOfWeek: DayOfWeek): String {
		return dayOfWeek.toString().lowercase(Locale.getDefault()).replaceFirstChar {
			if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
		}
	}

	/**
	 * Runs on each days update. Every array is built in DayOfWeek.values() order, so dialog index
	 * i always means days[i].
	 */
	internal fun handleDaysOfWeek(list: List<DayOfWeek>) {

		val days: Array<DayOfWeek> = DayOfWeek.values()
		val stringDays: Array<String> = days.map { dayToString(it) }.toTypedArray()
		val checked: BooleanArray = days.map { list.contains(it) }.toBooleanArray()
		// checked seeds the dialog, while newList takes the user's toggles. Because they are kept
		// apart, Cancel leaves nothing saved.
		val newList: MutableList<Boolean> = days.map { list.contains(it) }.toMutableList()


		binding.buttonDays.text =
			if (list.isEmpty())
				resources.getString(R.string.select_options)
			else
				list.joinToString { dayToString(it) }

		binding.buttonDays.setOnClickListener {
			// Resets both arrays from the current list before each opening, so toggles from a
			// cancelled dialog do not carry over.
			days.forEachIndexed { index, dayOfWeek -> checked[index] = list.contains(dayOfWeek); newList[index] = checked[index] }
			AlertDialog.Builder(requireContext())
				.setMultiChoiceItems(stringDays, checked) { dialog, which, isChecked ->
					newList[which] = isChecked
				}
				.setPositiveButton("Save") { dialog, which ->
					val selectedDays = mutableListOf<DayOfWeek>()
					// Collects the chosen days in enum order, whatever order they were tapped in.
					days.forEachIndexed { index, dayOfWeek ->
						if (newList[index]) selectedDays.add(dayOfWeek)
					}
					viewModel.setDays(selectedDays)
				}
				.setNegativeButton("Cancel") { dialog, which ->
				}
				.show()
		}

	}

	internal fun handleEndString(endDate: String?) {
		if (endDate != null) {
			binding.buttonEndDate.text = endDate
		} else {
			binding.buttonEndDate.text = resources.getString(R.string.end_date)
		}
	}

	internal fun handleFrequency(meetingFrequency: MeetingFrequency) {
		binding.buttonFrequency.text = meetingFrequency.toText(resources)

		// NEVER hides both controls. DAILY and MONTHLY show only the end date. WEEKLY also shows
		// the days, and any other value leaves visibility as it was.
		when (meetingFrequency) {
			MeetingFrequency.NEVER -> hideAllControls()
			MeetingFrequency.DAILY -> showEndDate()
			MeetingFrequency.WEEKLY -> showWeeklyControls()
			MeetingFrequency.MONTHLY -> showEndDate()
			else -> {}
		}
	}


	private fun hideAllControls() {
		binding.controlDays.visibility = View.GONE
		binding.controlEndDate.visibility = View.GONE
	}

	private fun showEndDate() {
		binding.controlDays.visibility = View.GONE
		binding.controlEndDate.visibility = View.VISIBLE


	}

	private fun showWeeklyControls() {
		binding.controlDays.visibility = View.VISIBLE
		binding.controlEndDate.visibility = View.VISIBLE
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(true)
		appComponent.inject(this)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		// Clears any menu items already inflated by the host, so this screen shows no options.
		menu.clear()
	}

	/**
	 * monthOfYear is zero-based, as DatePickerDialog reports it, and is passed on unchanged.
	 */
	override fun onDateSet(datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
		viewModel.updateEndDate(year, monthOfYear, dayOfMonth)
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		observeNotNull(viewModel.meetingFrequency, ::handleFrequency)
		observeNotNull(viewModel.daysOfWeek, ::handleDaysOfWeek)
		observeNotNull(viewModel.endDate, ::handleEndDate)
		observe(viewModel.endString, ::handleEndString)

		binding.buttonFrequency.setOnClickListener {
			chooseFrequency(it)
		}

		// Filled here, before the user can tap the frequency button, because chooseFrequency reads
		// actions.
		actions = MeetingFrequency.values().map { it.toText(resources) }.toTypedArray()
	}

	private fun showEndDatePicker(end: Calendar, view: View) {
		val datePickerDialog = DatePickerDialog(
			requireContext(), this,
			end.get(Calendar.YEAR),
			end.get(Calendar.MONTH),
			end.get(Calendar.DAY_OF_MONTH),
		)
		datePickerDialog.show()
	}

	/**
	 * Rebinds the listener on every end-date update, so the picker opens at the latest date
	 * instead of an old one.
	 */
	internal fun handleEndDate(end: Calendar) {
		binding.buttonEndDate.setOnClickListener {
			showEndDatePicker(end, it)
		}
	}
}
