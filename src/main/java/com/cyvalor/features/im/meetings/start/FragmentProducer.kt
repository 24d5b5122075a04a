/*
 * Returns the same Fragment it was given, on every call.
 */
package com.cyvalor.features.im.meetings.start

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
  public override fun invoke(): Fragment = fragment
}
