/*
 * Shows the call loading layout; all behaviour comes from BaseFragment.
 */
package com.cyvalor.features.call

import androidx.compose.runtime.internal.StabilityInferred
import com.cyvalor.R
import com.cyvalor.core.presentation.BaseFragment

@StabilityInferred(parameters = 0)
class CallLoadingFragment : BaseFragment(R.layout.fragment_call_loading)
