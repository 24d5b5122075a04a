/*
 * Shows conferences as cards in a RecyclerView. The host sets collection, myLogin and the two
 * click callbacks, and onBindViewHolder hands the current row and callbacks to ViewHolder.bind.
 * Each card is gray once the meeting has ended, shows a repeat icon when a rhythm is enabled, and
 * shows a date range. It also shows a countdown within 30 minutes of the start, and marks the host
 * when the owner login matches myLogin.
 */
package com.cyvalor.features.im.meetings

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.core.domain.model.conference.ConferenceInfo
import com.cyvalor.core.extension.nextDay
import com.cyvalor.core.extension.sdfDateOnly
import com.cyvalor.core.extension.sdfTimeOnly
import com.cyvalor.core.extension.withoutTime
import com.cyvalor.databinding.ItemMeetingImBinding
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class MeetingsAdapter @Inject constructor() :
    RecyclerView.Adapter<MeetingsAdapter.ViewHolder>() {
    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged, so every visible row is
     * rebound and nothing is diffed per item.
     */
    internal var collection: List<ConferenceInfo> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }
    /**
     * Compared with each conference's ownerLogin in bind; changing it later does not rebind rows
     * by itself.
     */
    internal var myLogin: String = ""
    /**
     * Both callbacks are read at bind time and captured by the row's listeners, so a replaced
     * callback reaches a row only after that row is rebound.
     */
    internal var clickStart: (ConferenceInfo) -> Unit = {}
    internal var clickDetails: (ConferenceInfo) -> Unit = {}

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int
    ) = viewHolder.bind(
        confInfo = collection[position],
        clickStart = clickStart,
        clickDetails = clickDetails
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(ItemMeetingImBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = collection.size

    inner class ViewHolder(val binding: ItemMeetingImBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Times within today are shown as time only, other days as date only.
        private fun ConferenceInfo.dateFromToString(): String {
            // Midnight at the start of today; with tomorrow it bounds the half-open range [today,
            // tomorrow), so an end at 23:30 today prints as a time and one at 00:00 tomorrow
            // prints as a date.
            val today = Calendar.getInstance().time.withoutTime()
            val tomorrow = today.nextDay()
            val fromString = if (startDate >= today && startDate < tomorrow) {
                sdfTimeOnly.format(startDate)
            } else {
                sdfDateOnly.format(startDate)
            }
            val toString = if (endDate >= today && endDate < tomorrow) {
                sdfTimeOnly.format(endDate)
            } else {
                sdfDateOnly.format(endDate)
            }
            return "$fromString to $toString"
        }

        private fun ConferenceInfo.startsIn(): String {
            val now = Calendar.getInstance().time
            val diff = startDate.time - now.time
            // toMinutes truncates: 90 seconds ahead gives 1 ("in 1 mins"), while 45 seconds ahead
            // gives 0 and an already started meeting gives a negative value, and both of those
            // yield an empty string.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            return if (minutes in 1..30) "in $minutes mins" else ""
        }

        fun bind(
            confInfo: ConferenceInfo,
            clickStart: (ConferenceInfo) -> Unit,
            clickDetails: (ConferenceInfo) -> Unit
        ) {
            // Checked against the clock only at bind time, so a row turns gray only when it is
            // rebound.
            val isPast = confInfo.endDate < Date()
            binding.run {
                root.apply {
                    setCardBackgroundColor(
                        if (isPast) Color.GRAY else Color.WHITE
                    )
                    setOnClickListener { clickDetails(confInfo) }
                }
                // A null meetingRhythm or a null enabled falls into else and hides the icon.
                imageRepeat.visibility = when (confInfo.meetingRhythm?.enabled) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                buttonAction.apply {
                    setOnClickListener { clickStart(confInfo) }
                }
                val hostText = if (confInfo.ownerLogin == myLogin) {
                    "Host: ${confInfo.ownerName} (Me)"
                } else {
                    "Host: ${confInfo.ownerName}"
                }
                textDate.text = confInfo.dateFromToString()
                textSoon.text = confInfo.startsIn()
                textTopic.text = confInfo.topic
                textHost.text = hostText
            }
        }
    }
}
