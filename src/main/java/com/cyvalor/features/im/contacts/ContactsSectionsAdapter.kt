/*
 * Lists ContactSection names as buttons, with a single selection held in checkedPosition.
 * Assigning collection rebinds every row. Tapping a different row highlights it, rebinds the
 * previously checked row so it clears, stores the new index and calls onSectionSelected.
 */
package com.cyvalor.features.im.contacts

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.core.extension.inflate
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class ContactsSectionsAdapter @Inject constructor() : RecyclerView.Adapter<ContactsSectionsAdapter.ViewHolder>() {

    /**
     * Index of the highlighted row. It starts at 0, so the first row is selected, and -1 means no
     * row is selected.
     */
    internal var checkedPosition: Int = 0

    internal var collection: List<ContactSection> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal var onSectionSelected: (ContactSection) -> Unit = {}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(collection[position], onSectionSelected)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_contacts_section))

    override fun getItemCount() = collection.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(section: ContactSection, onClick: (ContactSection) -> Unit) {

            if (checkedPosition == -1) {
                itemView.isSelected = false
            } else {
                itemView.isSelected = checkedPosition == adapterPosition
            }
            (itemView as Button).text = section.name

            itemView.setOnClickListener {
                itemView.isSelected = true
                // Tapping the row that is already checked does nothing more, so the callback fires
                // once per change.
                if (checkedPosition != adapterPosition) {
                    // The rebind runs after checkedPosition has been updated, so the old row binds
                    // as unselected.
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                    onClick(section)
                }
            }
        }
    }
}
