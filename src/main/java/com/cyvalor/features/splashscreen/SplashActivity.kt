package com.cyvalor.features.splashscreen

import android.os.Bundle
import com.cyvalor.core.presentation.BaseActivity
import com.cyvalor.features.launch.LaunchActivity

/**
 * A trampoline in front of LaunchActivity, whose own splash (nav_splash) does the start-up work:
 * it hands the intent's extras on and closes.
 */
class SplashActivity : BaseActivity() {

    companion object {
        /**
         * Hands a Play services task's result to the Kotlin callback that listens for it.
         */
        @JvmStatic
        fun forwardCallback(result: Any?, callback: Function1<Any?, Unit>) {
            callback.invoke(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        val launchIntent = LaunchActivity.callingIntent(this)
        intent.extras?.let { launchIntent.putExtras(it) }
        startActivity(launchIntent)
        finish()
    }
}
