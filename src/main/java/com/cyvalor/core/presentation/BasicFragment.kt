/*
 * Older fragment base that gives subclasses an injected ViewModel factory and the application's DI
 * component. It adds a first-creation check and a back-press hook that does nothing unless
 * overridden.
 */
package com.cyvalor.core.presentation

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cyvalor.CyvaLorApplication
import com.cyvalor.core.di.VmApplicationComponent
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@Deprecated("update with BaseFragment")
abstract class BasicFragment @JvmOverloads constructor(
    @LayoutRes contentLayoutId: Int = 0
) : Fragment(contentLayoutId) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val appComponent: VmApplicationComponent by lazy(LazyThreadSafetyMode.NONE) {
        (activity?.application as CyvaLorApplication).appComponent
    }

    /**
     * True only on initial creation, because a recreated fragment receives a non-null saved
     * bundle.
     */
    internal fun firstTimeCreated(savedInstanceState: Bundle?) = savedInstanceState == null

    open fun onBackPressed() {
        /* Empty */
    }
}
