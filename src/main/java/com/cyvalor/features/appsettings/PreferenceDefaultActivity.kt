/*
 * Builds the settings screen: inflates a shared layout, installs its toolbar as the action bar
 * with an up arrow and the settings title, and puts a PreferenceDefaultFragment into the fragment
 * container. Other screens start it through callingIntent, and the toolbar's home button acts as
 * the back action.
 */
package com.cyvalor.features.appsettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.databinding.ActivityLayoutBinding

class PreferenceDefaultActivity : AppCompatActivity(R.layout.activity_layout) {
    private val binding by viewBinding(ActivityLayoutBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the supportActionBar calls below, which are safe calls and would
        // silently do nothing while no action bar is set.
        setSupportActionBar(binding.toolbarContainer.toolbar)


        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        supportActionBar?.title = resources.getString(R.string.action_settings)

        // Runs only on first creation; after a configuration change the fragment manager
        // restores the existing fragment into the container.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, PreferenceDefaultFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow acts like back and leaves this screen rather than opening a parent
                // activity; returning true marks the item as handled.
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)

        }
    }

    companion object {
        fun callingIntent(context: Context) = Intent(context, PreferenceDefaultActivity::class.java)
    }
}
