/*
 * Builds a home screen that shows today's date and a greeting with the session's display name, and
 * wires three buttons to meeting actions. Starting and planning a meeting navigate through the
 * drawer fragment's generated directions on this fragment's nav controller. Joining hands the host
 * activity to the injected navigator.
 */
package com.cyvalor.features.legacy83

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.extension.dayMonthYearShort
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.presentation.navigation.Navigator
import com.cyvalor.databinding.FragmentActionsLegacy83Binding
import java.util.Calendar
import javax.inject.Inject

class Legacy83ActionsFragment : BaseFragment(R.layout.fragment_actions_legacy83) {

    private val binding by viewBinding(FragmentActionsLegacy83Binding::bind)

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var sessionManager: SessionManager

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because initView reads the lateinit sessionManager;
        // without it that read throws UninitializedPropertyAccessException.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    // Methods
    private fun initView() {
        with(binding) {
            // Formats the current moment in the device's default time zone.
            textDateToday.text = Calendar.getInstance().time.dayMonthYearShort()
            textHelloUser.text = resources.getString(
                R.string.hello_name_what_would_you_like_to_do,
                sessionManager.displayName()
            )
            buttonStartMeeting.setOnClickListener { startMeeting(it) }
            buttonJoinMeeting.setOnClickListener { joinMeeting(it) }
            buttonPlanMeeting.setOnClickListener { planMeeting(it) }
        }
    }

    private fun startMeeting(view: View) {
        findNavController().navigate(
            Legacy83DrawerFragmentDirections.actionDrawerLegacyFragmentToNavStartMeeting2()
        )
    }

    private fun joinMeeting(view: View) {
        // requireActivity throws if the fragment is detached, but the button is only clickable
        // while its view is shown.
        navigator.showEnterConference(requireActivity())
    }

    private fun planMeeting(view: View) {
        findNavController().navigate(
            Legacy83DrawerFragmentDirections.actionPlanAMeeting("", "")
        )
    }

    /**
     * Exposes the private planMeeting as a static method that Java code outside the class can
     * call.
     */
    companion object {
        /** The plan-a-meeting button's listener (unnamed/TargetClickListener) calls this. */
        @JvmStatic
        fun onPlanMeetingClick(fragment: Legacy83ActionsFragment, view: View) = fragment.planMeeting(view)
    }
}
