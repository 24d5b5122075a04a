/*
 * Hosts the polling screen as a Compose UI inside a fragment. Dependencies are injected in
 * onCreate, before the lazily created view model is first read. The view is a ComposeView that
 * wraps PollingNavHost in the app theme and a Scaffold, and passes the same view model down. The
 * conference id and password from the navigation arguments are sent to the view model to reload
 * data, and the fragment shows any failures the view model reports.
 */
package com.cyvalor.features.call.polling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.features.styles.AppTheme

class PollingListFragment : BaseFragment() {

    internal val viewModel: PollingViewModel by viewModels { viewModelFactory }
    private val args: PollingListFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(pollingListFragment = this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends, so a recreated
            // view builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    Scaffold(
                        modifier = Modifier,
                        content = {
                            PollingNavHost(viewModel = viewModel, modifier = Modifier.padding(it))
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to this screen fetches the poll
        // again.
        viewModel.getData(args.confId, args.confPass)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.failure, ::renderFailure)
    }
}
