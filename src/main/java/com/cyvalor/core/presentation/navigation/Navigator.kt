/*
 * Starts app screens by building each target activity's intent through its own factory and
 * launching it from the given Context. Most methods launch one fixed screen unconditionally;
 * showMain alone decides the destination. It is a suspending call that first asks whether the user
 * is signed in and only then asks the server which UI type to use. It then picks the launcher, the
 * messenger drawer or the legacy drawer. The class keeps no state of its own beyond the two
 * injected use cases.
 */
package com.cyvalor.core.presentation.navigation

import android.content.Context
import android.os.Bundle
import com.cyvalor.core.domain.model.AppUiType
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.usecase.GetServerUiTypeUseCase
import com.cyvalor.core.domain.usecase.auth.IsSignedInUseCase
import com.cyvalor.features.appsettings.PreferenceDefaultActivity
import com.cyvalor.features.call.CallActivity
import com.cyvalor.features.im.DrawerActivity
import com.cyvalor.features.im.meetings.enter.EnterConferenceActivity
import com.cyvalor.features.launch.LaunchActivity
import com.cyvalor.features.legacy83.Legacy83DrawerActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Navigator @Inject constructor(
    private val isSignedInUseCase: IsSignedInUseCase,
    private val getUiType: GetServerUiTypeUseCase,
) {

    fun showCall(context: Context, joinCallParams: JoinCallParams) {
        context.startActivity(CallActivity.createAcceptCallIntent(context, joinCallParams))
    }

    fun showEnterConference(context: Context) {
        context.startActivity(EnterConferenceActivity.callingIntent(context))
    }

    fun showLauncher(context: Context) {
        context.startActivity(LaunchActivity.callingIntent(context))
    }

    fun showLegacy83(context: Context, bundle: Bundle? = null) {
        context.startActivity(Legacy83DrawerActivity.callingIntent(context, bundle))
    }

    /**
     * Extras are passed on only to the messenger or legacy drawer; every launcher route drops
     * them.
     */
    suspend fun showMain(context: Context, extras: Bundle? = null) {
        // A failed sign-in lookup counts as signed out, so errors send the user to the launcher.
        val isSignedIn = isSignedInUseCase().getOrDefault(false)
        if (isSignedIn.not()) {
            showLauncher(context)
            return
        }
        // The UI type is queried only for signed-in users; a failed lookup falls back to Unknown.
        val uiType = getUiType().getOrDefault(AppUiType.Unknown)
        when (uiType) {
            AppUiType.MessengerEnabled -> {
                showMessenger(context, bundle = extras)
            }
            AppUiType.MessengerDisabled -> {
                showLegacy83(context, bundle = extras)
            }
            // An unknown UI type falls back to the launcher instead of guessing between the two
            // drawers.
            AppUiType.Unknown -> {
                showLauncher(context)
            }
        }
    }

    fun showMessenger(context: Context, bundle: Bundle? = null) {
        context.startActivity(DrawerActivity.callingIntent(context, bundle))
    }

    fun showSettingsDefaultXml(context: Context) {
        context.startActivity(PreferenceDefaultActivity.callingIntent(context))
    }
}
