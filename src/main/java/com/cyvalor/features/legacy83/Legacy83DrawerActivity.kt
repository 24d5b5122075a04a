/*
 * Hosts a navigation drawer around the nav_host_fragment_legacy controller. onCreate injects the
 * activity's dependencies, binds the toolbar, the drawer and the NavigationView to the controller,
 * logs destination changes through AnalyticDestinationListener, and sends the sign-out menu item
 * to the view model's logout. Failures from the view model are observed and shown as negative
 * notices, and up navigation goes to the same controller.
 */
package com.cyvalor.features.legacy83

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.cyvalor.R
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.extension.notifyNegative
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.BaseActivity
import com.cyvalor.core.presentation.navigation.Navigator
import com.cyvalor.core.util.appevents.AnalyticDestinationListener
import com.google.android.material.navigation.NavigationView
import javax.inject.Inject

/**
 * The home for servers without the messenger: a drawer around the legacy_navigation graph.
 */
class Legacy83DrawerActivity : BaseActivity(R.layout.activity_drawer_legacy) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var sessionManager: SessionManager

    private val viewModel: Legacy83ViewModel by viewModels { viewModelFactory }

    private lateinit var appBarConfiguration: AppBarConfiguration

    companion object {
        fun callingIntent(context: Context, bundle: Bundle? = null): Intent {
            val intent = Intent(context, Legacy83DrawerActivity::class.java)
            // NEW_TASK together with CLEAR_TASK makes this activity the only one in a fresh task,
            // so Back from it does not return to the screen that started it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            bundle?.let { intent.putExtras(it) }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, which may recreate fragments from
        // savedInstanceState, so the injected fields are set before those fragments exist.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)

        val navController = findNavController(R.id.nav_host_fragment_legacy)
        // Only drawerLegacyFragment is a top-level destination. There the toolbar shows the drawer
        // icon; every other destination shows an up arrow.
        appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.drawerLegacyFragment))
            .setOpenableLayout(drawerLayout).build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(AnalyticDestinationListener())
        // Sign-out is handled here instead of by navigation. Returning true consumes the click
        // before the NavigationView's own navigation handling sees it.
        navView.menu.findItem(R.id.action_sign_out).setOnMenuItemClickListener {
            drawerLayout.close()
            viewModel.logout()
            true
        }
        observe(viewModel.failure, ::renderFailure)
    }

    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.nav_host_fragment_legacy).navigateUp() || super.onSupportNavigateUp()

    /**
     * Null means there is no failure to show. A MessageFailure shows its message, and any other
     * failure shows its class's simple name.
     */
    private fun renderFailure(failure: Failure?) {
        when (failure) {
            null -> Unit
            is Failure.MessageFailure -> notifyNegative(failure.message)
            else -> notifyNegative(failure::class.java.simpleName)
        }
    }
}
