/*
 * Displays phone contacts as RecyclerView rows, each with an invite button. Assigning collection
 * replaces the list and redraws every row. Each ViewHolder looks up its contact from its current
 * adapter position when clicked and passes that contact to clickListener. A row shows the
 * contact's uppercased first letter as an avatar, along with the name and number.
 */
package com.cyvalor.features.im.contacts

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.core.domain.model.PhoneContact
import com.cyvalor.core.extension.inflate
import com.cyvalor.databinding.ItemContactInviteBinding
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class ContactInviteAdapter @Inject constructor() :
    RecyclerView.Adapter<ContactInviteAdapter.ViewHolder>() {

    /**
     * Only reassigning the property triggers a redraw, so mutating the list in place is not
     * observed.
     */
    internal var collection: List<PhoneContact> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * The default is a no-op, so clicks before a listener is assigned are ignored.
     */
    var clickListener: (PhoneContact) -> Unit = {}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_contact_invite))

    override fun getItemCount() = collection.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemContactInviteBinding.bind(view)

        init {
            binding.tvButtonInvite.setOnClickListener {
                // The position is read at click time so the contact stays correct after list
                // changes. NO_POSITION means the holder is detached or pending an update, so that
                // click is dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) clickListener(collection[position])
            }
        }

        fun bind(phoneContact: PhoneContact) {
            binding.apply {
                // first() throws on an empty name. Locale.ROOT keeps the uppercasing independent
                // of the device language.
                tvAvatar.text = phoneContact.name.first().uppercase(Locale.ROOT)
                tvContactName.text = phoneContact.name
                tvContactNumber.text = phoneContact.number
            }
        }

    }

}
