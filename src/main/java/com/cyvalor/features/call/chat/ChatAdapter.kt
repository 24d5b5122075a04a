/*
 * Binds chat messages to RecyclerView rows for a call chat, choosing one of two row layouts by
 * whether the message is the user's own. Assigning a new list to collection redraws every row, and
 * each row is bound through ViewHolder.bind. bind fills in the time, sender and recipient labels.
 * When the text starts with the uploaded-file marker, it shows a highlighted file name and sends
 * that name to clickListener on a tap.
 */
package com.cyvalor.features.call.chat

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.core.domain.model.ChatMessage
import com.cyvalor.core.extension.inflate
import com.cyvalor.core.extension.sdfTimeOnly
import com.cyvalor.core.extension.toLocal
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlin.properties.Delegates
import java.util.regex.Pattern

@SuppressLint("NotifyDataSetChanged")
class ChatAdapter @Inject constructor() : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    /**
     * Passed to each row at bind time, so a new listener only reaches rows bound after it is
     * assigned.
     */
    internal var clickListener: (String) -> Unit = {}

    /**
     * Any assignment, even of an equal list, triggers a full notifyDataSetChanged; there is no
     * item-level diffing.
     */
    internal var collection: List<ChatMessage> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(collection[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The else branch uses the same layout as TYPE_OTHER, since getItemViewType returns only
        // the two constants.
        return when (viewType) {
            TYPE_MY -> ViewHolder(parent.inflate(R.layout.item_chat_message_my))
            TYPE_OTHER -> ViewHolder(parent.inflate(R.layout.item_chat_message))
            else -> ViewHolder(parent.inflate(R.layout.item_chat_message))
        }
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    override fun getItemViewType(position: Int): Int {
        val message = collection[position]
        return when {
            !message.isMyMessage -> TYPE_OTHER
            else -> TYPE_MY
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTime: TextView = itemView.findViewById(R.id.text_message_time)
        private val tvFrom: TextView = itemView.findViewById(R.id.text_from)
        private val tvTo: TextView = itemView.findViewById(R.id.text_to)
        private val tvMessage: TextView = itemView.findViewById(R.id.text_message)

        /**
         * The listener is set in both branches below, replacing a file-click handler left on a
         * recycled row.
         */
        fun bind(chatMessage: ChatMessage, onClick: (String) -> Unit) {
            EventsProducer.d(TAG, "bind $chatMessage")
            tvTime.text = sdfTimeOnly.toLocal(chatMessage.date)

            // tvFrom is only written for other people's messages; the own-message layout gets no
            // sender name.
            if (!chatMessage.isMyMessage) tvFrom.text = chatMessage.nameTo

            if (chatMessage.isPrivate) {
                tvTo.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                if (!chatMessage.isMyMessage) {
                    tvTo.text = itemView.context.resources.getString(R.string.for_me)
                } else {
                    tvTo.text = chatMessage.nameTo
                }
            } else {
                tvTo.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorTextPrimary))
                tvTo.text = itemView.context.resources.getString(R.string.to_all_alt)
                // For a public own message, a nameTo such as "to:Alice" becomes "Alice"; replace
                // removes every "to:", not only the prefix.
                if (chatMessage.isMyMessage && chatMessage.nameTo.startsWith("to:"))
                    tvTo.text = chatMessage.nameTo.replace("to:", "")
            }

            val fileName = parseFileNameFromMessage(chatMessage.message)
            if (fileName.isNotBlank()) {
                itemView.setOnClickListener { onClick(fileName) }
                tvMessage.text = highlightFileName(
                    itemView.context.getString(R.string.uploaded_file_, fileName),
                    fileName
                )
            } else {
                itemView.setOnClickListener { }
                tvMessage.text = chatMessage.message
            }
        }

        /**
         * Colours and underlines the first occurrence of fileName in text; e.g. name "a.txt" found
         * at index 14 gets both spans over 14 until 19.
         */
        private fun highlightFileName(text: String, fileName: String): SpannableString {
            val str = SpannableString(text)
            val fileNameStartPosition = str.indexOf(fileName)
            val fileNameLength = fileName.length
            val fileNameEndPosition = fileNameStartPosition + fileNameLength
            str.setSpan(
                ForegroundColorSpan(Color.BLUE),
                fileNameStartPosition,
                fileNameEndPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            str.setSpan(
                UnderlineSpan(),
                fileNameStartPosition,
                fileNameEndPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return str
        }

        /**
         * Returns an empty string when there is no match, which bind treats as a plain message.
         * For "Uploaded: *report.pdf* (2 MB)" it returns "report.pdf". "Uploaded: **" does not
         * match, because the name needs at least one non-asterisk character.
         */
        private fun parseFileNameFromMessage(message: String): String {
            val matcher = fineNamePattern.matcher(message)
            return if (matcher.find()) {
                try {
                    matcher.group(1).orEmpty()
                } catch (e: Exception) {
                    ""
                }
            } else {
                ""
            }
        }

        companion object {
            private const val TAG = "ChatAdapter.ViewHolder"

            // Captures the file name from an "Uploaded: *name*" message
            private val fineNamePattern = Pattern.compile("^Uploaded: \\*([^\\*]+)\\*")
        }
    }

    companion object {
        private const val TYPE_MY = 0
        private const val TYPE_OTHER = 1
    }
}
