/*
 * Shows contact requests in a RecyclerView, one row per request with avatar text, name and
 * apply/reject buttons. Assigning collection redraws the whole list. Callers set applyListener and
 * rejectListener; each row gets them when bound and passes the request's login to them on click.
 */
package com.cyvalor.features.im.contacts.request

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.core.domain.model.ContactRequest
import com.cyvalor.core.extension.avatarString
import com.cyvalor.core.extension.inflate
import com.cyvalor.databinding.ItemContactRequestBinding
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class ContactRequestAdapter @Inject constructor() :
    RecyclerView.Adapter<ContactRequestAdapter.ViewHolder>() {

    /**
     * Any assignment, even of an equal list, triggers a full refresh, which is why the lint
     * warning is suppressed above.
     */
    internal var collection: List<ContactRequest> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    var applyListener: (String) -> Unit = {}

    var rejectListener: (String) -> Unit = {}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listeners are captured here at bind time, so replacing them later only reaches rows
        // bound afterwards.
        holder.bind(collection[position], applyListener, rejectListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemContactRequestBinding.bind(parent.inflate(R.layout.item_contact_request))
        return ViewHolder(binding)
    }

    override fun getItemCount() = collection.count()

    class ViewHolder(val binding: ItemContactRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            contact: ContactRequest,
            apply: (String) -> Unit,
            reject: (String) -> Unit
        ) {
            binding.textAvatar.text = contact.name.avatarString()
            binding.textName.text = contact.name
            // Only incoming requests can be applied; reject stays visible for every request.
            binding.buttonApply.visibility = if (contact.incoming) View.VISIBLE else View.GONE
            binding.buttonApply.setOnClickListener { apply.invoke(contact.login) }
            binding.buttonReject.setOnClickListener { reject.invoke(contact.login) }
        }
    }
}
