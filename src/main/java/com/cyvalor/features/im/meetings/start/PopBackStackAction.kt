/*
 * Packages the fragment's back navigation as a plain no-argument function value.
 */
package com.cyvalor.features.im.meetings.start

import androidx.navigation.fragment.findNavController

class PopBackStackAction(
    private val fragment: StartMeetingFragment,
) : () -> Unit {
    override fun invoke() {
        // popBackStack reports whether an entry was popped, and that result is ignored.
        fragment.findNavController().popBackStack()
    }
}
