/*
 * Shows a list of banned users in a RecyclerView, with each row giving the user's name and an
 * avatar and reporting taps. Callers give it data by assigning `collection` and receive taps
 * through `clickListener`. Every assignment to `collection` redraws all rows.
 */
package com.cyvalor.features.call.users

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.core.domain.model.BannedUser
import com.cyvalor.core.util.AvatarGeneratorAlt
import com.cyvalor.databinding.ItemBannedUserBinding
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class BannedUsersAdapter @Inject constructor() :
    RecyclerView.Adapter<BannedUsersAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: ItemBannedUserBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each call replaces the row's click listener, so a recycled row only reports the user it
         * was last bound to.
         */
        fun bind(participant: BannedUser, onClick: (BannedUser) -> Unit) = with(binding) {
            textUserName.text = participant.name
            root.setOnClickListener { onClick(participant) }
            // The avatar is set from the user's name, which is passed for both arguments.
            AvatarGeneratorAlt.setAvatar(imageAvatar, participant.name, participant.name)
        }

    }

    /**
     * Any assignment, even of an equal list, triggers a full `notifyDataSetChanged`, so no row
     * animations or partial updates happen.
     */
    internal var collection: List<BannedUser> by Delegates.observable(listOf()) { _, _, _ -> notifyDataSetChanged() }
    internal var clickListener: (BannedUser) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBannedUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The listener is captured at bind time, so a new `clickListener` reaches only rows bound
        // after the change.
        viewHolder.bind(collection[position], clickListener)
    }

    override fun getItemCount(): Int = collection.size

}
