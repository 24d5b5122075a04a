/*
 * Base activity that takes an optional layout id, holds a ViewModel factory set by injection,
 * reads the dependency component from the application, and offers empty progress hooks and a popup
 * helper for subclasses.
 */
package com.cyvalor.core.presentation

import android.view.View
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalor.CyvaLorApplication
import com.cyvalor.core.di.VmApplicationComponent
import javax.inject.Inject

abstract class BaseActivity @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) :
    AppCompatActivity(contentLayoutId) {

    /**
     * Being lateinit, reading this before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    open fun showProgress() {}
    open fun hideProgress() {}

    /**
     * Throws ClassCastException unless the application is a CyvaLorApplication.
     */
    val appComponent: VmApplicationComponent
        get() = (application as CyvaLorApplication).appComponent

    /**
     * Outside touch and focus are set before setup runs, so setup can override them; the popup is
     * then shown below the anchor.
     */
    fun showPopupWindow(anchorView: View, viewToShow: View, setup: (PopupWindow) -> Unit) {
        PopupWindow(anchorView).apply {
            setContentView(viewToShow)
            isOutsideTouchable = true
            isFocusable = true
            setup(this)
        }.also {
            it.showAsDropDown(anchorView)
        }
    }
}
