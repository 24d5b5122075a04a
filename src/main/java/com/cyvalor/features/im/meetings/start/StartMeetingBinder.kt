/*
 * Builds the start-meeting view binding from the fragment's view; requireView throws if the
 * fragment has no view yet.
 */
package com.cyvalor.features.im.meetings.start

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.cyvalor.databinding.FragmentStartMeetingBinding

class StartMeetingBinder : Function1<Fragment,ViewBinding> {
  public override fun invoke(p1: Fragment): ViewBinding =
      (FragmentStartMeetingBinding.bind(p1.requireView()) as ViewBinding)
}
