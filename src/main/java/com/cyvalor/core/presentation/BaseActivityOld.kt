/*
 * Base activity that hosts a toolbar and one fragment container, sets up the action bar with a
 * back arrow and title, and adds fragment() only on first creation. Up and back presses go to the
 * hosted DefaultFragment first, then to default back handling.
 */
package com.cyvalor.core.presentation

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.databinding.ActivityLayoutBinding

@Deprecated("replace with @see Base")
abstract class BaseActivityOld @JvmOverloads constructor(
    @LayoutRes layoutId: Int = R.layout.activity_layout
) : AppCompatActivity(layoutId) {
    /**
     * Any layout id passed in must still contain the views ActivityLayoutBinding binds, since
     * toolbar and container are read through it.
     */
    val binding by viewBinding(ActivityLayoutBinding::bind)

    @get:StringRes
    open val titleRes = R.string.empty

    open val addDefaultFragment = true

    abstract fun fragment(): DefaultFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarContainer.toolbar)

        supportActionBar?.run {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
            setTitle(resources.getString(titleRes))
        }

        // A non-null saved state means the fragment manager restores the fragment itself, so
        // adding again would duplicate it.
        if (addDefaultFragment) addFragment(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through onBackPressed so the fragment's back handling also
                // runs.
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The container is expected to hold a DefaultFragment, whose handler runs before the
        // default back behaviour.
        supportFragmentManager.findFragmentById(R.id.fragmentContainer).let {
            (it as DefaultFragment).onBackPressed()
        }
        super.onBackPressed()
    }

    private fun addFragment(savedInstanceState: Bundle?) =
        savedInstanceState ?: supportFragmentManager.run {
            beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    fragment()
                )
                .commit()
            // Runs the add at once, so the fragment is attached when onCreate returns.
            executePendingTransactions()
            Unit
        }
}
