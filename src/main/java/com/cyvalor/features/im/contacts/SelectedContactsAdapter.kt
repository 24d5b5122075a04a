/*
 * Shows the chosen contacts as RecyclerView rows with avatar, name and a remove button. Assigning
 * collection redraws every row through the observable delegate. Each bound row passes its contact
 * to the clickListener held at bind time when its remove button is tapped.
 */
package com.cyvalor.features.im.contacts

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.extension.inflate
import com.cyvalor.databinding.ItemContactAddedBinding
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class SelectedContactsAdapter @Inject constructor() :
    RecyclerView.Adapter<SelectedContactsAdapter.ViewHolder>() {

    companion object {
        @Suppress("unused")
        private const val TAG = "ContactsAdapter"
    }

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged; changes inside the old
     * list are not seen until a new list is assigned.
     */
    internal var collection: List<ContactUser> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * A no-op by default, so taps before it is set do nothing.
     */
    var clickListener: ((ContactUser) -> Unit) = {}


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is captured at bind time; replacing it affects only rows bound afterwards.
        holder.bind(collection[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_contact_added))
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Built once per row view, so later binds reuse the looked-up views.
         */
        private val binding: ItemContactAddedBinding = ItemContactAddedBinding.bind(itemView)

        fun bind(contact: ContactUser, onClick: (ContactUser) -> Unit) {
            binding.imageAvatar.setImageBitmap(contact.avatar)
            binding.textContactName.text = contact.name

            // This replaces the earlier listener, so a recycled row reports only its newest
            // contact.
            binding.buttonRemove.setOnClickListener { onClick(contact) }
        }
    }
}
