/*
 * Hosts a call screen whose content depends on the action of the launching intent. The companion
 * factories build each intent with an action, task flags and, where needed, parcelable call
 * parameters. onCreate and onNewIntent pass the intent to handleIntent, which inflates the call
 * navigation graph with the matching start destination and arguments. A missing parameter finishes
 * the activity, and the screen is woken and the keyguard lifted only after a launch intent is
 * handled. Up navigation is offered first to an optional callback.
 */
package com.cyvalor.features.call

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.IncomingCallParams
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.extension.turnScreenOnAndKeyguardOff
import com.cyvalor.core.presentation.BaseActivity
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.ActivityCallBinding

@StabilityInferred(parameters = 0)
class CallActivity : BaseActivity(R.layout.activity_call) {

    private val binding: ActivityCallBinding by viewBinding(ActivityCallBinding::bind)

    /**
     * Can be set from outside to take over Up navigation. Returning true skips the default
     * handling, and null or false falls through to it.
     */
    var onSupportNavigateUpDispatcher: (() -> Boolean)? = null

    companion object {
        private const val TAG = "CallActivity"

        private const val ACTION_ACCEPT_CALL = "ACTION_SHOW_CALL"

        private const val ACTION_INCOMING_CALL = "ACTION_INCOMING_CALL"

        private const val ACTION_SHOW_CURRENT_CALL = "ACTION_SHOW_CURRENT_CALL"

        private const val EXTRA_JOIN_CALL_PARAMS = "EXTRA_JOIN_CALL_PARAMS"

        private const val EXTRA_INCOMING_CALL_PARAMS = "EXTRA_INCOMING_CALL_PARAMS"

        /**
         * The app counts as running when the ActivityManager lists at least one of its tasks. An
         * empty list means no task of the app is open.
         */
        private fun isAppRunning(context: Context): Boolean {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            val tasks = activityManager.appTasks
            EventsProducer.d(TAG, "isAppRunning tasks $tasks")
            return tasks.isNotEmpty()
        }

        /**
         * NEW_TASK is set in both branches, because Android requires it when an activity is
         * started from outside an activity context. With no app task open, NEW_DOCUMENT is added
         * so the call opens as its own document task.
         */
        private fun getFlags(context: Context): Int {
            return if (!isAppRunning(context)) {
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            } else {
                Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        /**
         * Flags are computed when the intent is built, so they reflect the tasks open at that
         * moment, not at launch.
         */
        fun createAcceptCallIntent(context: Context, joinCallParams: JoinCallParams) =
            Intent(context, CallActivity::class.java).apply {
                EventsProducer.d(TAG, "createAcceptCallIntent $joinCallParams")
                action = ACTION_ACCEPT_CALL
                flags = getFlags(context)
                putExtra(EXTRA_JOIN_CALL_PARAMS, joinCallParams)
            }

        fun createIncomingCallIntent(context: Context, incomingCallParams: IncomingCallParams) =
            Intent(context, CallActivity::class.java).apply {
                EventsProducer.d(TAG, "createIncomingCallIntent $incomingCallParams")
                action = ACTION_INCOMING_CALL
                flags = getFlags(context)
                putExtra(EXTRA_INCOMING_CALL_PARAMS, incomingCallParams)
            }


        fun createShowCurrentCallIntent(context: Context) =
            Intent(context, CallActivity::class.java).apply {
                EventsProducer.d(TAG, "createShowCurrentCallIntent")
                action = ACTION_SHOW_CURRENT_CALL
                flags = getFlags(context)
            }

    }

    /**
     * Returns false when the action is unknown or a required parameter is missing. Only the
     * missing-parameter branches finish the activity themselves.
     */
    private fun handleIntent(intent: Intent): Boolean {
        EventsProducer.d(TAG, "handleIntent $intent")
        when (intent.action) {
            ACTION_ACCEPT_CALL -> {
                val callParams = intent.getParcelableExtra<JoinCallParams>(
                    EXTRA_JOIN_CALL_PARAMS
                ) ?: run {
                    EventsProducer.e(TAG, "show call, callParams is null")
                    finish()
                    return false
                }
                EventsProducer.d(TAG, "show call, callParams $callParams")
                val navHostFragment =
                    navController()
                val inflater = navHostFragment.navInflater
                // The start destination must be set before setGraph, which navigates to it at once
                // with the bundle as its arguments. This lets one graph open either the active or
                // the incoming screen.
                val graph = inflater.inflate(R.navigation.incoming_navigation)
                graph.setStartDestination(R.id.nav_call_active)
                val bundle = Bundle().apply {
                    // The key is the argument name under which the start destination receives the
                    // parameters.
                    putParcelable("joinCallParams", callParams)
                }
                navHostFragment.setGraph(graph, bundle)
            }

            ACTION_INCOMING_CALL -> {
                val callParams = intent.getParcelableExtra<IncomingCallParams>(
                    EXTRA_INCOMING_CALL_PARAMS
                ) ?: run {
                    EventsProducer.e(TAG, "incoming call, callParams is null")
                    finish()
                    return false
                }
                EventsProducer.d(TAG, "incoming call, callParams $callParams")
                val navHostFragment =
                    navController()
                val inflater = navHostFragment.navInflater
                val graph = inflater.inflate(R.navigation.incoming_navigation)
                graph.setStartDestination(R.id.nav_call_incoming)
                val bundle = Bundle().apply {
                    putParcelable("incomingCallParams", callParams)
                }
                navHostFragment.setGraph(graph, bundle)
            }

            // Brings the existing call forward without touching the navigation graph, and still
            // reports success.
            ACTION_SHOW_CURRENT_CALL -> {
            }

            else -> {
                EventsProducer.e(TAG, "Unknown action")
                return false
            }
        }
        return true
    }

    /**
     * The toolbar is registered as the support action bar, so supportActionBar is non-null, and is
     * then hidden at once.
     */
    private fun initActionBar() = with(binding) {
        setSupportActionBar(toolbar)
        supportActionBar?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before any intent handling or screen setup.
        appComponent.inject(this)
        initActionBar()

        val intent = getIntent()
        // A bad intent returns early, before the screen is woken, so a failed launch never turns
        // the display on or lifts the keyguard.
        if (!handleIntent(intent)) {
            finish()
            return
        }

        turnScreenOnAndKeyguardOff()

        initDebug()
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The handleIntent result is ignored here. An unknown action only logs, while a missing
        // parameter still finishes the activity inside handleIntent.
        intent?.let {
            handleIntent(intent)
        }
    }


    private fun initDebug() {
    }


    /**
     * Looks up the nav host's controller by its view id on each call rather than caching it.
     */
    private fun navController() = findNavController(R.id.nav_host_activity_call)

    override fun onSupportNavigateUp(): Boolean {
        // Elvis binds tighter than ||, so this reads as (callback result or false) || super. A
        // true callback result therefore skips the default Up handling.
        return onSupportNavigateUpDispatcher?.invoke() ?: false || super.onSupportNavigateUp()
    }
}
