/*
 * Shows a list of VmGroup items in a RecyclerView, where assigning a new list to collection
 * redraws every row. Each row is built from the item_contact layout, and binding hands the group
 * and the current clickListener to ViewHolder.bind. The row shows the group's favorite mark,
 * avatar, name and member count.
 */
package com.cyvalor.features.im.groups

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.core.domain.model.VmGroup
import com.cyvalor.core.extension.inflate
import com.cyvalor.databinding.ItemContactBinding
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class GroupsAdapter @Inject constructor() : RecyclerView.Adapter<GroupsAdapter.ViewHolder>() {
    /**
     * Only assigning a new list triggers notifyDataSetChanged, even if the list is equal to the
     * old one; changing a mutable list in place redraws nothing.
     */
    internal var collection: List<VmGroup> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * This is read at bind time, so a listener set later reaches only rows bound after the change.
     */
    var clickListener: (VmGroup) -> Unit = {}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.fromView(parent)
    }

    override fun getItemCount(): Int = collection.size

    /**
     * View holder for a single group row.
     */
    class ViewHolder(val binding: ItemContactBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(group: VmGroup, onClick: (VmGroup) -> Unit) {
            // The click handler is replaced on every bind, so a recycled holder reports its
            // current group.
            itemView.setOnClickListener { onClick(group) }

            this.binding.imageFavorite.isVisible = group.isFavorite
            this.binding.imageAvatar.setImageBitmap(group.avatar)
            this.binding.textName.text = group.name
            // The count is padded to two digits: 3 participants gives "03 Members", while 120
            // gives "120 Members".
            this.binding.textLogin.text = "%02d Members".format(group.participants.size)
        }

        companion object {
            fun fromView(parent: ViewGroup): ViewHolder =
                ViewHolder(ItemContactBinding.bind(parent.inflate(R.layout.item_contact)))
        }
    }
}
