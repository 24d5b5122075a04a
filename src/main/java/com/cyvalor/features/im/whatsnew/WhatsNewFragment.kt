/*
 * Shows a screen built entirely from the fragment_whats_new layout, with no further behaviour.
 */
package com.cyvalor.features.im.whatsnew

import androidx.fragment.app.Fragment
import com.cyvalor.R

class WhatsNewFragment : Fragment(R.layout.fragment_whats_new) {

}
