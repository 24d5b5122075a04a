/*
 * Lists a chat's files in a recycler under month headings and opens a preview when one is tapped.
 * The view subscribes to the view model's file list, then requests files for the login and group
 * flag from its navigation arguments. Each non-null result is either flattened into month labels
 * plus files for the adapter or swapped for an empty-state text.
 */
package com.cyvalor.features.im.chats

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.extension.monthYear
import com.cyvalor.core.extension.observe
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.databinding.FragmentRecyclerBinding
import javax.inject.Inject

class ChatFilesFragment : BaseFragment(R.layout.fragment_recycler) {

    @Inject
    lateinit var adapter: ChatFilesAdapter

    private val viewModel by viewModels<ChatFilesViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentRecyclerBinding::bind)
    private val args by navArgs<ChatFilesFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated reads the injected adapter.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.sharedMedia) { handleFiles(it) }
        adapter.clickListener = { showFile(it) }
        binding.recycler.adapter = adapter
        viewModel.getChatFiles(args.login, args.group)
        showProgress()
    }

    private fun handleFiles(data: List<ChatFile>?) {
        if (data != null) {
            // A null value leaves the progress indicator showing; an empty list shows the empty
            // text instead.
            if (data.isNotEmpty()) showData(data) else showEmpty()
            hideProgress()
        }
    }

    private fun showData(data: List<ChatFile>) {
        binding.textEmpty.visibility = View.GONE
        binding.recycler.visibility = View.VISIBLE

        // Group files by month; each group is headed by its month label
        val map = linkedMapOf<String, ArrayList<ChatFile>>()
        // The linked map keeps months in the order first seen in data, so files dated January,
        // January, February become the list [January label, file, file, February label, file].
        data.forEach { cf ->
            val monthYear = cf.date.monthYear()
            if (map.keys.contains(monthYear))
                map[monthYear]!!.add(cf)
            else
                map[monthYear] = arrayListOf(cf)
        }

        val collection = arrayListOf<Any>()
        map.forEach {
            collection.add(it.key)
            collection.addAll(it.value)
        }

        // The adapter receives String items as headers and ChatFile items as rows.
        adapter.collection = collection
    }

    private fun showEmpty() {
        binding.textEmpty.visibility = View.VISIBLE
        binding.recycler.visibility = View.GONE
        binding.textEmpty.text = NO_FILES
    }

    private fun showFile(chatFile: ChatFile) {
        val action = ChatFilesFragmentDirections.actionNavChatFilesToNavFilePreview(chatFile)
        findNavController().navigate(action)
    }

    companion object {

        private const val NO_FILES = "No files yet"
    }
}
