/*
 * Fragment extension helpers, most of which forward to activity-level helpers through
 * requireActivity(), so those throw IllegalStateException when the fragment is not attached. The
 * rest pass navigation results between back-stack entries through SavedStateHandle, find a nested
 * NavController, hide the keyboard, build popup menus and scope a ViewModel two fragment levels
 * up. No state is shared; each helper acts only on its receiver and that receiver's activity.
 */
package com.cyvalor.core.extension

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.cyvalor.R
import com.cyvalor.core.presentation.BaseActivityOld
import com.cyvalor.core.presentation.DefaultFragment

fun Fragment.copyToClipboard(label: String, text: String) = requireActivity().copyToClipboard(label, text)

@MainThread
fun Fragment.findNestedNavController(@IdRes viewId: Int): NavController {
    // Only childFragmentManager is searched, so the host must be a child of this fragment. A
    // missing id and a fragment that is not a NavHostFragment both throw the same message.
    val hostFragment = childFragmentManager
        .findFragmentById(viewId)
        ?: throw IllegalStateException("Unable to find NavController for Fragment id $viewId")

    return (hostFragment as? NavHostFragment)?.navController
        ?: throw IllegalStateException("Unable to find NavController for Fragment id $viewId")
}

/**
 * The !! throws NullPointerException when the fragment has no activity.
 */
val DefaultFragment.appContext: Context get() = activity?.applicationContext!!

/** Return a LiveData that contains the result. */
fun <T> Fragment.getNavigationResult(key: String = "result"): MutableLiveData<T>? {
    // Reads from the current entry, while setNavigationResult writes to the previous one. The
    // screen that navigated forward observes the key, and the deeper screen sets it before popping
    // back. Yields null when there is no current entry.
    return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
}

val DefaultFragment.viewContainer: View
    get() = (activity as BaseActivityOld).binding.fragmentContainer

fun Fragment.hideKeyboard() {
    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the fragment root view's window token, so nothing happens before onCreateView or after
    // onDestroyView, when view is null.
    view?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
}

fun Fragment.hideKeyboardAlt() {
    // Uses the activity's focused view instead of the fragment view, so it works without a
    // fragment view but does nothing when no view has focus.
    val currentFocus = requireActivity().currentFocus
    if (currentFocus != null) {
        val imm = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager
        imm?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }
}

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // func must return the transaction, which builder calls like add or replace already do.
    beginTransaction().func().commit()
    // Runs the commit at once, so the new fragment can be looked up right after this call.
    executePendingTransactions()
}

fun Fragment.notify(message: String): Snackbar = requireActivity().notify(message)

fun Fragment.notifyInfo(@StringRes messageId: Int): Snackbar {
    val msg = resources.getString(messageId)
    return requireActivity().notifyInfo(msg)
}

fun Fragment.notifyInfo(message: String): Snackbar = requireActivity().notifyInfo(message)

fun Fragment.notifyNegative(message: String): Snackbar = requireActivity().notifyNegative(message)

fun Fragment.notifyPositive(message: String): Snackbar = requireActivity().notifyPositive(message)

fun Fragment.notifyWarning(message: String): Snackbar = requireActivity().notifyWarning(message)

/**
 * Swallows any exception, such as a detached fragment, so the result is either a Snackbar or Unit.
 */
fun Fragment.notifyWarningIfPossible(message: String) = try {
    requireActivity().notifyWarning(message)
} catch (e: Exception) {
}

fun Fragment.notifyWithAction(
    @StringRes message: Int,
    @StringRes actionText: Int,
    action: () -> Any
): Snackbar = requireActivity().notifyWithAction(message, actionText, action)

/**
 * Returns a [Lazy] delegate to access the ViewModel of the parent of this Fragment's parent Fragment.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.parentFragmentViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // The owner is the grandparent fragment, resolved lazily the first time the ViewModel is read.
    // It throws if either level has no parent.
    val ownerProducer = { requireParentFragment().requireParentFragment() }
    val owner by lazy(LazyThreadSafetyMode.NONE, ownerProducer)

    val viewModelStoreProducer = { owner.viewModelStore }
    // Prefers the grandparent's default extras and factory, falling back to empty extras and this
    // fragment's own factory when the grandparent does not implement
    // HasDefaultViewModelProviderFactory.
    val extrasProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    val factoryPromise = factoryProducer ?: {
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
    }

    return createViewModelLazy(VM::class, viewModelStoreProducer, extrasProducer, factoryPromise)
}

/** Set the result from a deeper navigation call. */
fun <T> Fragment.setNavigationResult(result: T, key: String = "result") {
    // At the start destination there is no previous entry, and the result is silently dropped.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

fun Fragment.showPopupFromMenu(id: Int, view: View, op: (MenuItem) -> Unit) {
    PopupMenu(requireContext(), view).apply {
        menuInflater.inflate(id, this.menu)
        setOnMenuItemClickListener {
            op(it)
            // Returning false reports the click as not consumed after op has run.
            false
        }
        showIcons()
        show()
    }
}

fun Fragment.showPopupMenuForMessage(
    view: View,
    replyVisible: Boolean = true,
    copyVisible: Boolean = true,
    forwardVisible: Boolean = true,
    editVisible: Boolean = true,
    deleteVisible: Boolean = true,
    onReply: (() -> Unit)? = null,
    onCopy: (() -> Unit)? = null,
    onForward: (() -> Unit)? = null,
    onEdit: (() -> Unit)? = null,
    onDelete: (() -> Unit)? = null,
    onReplyAll: (() -> Unit)? = null
) {
    PopupMenu(requireContext(), view).apply {
        menuInflater.inflate(R.menu.ctx_menu_msg, this.menu)
        menu.findItem(R.id.action_reply)?.isVisible = replyVisible
        menu.findItem(R.id.action_copy)?.isVisible = copyVisible
        menu.findItem(R.id.action_forward)?.isVisible = forwardVisible
        menu.findItem(R.id.action_edit)?.isVisible = editVisible
        menu.findItem(R.id.action_delete)?.isVisible = deleteVisible
        // Reply-all visibility follows whether a callback is given, unlike the other items, which
        // use flags. For example, replyVisible = true with onReply = null shows a Reply item that
        // does nothing when clicked.
        menu.findItem(R.id.action_reply_all)?.isVisible = onReplyAll != null

        setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_reply -> onReply?.invoke()
                R.id.action_copy -> onCopy?.invoke()
                R.id.action_forward -> onForward?.invoke()
                R.id.action_edit -> onEdit?.invoke()
                R.id.action_delete -> onDelete?.invoke()
                R.id.action_reply_all -> onReplyAll?.invoke()
            }
            false
        }
        showIcons()
        show()
    }
}

/**
 * The Int overloads take a string resource id, and the String overloads take the text itself; the
 * argument type picks the overload.
 */
fun Fragment.toastLong(msgId: Int) = requireActivity().toastLong(msgId)
fun Fragment.toastShort(msgId: Int) = requireActivity().toastShort(msgId)
fun Fragment.toastLong(msg: String) = requireActivity().toastLong(msg)
fun Fragment.toastShort(msg: String) = requireActivity().toastShort(msg)
