/*
 * Shows a bottom sheet listing the contacts passed to the constructor and lets the user pick
 * several by tapping rows. Picks are stored as adapter positions in `selectedItems`, shared
 * between the click handler, the row binder and the invite button. The invite button maps those
 * positions back into `users` and passes the result to `onUsersSelected`, then closes the sheet.
 * Positions are only valid because the adapter's items are a copy of `users` in the same order.
 */
package com.cyvalor.features.call.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.databinding.BottomSheetSelectContatsBinding
import com.cyvalor.databinding.ItemContactBinding

class InviteContactsFragmentDialog(
    val users: List<ContactUser> = emptyList(),
    val onUsersSelected: (List<ContactUser>) -> Unit = {}
) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "InviteContactsFragme..."

        private const val ARG_CONTACTS = "arg_contacts"

        /**
         * Builds the dialog directly through the constructor, so the list and callback are held
         * only in memory and not in fragment arguments.
         */
        fun newInstance(
            users: List<ContactUser>,
            onUsersSelected: (List<ContactUser>) -> Unit
        ) = InviteContactsFragmentDialog(users, onUsersSelected)
    }

    // Holds positions in tap order, not contacts. A position stays until it is tapped again, and
    // it never appears twice because each tap toggles it.
    private val selectedItems = ArrayList<Int>()

    private val adapter = ListDelegationAdapter(
        contactsDelegate(
            selectedItems,
            ::onItemClick,
        )
    )

    // Tapping a selected row removes its position, and tapping any other row adds it.
    // `notifyItemChanged` rebinds only that row so its `isSelected` state is refreshed.
    private fun onItemClick(adapterPosition: Int) {
        when (selectedItems.contains(adapterPosition)) {
            // The argument is an `Int`, so this calls `remove(element)` rather than
            // `removeAt(index)`.
            true -> selectedItems.remove(adapterPosition)
            else -> selectedItems.add(adapterPosition)
        }
        adapter.notifyItemChanged(adapterPosition)
    }

    /**
     * Made again by the system (rotation, process restore), the users and callback are gone, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayoutCompat {
        val binding = BottomSheetSelectContatsBinding.inflate(inflater, container, false)

        binding.buttonInvite.setOnClickListener {
            // If nothing is selected, the callback is skipped but the sheet still closes.
            if (selectedItems.isNotEmpty()) {
                // The result follows tap order. For example, tapping row 2 and then row 0 gives
                // `[users[2], users[0]]`.
                onUsersSelected(selectedItems.map { users[it] })
            }
            dismiss()
        }

        with(binding.recycler) {
            adapter = this@InviteContactsFragmentDialog.adapter
        }

        // Hands the adapter a copy of `users`, keeping positions aligned with indices in `users`.
        adapter.setItems(users.toList() ?: emptyList())

        return binding.root
    }

    // Matches every `ContactUser` item. The selection list and click handler are passed in so that
    // each bind reads the fragment's current state.
    private fun contactsDelegate(
        selectedItems: MutableList<Int>,
        onItemClick: (Int) -> Unit,
    ): AdapterDelegate<List<ContactUser>> = adapterDelegateViewBinding<ContactUser, ContactUser, ItemContactBinding>(
        viewBinding = { li: LayoutInflater, root: ViewGroup ->
            ItemContactBinding.inflate(
                li,
                root,
                false
            )
        },
        on = { item, _, _ -> item is ContactUser },
        block = {
            bind {
                itemView.setOnClickListener {
                    val position = adapterPosition
                    // `NO_POSITION` appears while the row is detached or its layout is pending,
                    // and such taps are ignored.
                    if (position != RecyclerView.NO_POSITION) onItemClick(position)
                }

                // Highlight rows whose position is currently selected
                itemView.isSelected = selectedItems.contains(adapterPosition)

                binding.imageAvatar.setImageBitmap(item.avatar)
                binding.textName.text = item.name
                binding.textLogin.text = item.login
            }
        },
        layoutInflater = { LayoutInflater.from(it.context) }
    )


}
