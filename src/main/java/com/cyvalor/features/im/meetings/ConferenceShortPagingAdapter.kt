/*
 * Shows paged conference summaries as cards in a RecyclerView. Paging supplies the items, and the
 * companion comparator lets DiffUtil match rows by conference id and rebind a row when any field
 * differs. onBindViewHolder passes each item and the adapter's two click callbacks to the view
 * holder. The holder turns the card grey and hides the action button when a conference is not
 * enabled, and it fills the date and countdown text through the formatting extension functions.
 */
package com.cyvalor.features.im.meetings

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.core.domain.model.conference.ConferenceInfoShort
import com.cyvalor.databinding.ItemMeetingImBinding
import javax.inject.Inject

class ConferenceShortPagingAdapter @Inject constructor() :
    PagingDataAdapter<ConferenceInfoShort, ConferenceShortPagingAdapter.ConfShortViewHolder>(CONF_SHORT_COMPARATOR) {

    /**
     * Both callbacks start as no-ops and are handed to the holder on every bind.
     */
    private var clickStart: (conf: ConferenceInfoShort) -> Unit = {}
    private var clickDetails: (conf: ConferenceInfoShort) -> Unit = {}

    companion object {

        private val CONF_SHORT_COMPARATOR = object : DiffUtil.ItemCallback<ConferenceInfoShort>() {
            override fun areItemsTheSame(
                oldItem: ConferenceInfoShort, newItem: ConferenceInfoShort
            ): Boolean {
                // Identity is the conference id alone, so a changed conference keeps its row
                // instead of being removed and inserted again.
                return oldItem.confId == newItem.confId
            }

            override fun areContentsTheSame(
                oldItem: ConferenceInfoShort, newItem: ConferenceInfoShort
            ): Boolean {
                // The whole item is compared, so a change in any shown field rebinds the row.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ConfShortViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, so that row is not bound
        // and keeps whatever its recycled view last showed.
        getItem(position)?.let {
            holder.bind(
                confInfo = it,
                clickStart = clickStart,
                clickDetails = clickDetails,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfShortViewHolder =
        ConfShortViewHolder(
            ItemMeetingImBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    class ConfShortViewHolder(
        val binding: ItemMeetingImBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            confInfo: ConferenceInfoShort,
            clickStart: (ConferenceInfoShort) -> Unit,
            clickDetails: (ConferenceInfoShort) -> Unit = {},
        ) {
            val resources = itemView.resources
            val isEnabled = confInfo.enabled()

            // Listeners are set again on every bind, so a recycled holder reports the conference
            // it now shows.
            binding.root.setOnClickListener {
                clickDetails.invoke(confInfo)
            }

            binding.buttonAction.setOnClickListener {
                clickStart.invoke(confInfo)
            }

            // A disabled conference gets a grey card and no action button, but tapping the card
            // still opens the details callback.
            binding.root.setCardBackgroundColor(
                if (isEnabled) Color.WHITE else resources.getColor(R.color.background_gray)
            )
            binding.buttonAction.isVisible = isEnabled
            binding.imageRepeat.isVisible = confInfo.periodic
            binding.textDate.text = confInfo.dateFromToString(resources)
            binding.textSoon.text = confInfo.startsIn(resources)

            binding.textTopic.text = confInfo.topic
            binding.textHost.text = resources.getString(R.string.confrence_host, confInfo.ownerName)
        }
    }
}
