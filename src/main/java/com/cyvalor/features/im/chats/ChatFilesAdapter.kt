/*
 * Shows a chat's files as a RecyclerView list that mixes section headers and file rows in one
 * untyped list. getItemViewType picks the row kind from each element's runtime type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. Replacing
 * collection redraws the whole list, and clickListener is handed to each file row at bind time.
 */
package com.cyvalor.features.im.chats

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.R
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.FileType
import com.cyvalor.core.extension.bytesToString
import com.cyvalor.core.extension.dayMonthYearShort
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.ItemChatFileTitleBinding
import com.cyvalor.databinding.ItemSharedMediaBinding
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class ChatFilesAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Items are either section titles (String) or ChatFile entries
    internal var collection: List<Any> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * The default does nothing. Each file row captures the listener that is current at bind time,
     * so a later change reaches only rows bound afterwards.
     */
    var clickListener: (ChatFile) -> Unit = { }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderTitle) {
            holder.bind(collection[position].toString())
        } else if (holder is ViewHolderFile) {
            // Every non-String element must be a ChatFile, or this cast throws ClassCastException.
            holder.bind(collection[position] as ChatFile, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_FILE gets a title holder.
        return if (viewType == TYPE_FILE) ViewHolderFile.fromView(parent)
        else ViewHolderTitle.fromView(parent)
    }

    override fun getItemCount() = collection.size

    override fun getItemViewType(position: Int): Int {
        // For example, ["Today", fileA, fileB] yields types 0, 1, 1.
        return if (collection[position] is String) TYPE_HEADER else TYPE_FILE
    }

    class ViewHolderFile(val binding: ItemSharedMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            file: ChatFile,
            clickListener: (ChatFile) -> Unit,
        ) {
            // The listener is reset on each bind, so a recycled row reports the file it currently
            // shows.
            itemView.setOnClickListener { clickListener(file) }
            EventsProducer.d(TAG, "bind ChatFile $file")

            binding.textName.text = file.name
            binding.textSize.text = file.size.bytesToString(false)
            binding.textDate.text = file.date.dayMonthYearShort()

            // Only images get their own icon, and video, audio and other files share the default
            // icon. Because this when is an expression, it needs a branch for every FileType.
            val imageId = when (file.type) {
                FileType.IMAGE -> R.drawable.ic_image
                FileType.VIDEO -> R.drawable.ic_file_default
                FileType.AUDIO -> R.drawable.ic_file_default
                FileType.OTHER -> R.drawable.ic_file_default
            }
            binding.imageType.setImageResource(
                imageId
            )
        }

        companion object {
            fun fromView(parent: ViewGroup): ViewHolderFile {
                // attachToRoot is false because RecyclerView adds the item view itself.
                val binding = ItemSharedMediaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolderFile(binding)
            }
        }

    }


    class ViewHolderTitle(val binding: ItemChatFileTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.textName.text = title
        }

        companion object {
            fun fromView(parent: ViewGroup): ViewHolderTitle {
                val binding = ItemChatFileTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolderTitle(binding)
            }
        }

    }

    companion object {
        private const val TAG = "ChatFilesAdapter"

        /**
         * The two type values must differ, because onCreateViewHolder tests only for TYPE_FILE.
         */
        private const val TYPE_HEADER = 0

        private const val TYPE_FILE = 1
    }
}
