/*
 * Shows a list of channels from ChannelsMyViewModel and turns user actions on it into navigation
 * or view-model calls. The view model is asked for data on every resume, and its channels and
 * failure streams, observed from onViewCreated, feed the adapter and the base error rendering. A
 * tap opens the channel chat, a long press offers unsubscribe, and the floating button opens the
 * add-channel screen. Injection in onCreate must run before any click handler reads
 * sessionManager.
 */
package com.cyvalor.features.channels

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.cyvalor.R
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentChannelsMyBinding
import com.cyvalor.sdk.chat.channels.Channel
import javax.inject.Inject

class ChannelsMyFragment : BaseFragment(R.layout.fragment_channels_my) {

    companion object {
        private const val TAG = "ChannelsMyFragment"
    }

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Lazy, so the view model is first built in onViewCreated, after onCreate has run the
     * injection.
     */
    private val viewModel by viewModels<ChannelsMyViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentChannelsMyBinding::bind)

    /**
     * Built with the fragment rather than the view, so the same adapter is attached to each new
     * recycler in onViewCreated.
     */
    private val adapter = ListDelegationAdapter(
        channelsAdapterDelegate(::channelClick, ::channelLongClick)
    )

    private fun channelClick(channel: Channel) {
        val myLogin = sessionManager.activeLogin()
        // Exact match: the channel counts as mine only when the creator login equals a non-empty
        // active login, and this flag is passed on to the chat screen.
        val isMyChannel = myLogin.isNotEmpty() && channel.creatorLogin() == myLogin
        EventsProducer.d(TAG, "channelClick isMyChannel $isMyChannel")
        // The chat screen receives the title, the node id and the ownership flag, in that order.
        val action = ChannelsMyFragmentDirections.actionNavChannelsMyToNavChannelChat(
            channel.title, channel.nodeid, isMyChannel
        )
        findNavController().navigate(action)
    }

    /**
     * The menu has one item, so the listener does not check which item was picked and returns true
     * to mark the click as handled.
     */
    private fun channelLongClick(view: View, channel: Channel) {
        val menu = PopupMenu(requireContext(), view)

        menu.menu.add(R.string.unsubscribe)
        menu.setOnMenuItemClickListener {
            viewModel.unsubscribe(channel.nodeid)
            true
        }

        menu.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showChannels(channels: List<Channel>) {
        EventsProducer.d(TAG, "showChannels ${channels.size}")
        // The whole list is replaced and fully redrawn each time, with no diffing.
        adapter.items = channels
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the add or chat screens refreshes the list.
        viewModel.getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            observe(failure, ::renderFailure)
            // A null channels value is skipped, so the current list stays on screen.
            observeNotNull(channels, ::showChannels)
        }

        with(binding) {
            recycler.adapter = adapter
            floatingActionButton.setOnClickListener {
                findNavController().navigate(
                    ChannelsMyFragmentDirections.actionNavChannelsMyToNavChannelsAdd()
                )
            }
        }
    }
}
