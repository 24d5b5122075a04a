/*
 * Supplies the fragment's arguments bundle on demand and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package com.cyvalor.features.call.chat

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundle(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
