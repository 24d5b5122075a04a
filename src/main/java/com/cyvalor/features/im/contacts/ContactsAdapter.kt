/*
 * Shows ContactUser rows in a RecyclerView, each with an avatar, name and login. Setting
 * collection redraws the whole list. Tapping a row calls onContactClick, and choosing Delete in a
 * row's long-press popup calls onContactDelete. The callbacks are captured when a row is bound, so
 * rows already bound keep the old ones.
 */
package com.cyvalor.features.im.contacts

import android.annotation.SuppressLint
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.extension.inflate
import com.cyvalor.databinding.ItemContactBinding
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class ContactsAdapter @Inject constructor() : RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {

	/**
	 * Any assignment, even of an equal list, triggers a full notifyDataSetChanged, because the
	 * observer ignores the old and new values.
	 */
	internal var collection: List<ContactUser> by Delegates.observable(emptyList()) { _, _, _ ->
		notifyDataSetChanged()
	}

	var onContactClick: (contact: ContactUser) -> Unit = {}
	var onContactDelete: (contact: ContactUser) -> Unit = {}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
		ViewHolder(parent.inflate(R.layout.item_contact))

	override fun getItemCount() = collection.size

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(collection[position], onContactClick, onContactDelete)
	}

	/**
	 * Holds one row's view binding; bind sets the listeners again on each call, so a recycled
	 * holder acts on its new contact.
	 */
	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		private val binding = ItemContactBinding.bind(itemView)

		companion object {
			// Builds and shows a popup anchored to the row; the item listener returns true so each
			// selection counts as handled.
			private fun showContextMenu(view: View, onMenuItemSelected: (MenuItem) -> Unit) =
				PopupMenu(view.context, view).apply {
					menuInflater.inflate(R.menu.ctx_menu_contact, menu)
					setOnMenuItemClickListener { menuItem ->
						onMenuItemSelected(menuItem)
						true
					}
					show()
				}
		}

		fun bind(
			contact: ContactUser,
			onClick: (contact: ContactUser) -> Unit,
			onLongClick: (contact: ContactUser) -> Unit
		) {
			itemView.setOnClickListener { onClick(contact) }
			// A long press opens the contact's menu, whose Delete is reported through onContactDelete;
			// returning true consumes it so no click follows.
			itemView.setOnLongClickListener {
				showContextMenu(itemView) { if (it.itemId == R.id.action_delete) onLongClick(contact) }
				true
			}
			with(binding) {
				imageAvatar.setImageBitmap(contact.avatar)
				textName.text = contact.name
				textLogin.text = contact.login
			}
		}
	}

	companion object {
		private const val TAG = "ContactsAdapter"
	}
}
