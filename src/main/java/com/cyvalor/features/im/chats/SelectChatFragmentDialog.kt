/*
 * Shows the recent chats in an alert dialog and passes the tapped chat to the callback given to
 * the constructor, then closes. onCreate injects the view-model factory, and onCreateDialog builds
 * the list view, attaches the adapter and observes the view model's recentChats to fill it. The
 * binding exists only between onCreateDialog and onDestroyView.
 */
package com.cyvalor.features.im.chats

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cyvalor.R
import com.cyvalor.CyvaLorApplication
import com.cyvalor.core.di.VmApplicationComponent
import com.cyvalor.core.domain.model.SimpleRecentChat
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentRecyclerBinding
import com.cyvalor.databinding.ItemContactBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * The default callback does nothing, so a caller that passes none gets a dialog whose taps only
 * close it.
 */
class SelectChatFragmentDialog(val onChatSelected: (SimpleRecentChat) -> Unit = {}) :
    DialogFragment() {

    companion object {
        const val TAG = "SelectChatFragmentDi..."
    }

    private var _binding: FragmentRecyclerBinding? = null
    // Set by the inject call in onCreate; the viewModels delegate reads it on first access, so
    // viewModel must not be touched earlier.
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    val appComponent: VmApplicationComponent by lazy(LazyThreadSafetyMode.NONE) {
        (activity?.application as CyvaLorApplication).appComponent
    }

    private val viewModel: SelectChatViewModel by viewModels { viewModelFactory }
    // Built once per instance, with each row tap routed through handleItemClick.
    private val adapter = ListDelegationAdapter(adapterDelegate(::handleItemClick))
    // Throws if read before onCreateDialog inflates the binding or after onDestroyView clears it.
    private val binding get() = _binding!!

    private fun adapterDelegate(onChatSelected: (SimpleRecentChat) -> Unit): AdapterDelegate<List<SimpleRecentChat>> =
        adapterDelegateViewBinding<SimpleRecentChat, SimpleRecentChat, ItemContactBinding>(
            { layoutInflater, root -> ItemContactBinding.inflate(layoutInflater, root, false) }
        ) {
            // The row's currently bound item is read at click time, so a recycled row reports its
            // new chat.
            itemView.setOnClickListener { onChatSelected(item) }
            bind {
                binding.apply {
                    textName.text = item.name
                    textLogin.text = item.chatId
                }
            }
        }

    // The callback runs before dismiss, so it sees the dialog still showing.
    private fun handleItemClick(chat: SimpleRecentChat) {
        onChatSelected(chat)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // Made again by the system (rotation, process restore), the callback is gone, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the AlertDialog hosts the view.
        _binding = FragmentRecyclerBinding.inflate(LayoutInflater.from(context))
        binding.recycler.adapter = adapter

        observeNotNull(viewModel.recentChats) {
            binding.textEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            EventsProducer.d(TAG, "recentChats ${it.size}")
            // The whole list is swapped in, so every row is redrawn rather than diffed.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setMessage(getString(R.string.chats))
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed layout is not held.
        _binding = null
    }
}
