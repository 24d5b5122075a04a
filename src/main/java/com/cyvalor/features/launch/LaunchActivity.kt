/*
 * Hosts the launch navigation graph and wires the toolbar to its NavController, with nav_splash as
 * the only top-level destination. A destination listener hides the action bar on the splash and
 * launcher screens and shows it everywhere else, and an analytics listener is attached alongside
 * it. After setup, the incoming intent's extras are written to the event log. The progress
 * overrides toggle a single progress view from the binding.
 */
package com.cyvalor.features.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.presentation.BaseActivity
import com.cyvalor.core.util.appevents.AnalyticDestinationListener
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.ActivityLaunchBinding

class LaunchActivity : BaseActivity(R.layout.activity_launch) {
    private val binding: ActivityLaunchBinding by viewBinding(ActivityLaunchBinding::bind)

    private lateinit var appBarConfiguration: AppBarConfiguration

    companion object {
        private const val TAG = "LaunchActivity"

        /**
         * FLAG_ACTIVITY_CLEAR_TASK with NEW_TASK wipes the existing task, so the new
         * LaunchActivity becomes its only root.
         */
        fun callingIntent(context: Context): Intent {
            val startIntent = Intent(context, LaunchActivity::class.java)
            startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return startIntent
        }
    }

    /**
     * Only logs the extras. Missing keys log their default text, and with no extras at all every
     * value logs as null.
     */
    private fun handleIntent() {
        EventsProducer.d(TAG, "handleIntent $intent")
        val bundle = intent.extras
        EventsProducer.d(TAG, "handleIntent ${bundle?.keySet()?.joinToString { it }}")

        val jid = bundle?.getString("jid", "empty jid")
        val name = bundle?.getString("name", "empty name")
        val text = bundle?.getString("text", "empty text")
        EventsProducer.d(TAG, "jid $jid | name $name | text $text")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        val navController = findNavController(R.id.nav_host_fragment_launch)

        // Because nav_splash is top-level, no Up arrow appears there. The fallback listener
        // returns false, so Up beyond the graph is not handled.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(R.id.nav_splash)
        ).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        setupNav(navController)

        handleIntent()
    }

    private fun hideActionBar() {
        supportActionBar?.hide()
    }

    private fun showActionBar() {
        supportActionBar?.show()
    }

    private fun setupNav(navController: NavController) {
        navController.addOnDestinationChangedListener(AnalyticDestinationListener())

        // Splash and launcher both hide the bar; any other destination id shows it again.
        navController.addOnDestinationChangedListener { _, destination: NavDestination, _ ->
            when (destination.id) {
                R.id.nav_splash -> {
                    hideActionBar()
                }

                R.id.nav_launcher -> {
                    hideActionBar()
                }

                else -> {
                    showActionBar()
                }
            }
        }
    }


    /**
     * Implements the BaseActivity progress hooks by toggling VISIBLE and GONE on the binding's
     * progress view.
     */
    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }
}
