/*
 * Shows one channel's message list and, depending on the publish flag from the navigation
 * arguments, either a text box with a send button or a subscribe/unsubscribe button. The view
 * model's failure, messages and subscribed streams drive the screen: message lists replace the
 * adapter contents, and subscription state relabels the button and rebinds its action. Sends and
 * subscription changes go back to the view model with the channel id from the arguments.
 */
package com.cyvalor.features.channels

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.cyvalor.R
import com.cyvalor.core.domain.model.DisplayChatMessage
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentChannelChatBinding
import com.cyvalor.features.im.DrawerActivity
import com.cyvalor.features.im.chats.ChatItemDecoration

class ChannelChatFragment : BaseFragment(R.layout.fragment_channel_chat) {

    companion object {
        private const val TAG = "ChannelChatFragment"
    }

    /**
     * The factory comes from injection in onCreate, and the lazy delegate first resolves in
     * onViewCreated, so injection must stay before any view model access.
     */
    private val viewModel: ChannelChatViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentChannelChatBinding::bind)
    private val args by navArgs<ChannelChatFragmentArgs>()

    // File clicks are ignored in channel chats
    private val adapter = ListDelegationAdapter<List<DisplayChatMessage>>(
        channelMessageAdapterDelegate(::messageClick) { }
    )

    /**
     * Each emission replaces the whole list and redraws every row, with no diffing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleMessages(messages: List<DisplayChatMessage>) {
        EventsProducer.d(TAG, "handleMessages")
        adapter.items = messages
        adapter.notifyDataSetChanged()
    }

    /**
     * The label and click action always change together, so the button runs the opposite of the
     * current state; a true value wires unsubscribe and false wires subscribe.
     */
    private fun handleSubscription(subscribed: Boolean) {
        if (subscribed) {
            binding.buttonUnsubscribe.text = resources.getString(R.string.unsubscribe)
            binding.buttonUnsubscribe.setOnClickListener {
                viewModel.unsubscribe(args.channelId)
            }
        } else {
            binding.buttonUnsubscribe.text = resources.getString(R.string.subscribe)
            binding.buttonUnsubscribe.setOnClickListener {
                viewModel.subscribe(args.channelId)
            }
        }
    }

    private fun recyclerInit() {
        val lm = LinearLayoutManager(requireContext())
        lm.reverseLayout = false
        // Rows keep list order, top to bottom, but a short list sits against the bottom edge near
        // the input instead of the top.
        lm.stackFromEnd = true
        binding.recyclerChat.layoutManager = lm
        binding.recyclerChat.addItemDecoration(
            ChatItemDecoration(
                resources.getDimension(R.dimen.space12).toInt()
            )
        )
        binding.recyclerChat.adapter = adapter
    }

    /**
     * The view parameter only matches the click-listener signature for the function reference.
     * Empty text is not sent, but the field is cleared either way; whitespace such as "  " counts
     * as non-empty and is sent.
     */
    private fun sendMessage(view: View?) {
        val message = binding.editMessage.text.toString()
        if (message.isNotEmpty()) {
            viewModel.sendMessage(message)
        }
        binding.editMessage.text?.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            observe(failure, ::renderFailure)
            observeNotNull(messages, ::handleMessages)
            observeNotNull(subscribed, ::handleSubscription)
        }
        recyclerInit()
        binding.buttonSend.setOnClickListener(::sendMessage)

        // Publishers get the input row and no subscription button. Others start with an
        // unsubscribe listener, which handleSubscription replaces once a subscribed value arrives.
        if (args.canPublish) {
            binding.buttonUnsubscribe.visibility = View.GONE
            binding.editMessage.visibility = View.VISIBLE
            binding.buttonSend.visibility = View.VISIBLE
        } else {
            binding.buttonUnsubscribe.visibility = View.VISIBLE
            binding.editMessage.visibility = View.GONE
            binding.buttonSend.visibility = View.GONE
            binding.buttonUnsubscribe.setOnClickListener {
                viewModel.unsubscribe(args.channelId)
            }
        }
        // Loading starts only after the observers, recycler and click handlers are set up.
        viewModel.init(args.channelId)
    }

    /**
     * Message clicks are only logged.
     */
    private fun messageClick(view: View, message: DisplayChatMessage) {
        EventsProducer.d(TAG, "messageClick $view : $message")
    }

    private fun setChatInfo(title: String) {
        ((activity as? DrawerActivity)?.supportActionBar)?.subtitle = title
    }
}
