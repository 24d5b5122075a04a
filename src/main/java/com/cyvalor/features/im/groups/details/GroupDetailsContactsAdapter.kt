/*
 * Shows group participants in a RecyclerView, redrawing every row whenever a new list is assigned
 * to collection. Rows reuse the item_contact layout to show avatar, name and login. The
 * clickListener is passed to each row when it is bound. The holder's companion also has a helper
 * that builds a popup menu from ctx_menu_contact and forwards the chosen item to a callback.
 */
package com.cyvalor.features.im.groups.details

import android.annotation.SuppressLint
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.core.domain.model.GroupParticipant
import com.cyvalor.core.extension.inflate
import com.cyvalor.databinding.ItemContactBinding
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class GroupDetailsContactsAdapter @Inject constructor() :
    RecyclerView.Adapter<GroupDetailsContactsAdapter.ViewHolder>() {

    /**
     * Assigning any list, even an equal one, calls notifyDataSetChanged; changes made in place to
     * the list are not seen.
     */
    internal var collection: List<GroupParticipant> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    var clickListener: (GroupParticipant) -> Unit = {}
    var clickDelete: (String) -> Unit = {}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_contact))
    }

    override fun getItemCount(): Int = collection.size

    /**
     * View holder for a group participant row.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused each time the holder is bound to
         * another participant.
         */
        private val binding = ItemContactBinding.bind(itemView)

        /**
         * Binds the participant and its click handler.
         */
        fun bind(groupParticipant: GroupParticipant, onClick: (GroupParticipant) -> Unit) {
            // Setting the handler again on each bind keeps a recycled row from reporting an
            // earlier participant.
            itemView.setOnClickListener { onClick(groupParticipant) }
            binding.imageAvatar.setImageBitmap(groupParticipant.avatar)
            binding.textName.text = groupParticipant.name
            binding.textLogin.text = groupParticipant.login
        }

        companion object {
            /**
             * Helper method for showing the contact context menu.
             */
            private fun showContextMenu(
                view: View,
                onMenuItemSelected: (MenuItem) -> Unit,
            ) = PopupMenu(view.context, view).apply {
                menuInflater.inflate(R.menu.ctx_menu_contact, this.menu)
                setOnMenuItemClickListener { menuItem ->
                    onMenuItemSelected(menuItem)
                    // Returning true marks the menu click as handled after the callback runs.
                    true
                }

                show()
            }
        }
    }

    companion object {
        private const val TAG = "ContactsAdapter"
    }
}
