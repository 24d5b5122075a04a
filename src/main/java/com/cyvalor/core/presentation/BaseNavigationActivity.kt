/*
 * Activity base that exposes the application's DI component, resolved once without synchronization
 * on first access.
 */
package com.cyvalor.core.presentation

import androidx.appcompat.app.AppCompatActivity
import com.cyvalor.CyvaLorApplication
import com.cyvalor.core.di.VmApplicationComponent
import kotlin.LazyThreadSafetyMode

abstract class BaseNavigationActivity : AppCompatActivity() {

    val appComponent: VmApplicationComponent by lazy(LazyThreadSafetyMode.NONE) {
        (application as CyvaLorApplication).appComponent
    }
}
