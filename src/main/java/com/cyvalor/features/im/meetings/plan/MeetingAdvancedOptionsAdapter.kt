/*
 * Shows meeting options as switch rows in a RecyclerView. The host assigns collection, which
 * redraws all rows, and clickListener. Each bound row calls clickListener with its option key and
 * the new state whenever its switch changes.
 */
package com.cyvalor.features.im.meetings.plan

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvalor.databinding.ItemPrefSwitchBinding

import javax.inject.Inject

import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class MeetingAdvancedOptionsAdapter @Inject constructor() : RecyclerView.Adapter<MeetingAdvancedOptionsAdapter.ViewHolder>() {

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged and rebinds every row. The
     * lint warning for this is suppressed on the class.
     */
    internal var collection: List<MeetingOption> by Delegates.observable(listOf()) { _, _, _ -> notifyDataSetChanged() }
    internal var clickListener: (key: String, isChecked: Boolean) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder.fromView(parent)

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(
            collection[position],
            clickListener
        )
    }

    override fun getItemCount() = collection.size

    class ViewHolder(val binding: ItemPrefSwitchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun fromView(parent: ViewGroup): ViewHolder =
                ViewHolder(
                    ItemPrefSwitchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }

        fun bind(
            option: MeetingOption,
            onClick: (key: String, isChecked: Boolean) -> Unit
        ) {
            binding.textTitle.text = option.option.title(itemView.resources)
            binding.textSubtitle.text = option.option.summary(itemView.resources)

            // Detaching the previous listener first keeps the programmatic isChecked below from
            // firing a listener left by a recycled row, which would report a stale key.
            binding.switchPmi.setOnCheckedChangeListener(null)
            binding.switchPmi.isChecked = option.value
            binding.switchPmi.setOnCheckedChangeListener { _, isChecked ->
                onClick(option.key, isChecked)
            }

            val enabled = option.option.enabled
            binding.switchPmi.isEnabled = enabled
            // Rows that cannot be changed stay visible but faded. For example, ORG_ONLY has
            // enabled false, so its row gets alpha 0.6 and a disabled switch.
            binding.root.alpha = if (enabled) 1.0f else 0.6f
        }
    }
}
