/*
 * Binds one chat message, sent by the current user or by someone else, into a RecyclerView row.
 * Either secondary constructor copies the views of its layout binding into shared lateinit fields,
 * so bind works the same on both layouts. bind first resets the preview, file box and play icon.
 * It then calls the handle helpers in a fixed order for text, reply or forwarded quote, shared
 * contact, location and the first attachment. Clicks go through static companion helpers that pass
 * the chosen value to callbacks supplied by the caller.
 */
package com.cyvalor.features.im.chats.chat.adapter

import android.graphics.Outline
import android.graphics.drawable.PictureDrawable
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cyvalor.R
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.model.DisplayChatMessage
import com.cyvalor.core.domain.model.FileType
import com.cyvalor.core.domain.model.SharedContact
import com.cyvalor.core.extension.setGone
import com.cyvalor.core.extension.setVisible
import com.cyvalor.core.extension.setupAvatar
import com.cyvalor.core.extension.sdfTimeOnly
import com.cyvalor.core.extension.toColor
import com.cyvalor.core.extension.toLocal
import com.cyvalor.core.extension.toSpanned
import com.cyvalor.core.util.UrlSigner
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.ItemChatMessageMyImBinding
import com.cyvalor.databinding.ItemChatMessageOtherImBinding
import com.cyvalor.features.im.chats.chat.adapter.items.ChatBlockPosition
import com.cyvalor.glidesvg.GlideApp
import com.cyvalor.glidesvg.SvgSoftwareLayerSetter
import java.net.URL

class ChatMessageViewHolder private constructor(root: View) : RecyclerView.ViewHolder(root) {

    /**
     * Clips a view to a rectangle over its whole current bounds with 16-pixel rounded corners;
     * handleFile attaches it to the file box.
     */
    private val outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, 16f)
        }
    }

    /**
     * Either secondary constructor sets every one of these fields. The private primary constructor
     * alone sets none of them, so a holder built only through it would throw on first access in
     * bind.
     */
    private lateinit var tvAvatar: TextView
    private lateinit var tvName: TextView
    private lateinit var llBubble: View
    private lateinit var ivPlay: View
    private lateinit var tvMessageText: TextView
    private lateinit var tvTime: TextView
    private lateinit var ivPreview: AppCompatImageView
    private lateinit var fileContainer: ViewGroup
    private lateinit var tvFileName: TextView
    private lateinit var ivButtonDownload: AppCompatImageView
    private lateinit var containerReply: ViewGroup
    private lateinit var textReplyName: AppCompatTextView
    private lateinit var textReplyMessage: AppCompatTextView
    private lateinit var contactContainer: ViewGroup
    private lateinit var contactAvatar: TextView
    private lateinit var contactTitle: TextView
    private lateinit var contactSubtitle: TextView
    private lateinit var contactButtonView: Button

    companion object {
        private const val TAG = "ChatMessageViewHolder"
        @JvmStatic
        fun onSharedContactClick(function: (SharedContact) -> Unit, contact: SharedContact, view: View) {
            function.invoke(contact)
        }

        @JvmStatic
        fun onMessageNameClick(function: (String) -> Unit, message: DisplayChatMessage, view: View) {
            function.invoke(message.sender.split("/")[1])
        }

        @JvmStatic
        fun onLocationClick(function: (Location) -> Unit, location: Location, view: View) {
            function.invoke(location)
        }
        @JvmStatic
        fun onFileDownloadClick(function: (ChatFile) -> Unit, file: ChatFile, view: View) {
            function.invoke(file)
        }
    }

    /**
     * Copies the views of the own-message layout, including those nested in the file, reply and
     * contact sub-bindings, into the shared fields.
     */
    constructor(binding: ItemChatMessageMyImBinding) : this(binding.root) {
        tvAvatar = binding.tvAvatar
        tvName = binding.tvName
        llBubble = binding.llBubble
        ivPlay = binding.ivPlay
        tvMessageText = binding.tvMessageText
        tvTime = binding.tvTime
        ivPreview = binding.ivPreview
        fileContainer = binding.fileContainer.root
        tvFileName = binding.fileContainer.tvFileName
        ivButtonDownload = binding.fileContainer.ivButtonDownload
        containerReply = binding.replyContainer.root
        textReplyName = binding.replyContainer.textReplyName
        textReplyMessage = binding.replyContainer.textReplyMessage
        contactContainer  = binding.containerContact.root
        contactAvatar  = binding.containerContact.tvAvatar
        contactTitle  = binding.containerContact.tvTitle
        contactSubtitle  = binding.containerContact.tvSubtitle
        contactButtonView  = binding.containerContact.buttonViewContact
    }

    /**
     * Uses the same mapping for another user's message layout, so both layouts must expose views
     * with the same ids and types.
     */
    constructor(binding: ItemChatMessageOtherImBinding) : this(binding.root) {
        tvAvatar = binding.tvAvatar
        tvName = binding.tvName
        llBubble = binding.llBubble
        ivPlay = binding.ivPlay
        tvMessageText = binding.tvMessageText
        tvTime = binding.tvTime
        ivPreview = binding.ivPreview
        fileContainer = binding.fileContainer.root
        tvFileName = binding.fileContainer.tvFileName
        ivButtonDownload = binding.fileContainer.ivButtonDownload
        containerReply = binding.replyContainer.root
        textReplyName = binding.replyContainer.textReplyName
        textReplyMessage = binding.replyContainer.textReplyMessage
        contactContainer  = binding.containerContact.root
        contactAvatar  = binding.containerContact.tvAvatar
        contactTitle  = binding.containerContact.tvTitle
        contactSubtitle  = binding.containerContact.tvSubtitle
        contactButtonView  = binding.containerContact.buttonViewContact
    }

    /**
     * Only the first attachment is shown, and an empty list leaves the preview and file box as
     * bind reset them. AUDIO and OTHER both show the file box, while VIDEO and IMAGE use
     * ivPreview.
     */
    private fun handleAttachment(chatFiles: List<ChatFile>, clickDownload: (ChatFile) -> Unit) {
        val chatFile = chatFiles.firstOrNull()
        chatFile?.let {
            ivButtonDownload.setOnClickListener(
                { onFileDownloadClick(clickDownload, chatFile, it) }
            )
            when (chatFile.type) {
                FileType.VIDEO -> handleVideo(it)
                FileType.AUDIO -> handleFile(it)
                FileType.IMAGE -> handleImage(it)
                FileType.OTHER -> handleFile(it)
                else -> {}
            }
        }
    }

    private fun handleContact(
        sharedContact: SharedContact?,
        viewSharedContact: (SharedContact) -> Unit
    ) {
        if (sharedContact == null) {
            contactContainer.setGone()
            return
        }
        contactContainer.setVisible()
        val name = sharedContact.name
        // The avatar colour is keyed by id, or by name when id is empty, so two id-less contacts
        // with the same name get the same colour.
        val colorKey = sharedContact.id.ifEmpty { sharedContact.name }
        val color = colorKey.toColor()
        contactAvatar.setupAvatar(name, color)
        contactTitle.text = sharedContact.name
        // With an empty id, the subtitle is the second value of the first data pair; data.first()
        // throws NoSuchElementException if data is also empty.
        contactSubtitle.text = sharedContact.id.ifEmpty { sharedContact.data.first().second }
        contactButtonView.setOnClickListener {
            onSharedContactClick(viewSharedContact, sharedContact, it)
        }
    }

    private fun handleAudio(file: ChatFile) {
        EventsProducer.d(TAG, "handleAudio $file")
    }

    private fun handleFile(file: ChatFile) {
        EventsProducer.d(TAG, "handleFile $file")
        // Rounded clipping is set again on every call; assigning the same provider each time has
        // no further effect.
        with(fileContainer) {
            outlineProvider = this@ChatMessageViewHolder.outlineProvider
            clipToOutline = true
        }
        tvFileName.text = file.name
        fileContainer.visibility = View.VISIBLE
    }

    /**
     * Only the first forwarded message is shown, in the same reply views that handleReply fills.
     */
    private fun handleForwarded(list: List<DisplayChatMessage>?) {
        if (list.isNullOrEmpty()) {
            containerReply.visibility = View.GONE
            return
        }
        containerReply.visibility = View.VISIBLE
        textReplyName.text = list.first().name
        textReplyMessage.text = list.first().vmText.toSpanned()
    }

    private fun handleImage(file: ChatFile) {
        EventsProducer.d(TAG, "handleImage $file")
        ivPreview.visibility = View.VISIBLE
        // The suffix check is case-sensitive, so "logo.svg" takes the SVG path while "logo.SVG"
        // goes to the plain Glide load.
        if (file.name.endsWith("svg")) {
            // SVGs are decoded into a PictureDrawable through the generated GlideApp API, with
            // SvgSoftwareLayerSetter as listener; the placeholder image also shows on error.
            GlideApp.with(itemView)
                .`as`(PictureDrawable::class.java)
                .listener(SvgSoftwareLayerSetter())
                .placeholder(R.drawable.ic_image_holder)
                .error(R.drawable.ic_image_holder)
                .load(file.uri)
                .into(ivPreview)
        } else {
            // Other images are disk-cached in both source and transformed form
            // (DiskCacheStrategy.ALL), so a recycled row can reload them without fetching again.
            Glide
                .with(itemView)
                .load(file.uri)
                .placeholder(R.drawable.ic_image_holder)
                .error(R.drawable.ic_image_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivPreview)
        }
    }

    /**
     * A null location hides ivPreview. Because handleAttachment runs afterwards in bind, an image
     * or video attachment can still show the preview again.
     */
    private fun handleLocation(loc: Location?, clickLocation: (Location) -> Unit) {
        if (loc == null) {
            ivPreview.setGone()
            return
        }

        ivPreview.setOnClickListener { onLocationClick(clickLocation, loc, it) }
        // Cancelling any Glide request on this recycled view keeps a late image or video load from
        // replacing the map drawable.
        Glide.with(itemView).clear(ivPreview)
        ivPreview.setImageResource(R.drawable.ic_map_preview)
        ivPreview.setVisible()
    }

    private fun handleReply(reply: DisplayChatMessage?) {
        if (reply == null) {
            containerReply.visibility = View.GONE
            return
        }
        containerReply.visibility = View.VISIBLE
        textReplyName.text = reply.name
        textReplyMessage.text = reply.vmText.toSpanned()
    }

    private fun handleText(message: DisplayChatMessage) {
        tvMessageText.text = message.vmText.toSpanned()
        // Visibility follows the converted text, so an empty result hides the view and leaves no
        // blank line in the bubble.
        tvMessageText.visibility = if (tvMessageText.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun handleVideo(file: ChatFile) {
        EventsProducer.d(TAG, "handleVideo $file")
        ivPreview.visibility = View.VISIBLE
        // The play icon marks the preview as a video, and bind hides it again before the next
        // message is shown.
        ivPlay.visibility = View.VISIBLE
        Glide.with(itemView)
            .asBitmap()
            .load(file.uri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().frame(1000000))
            .into(ivPreview)
    }

    fun bind(
        message: DisplayChatMessage,
        chatBlockPosition: ChatBlockPosition,
        clickListener: (View, DisplayChatMessage) -> Unit,
        clickDownload: (ChatFile) -> Unit,
        clickContact: (SharedContact) -> Unit = {},
        clickLocation: (Location) -> Unit = {},
        clickSender: (String) -> Unit = {}
    ) {
        // The callback receives the bubble view, not the clicked row, together with the message.
        itemView.setOnClickListener { clickListener(llBubble, message) }

        // Only rows at ChatBlockPosition.FIRST show avatar and name, and every other position
        // hides both. The name listener is set only here; a GONE tvName keeps any earlier listener
        // but cannot receive clicks.
        if (chatBlockPosition == ChatBlockPosition.FIRST) {
            val name = message.name
            val color = name.toColor()
            tvAvatar.setupAvatar(name, color)
            tvName.text = name
            tvAvatar.setVisible()
            tvName.setVisible()
            tvName.setOnClickListener { onMessageNameClick(clickSender, message, it) }
        } else {
            tvAvatar.setGone()
            tvName.setGone()
        }

        tvTime.text = sdfTimeOnly.toLocal(message.time)
        // Rows are recycled, so the preview, its click listener, the file box and the play icon
        // are reset before the handlers show what this message needs. Without this reset, a
        // previous message's media would stay visible.
        ivPreview.visibility = View.GONE
        ivPreview.setOnClickListener(null)
        ivPreview.isClickable = false
        fileContainer.visibility = View.GONE
        ivPlay.visibility = View.GONE
        handleText(message)
        // Reply and forwarded share containerReply, and forwarded runs second. It runs only when
        // there are forwarded messages; with both, the forwarded message's text wins.
        handleReply(message.reply)
        // handleForwarded also hides the container on an empty list, so this guard is what stops
        // it from undoing a visible reply.
        if (!message.forwarded.isNullOrEmpty()) handleForwarded(message.forwarded)
        handleContact(message.contact(), clickContact)
        handleLocation(message.location(), clickLocation)
        handleAttachment(message.attachment(), clickDownload)
    }

    /**
     * Builds a circular progress drawable with stroke width 5f and centre radius 30f, already
     * started when returned.
     */
    private fun imageProgress() = CircularProgressDrawable(itemView.context)
        .apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }

    /**
     * Builds a static map request centred on the location, with a blue marker labelled A, zoom 14
     * and size 500x400. It then signs the path and query with UrlSigner and rebuilds the URL from
     * the protocol, the host and the signed result.
     */
    private fun toGoogleStaticMapUrl(location: Location): String {
        val apiKey = "YOUR_API_KEY"
        val secretKey = "YOUR_SECRET_KEY"
        val url = "https://maps.googleapis.com/maps/api/staticmap?" +
                "center=${location.latitude},${location.longitude}&" +
                "zoom=14&" +
                "markers=color:blue|label:A|${location.latitude},${location.longitude}&" +
                "size=500x400&" +
                "sensor=false&" +
                "key=$apiKey"
        // Logs the unsigned URL, including its key parameter, before signing.
        EventsProducer.d(TAG, "handleLocation beforeSign $url")

        val url2 = URL(url)

        val urlSigner = UrlSigner(secretKey)

        val signedRequest = urlSigner.signRequest(
            url2.getPath(),
            url2.getQuery()
        )

        // The signed string is appended right after the host, so it must begin with the path and
        // carry the query itself.
        return "${url2.getProtocol()}://${url2.getHost()}${signedRequest}"
    }
}
