/*
 * Base fragment that gives subclasses an injected ViewModel factory and the application's DI
 * component. Progress toggles are passed on to the host activity when it is a BaseActivity.
 * Failures are shown as negative notifications. Two helpers run coroutines only while the view is
 * started or resumed.
 */
package com.cyvalor.core.presentation

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalor.R
import com.cyvalor.CyvaLorApplication
import com.cyvalor.core.di.VmApplicationComponent
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.extension.notifyNegative
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseFragment @JvmOverloads constructor(
    @LayoutRes contentLayoutId: Int = 0
) : Fragment(contentLayoutId) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first read without synchronization, so it should be read on the main thread. It
     * needs the fragment to be attached, because a null activity fails the cast.
     */
    val appComponent: VmApplicationComponent by lazy(LazyThreadSafetyMode.NONE) {
        (activity?.application as CyvaLorApplication).appComponent
    }

    @Deprecated("FIXME Progress status can be overlapped by other callers")
    open fun showProgress() {
        (requireActivity() as? BaseActivity)?.showProgress()
    }

    @Deprecated("FIXME Progress status can be overlapped by other callers")
    open fun hideProgress() {
        (requireActivity() as? BaseActivity)?.hideProgress()
    }

    fun renderFailure(failure: Failure?) {
        // The progress indicator is hidden before the null check, so even a null failure clears
        // it.
        hideProgress()
        failure?.let {
            EventsProducer.d("BaseFragment", "renderFailure $it")

            // Network failures show the localized no-internet text, message failures show their
            // own text, and any other failure shows its class's simple name.
            when (failure) {
                is Failure.NetworkConnection -> requireActivity().notifyNegative(
                    getString(
                        R.string.error_no_internet
                    )
                )
                is Failure.MessageFailure -> requireActivity().notifyNegative(failure.message)
                else -> requireActivity().notifyNegative(failure::class.java.simpleName)
            }
        }
    }

    fun repeatOnLifecycleScopeWhenResumed(op: suspend CoroutineScope.() -> Unit) {
        // Launched in the fragment's scope but tied to the view's lifecycle. The op is cancelled
        // when the view drops below RESUMED and starts again on each resume. The view lifecycle
        // owner is read when the coroutine starts, so a view must exist by then.
        this.lifecycleScope.launch {
            val state = Lifecycle.State.RESUMED
            this@BaseFragment.viewLifecycleOwner.repeatOnLifecycle(state, op)
        }
    }

    fun repeatOnLifecycleScopeWhenStarted(op: suspend CoroutineScope.() -> Unit) {
        // Same as the resumed variant, but the op runs from onStart until onStop.
        this.lifecycleScope.launch {
            val state = Lifecycle.State.STARTED
            this@BaseFragment.viewLifecycleOwner.repeatOnLifecycle(state, op)
        }
    }
}
