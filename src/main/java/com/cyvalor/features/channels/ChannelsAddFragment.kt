/*
 * Lists channels, lets the user subscribe to one or create a new one through a dialog, and leaves
 * the screen once a subscription succeeds. The view model exposes failures, the channel list and a
 * subscribed flag as observed streams. The fragment renders the list into a delegation adapter and
 * forwards subscribe presses and dialog input back to the view model. Injection runs in onCreate
 * so it precedes the first read of viewModel in onViewCreated.
 */
package com.cyvalor.features.channels

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.cyvalor.R
import com.cyvalor.core.extension.notifyWarning
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentChannelCreateBinding
import com.cyvalor.databinding.FragmentChannelsAddBinding
import com.cyvalor.sdk.chat.channels.Channel

class ChannelsAddFragment : BaseFragment(R.layout.fragment_channels_add) {

    companion object {

        private const val TAG = "ChannelsAddFragment"
    }

    /**
     * The delegate is lazy, so the factory is only read on first access, which happens after
     * injection.
     */
    val viewModel by viewModels<ChannelsAddViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentChannelsAddBinding::bind)

    /**
     * Built once per fragment instance and reattached to each new view; row taps only log, while
     * the row's button subscribes.
     */
    private val adapter = ListDelegationAdapter<List<Any>>(
        channelsAdapterDelegate(
            ::channelClick,
            buttonClick = ::subscribeCLick
        )
    )

    @SuppressLint("NotifyDataSetChanged")
    private fun showChannels(data: List<Channel>) {
        // The whole list is replaced and fully redrawn, then the progress indicator is hidden once
        // data has arrived.
        adapter.items = data
        adapter.notifyDataSetChanged()
        hideProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            observe(failure, ::renderFailure)
            observeNotNull(channels, ::showChannels)
            observeNotNull(subscribed, ::onChannelSubscribed)
        }
        // Reassigned on every view creation because the recycler belongs to the new view while the
        // adapter outlives it.
        binding.recycler.adapter = adapter
        binding.floatingActionButton.setOnClickListener { createNewChannel(it) }
    }

    private fun channelClick(channel: Channel) {
        EventsProducer.d(TAG, "channelClick $channel")
    }

    private fun createNewChannel(v: View) {
        showCreateChannelDialog()
    }

    private fun showCreateChannelDialog() {
        val builder = AlertDialog.Builder(requireContext())
        // This local binding shadows the fragment's and covers only the dialog's fields.
        val binding = FragmentChannelCreateBinding.inflate(layoutInflater, null, false)
        builder.setView(binding.root)
        builder.setTitle("Channel Create")
        builder.setMessage(R.string.fill_empty_and_save)
        builder.setNegativeButton(R.string.cancel) { di, which ->
            di.dismiss()
        }
        builder.setPositiveButton(R.string.create) { di, which ->
            val id = binding.editChannelId.text.toString()
            val name = binding.editChannelName.text.toString()
            val description = binding.editChannelDescription.text.toString()
            val imageUrl = binding.editChannelImage.text.toString()
            // Id and name are required; description and image may stay empty
            if (id.isNotEmpty() && name.isNotEmpty()) {
                // All four values are passed as typed, so description and image reach the view
                // model as empty strings when left blank.
                viewModel.createChannel(id, name, description, imageUrl)
                di.dismiss()
            } else {
                notifyWarning("Field can't be empty")
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun onChannelSubscribed(subscribed: Boolean) {
        if (subscribed) {
            // A false value keeps the user on this screen.
            findNavController().popBackStack()
        }
    }

    private fun subscribeCLick(channel: Channel) {
        viewModel.subscribe(channel)
    }
}
