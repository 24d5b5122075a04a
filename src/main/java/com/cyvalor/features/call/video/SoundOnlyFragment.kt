/*
 * Fragment with no logic of its own, which only hands the fragment_call_sound_only layout to
 * BaseFragment.
 */
package com.cyvalor.features.call.video

import com.cyvalor.R
import com.cyvalor.core.presentation.BaseFragment

class SoundOnlyFragment : BaseFragment(R.layout.fragment_call_sound_only)
