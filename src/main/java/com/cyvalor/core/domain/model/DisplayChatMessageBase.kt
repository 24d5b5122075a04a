/*
 * Wraps a VmChatMessage for display, reading text, attachments, location, shared contact, sender
 * and time from the raw message. Attachments and text are built once at construction, with file
 * URLs taken from the optional FileUrlProvider. Forwarded and reply entries stay null until init
 * runs on the IO dispatcher. init resolves each sender name through UserNameDataSource and wraps
 * those entries as In instances.
 */
package com.cyvalor.core.domain.model

import android.location.Location
import android.net.Uri
import com.cyvalor.core.data.datasource.username.UserNameDataSource
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider
import com.cyvalor.core.extension.toGroupUserLogin
import com.cyvalor.core.extension.toLogin
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.chat.VmChatMessage
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.xmpp.stanzas.Message

sealed class DisplayChatMessageBase(
    private val senderName: String?,
    val vmChatMessage: VmChatMessage,
    val fileUrlProvider: FileUrlProvider?
) : DisplayChatMessage {

    override var forwarded: List<DisplayChatMessage>? = null
    override var reply: DisplayChatMessage? = null
    /**
     * Built eagerly; htmlText becomes an empty string when the message has no styled part.
     */
    override val vmText: VmText = VmText(
        simpleText = vmChatMessage.raw().body.text,
        htmlText = vmChatMessage.raw().styled()?.htmlText.orEmpty()
    )
    /**
     * Each ChatFile gets the time of construction as its date, not the message time. When there is
     * no provider or it yields no URL, the fallback string is parsed instead.
     */
    private val files: List<ChatFile> =
        vmChatMessage.raw().media().map { media ->
            ChatFile(
                name = media.name,
                size = media.size.toLong(),
                id = media.id,
                date = Date(),
                uri = Uri.parse(fileUrlProvider?.getUrlByFileId(media.id) ?: ""),
                type = FileType.fromFileName(media.name),
            )
        }

    /**
     * Yields null when the message carries no forwarded list. Names are resolved one entry at a
     * time, so each entry costs one or two lookups.
     */
    private suspend fun forwarded(userNameDataSource: UserNameDataSource): List<In>? =
        vmChatMessage.forwarded()?.map {
            val userName = getNameFromStringJid(userNameDataSource, it.from)

            return@map In(
                senderName = userName,
                vmChatMessageIn = VmChatMessage.In(it, Date()),
                fileUrlProvider = fileUrlProvider
            )
        }

    // Tries the login first, then the group user login, and falls back to the raw JID string.
    private suspend fun getNameFromStringJid(
        userNameDataSource: UserNameDataSource,
        from: String
    ): String {
        // Both lookups below are derived from this one parsed JID.
        val jid = JID.jidInstance(from)

        // The return inside onSuccess exits getNameFromStringJid, so the group user lookup runs
        // only when this one fails.
        userNameDataSource.getUserName(jid.toLogin())
            .onSuccess { return it }
            .onFailure {
                EventsProducer.e(
                    "DisplayChatMessageBase",
                    "getNameFromStringJid from login, error $it"
                )
            }

        userNameDataSource.getUserName(jid.toGroupUserLogin())
            .onSuccess { return it }
            .onFailure {
                EventsProducer.e(
                    "DisplayChatMessageBase",
                    "getNameFromStringJid from group user login, error $it"
                )
            }

        // Reached only when both lookups failed, so the sender is shown by its raw address string.
        return from
    }

    /**
     * Yields null when the message has no reply. Otherwise it performs the same name resolution as
     * forwarded.
     */
    private suspend fun reply(userNameDataSource: UserNameDataSource): In? =
        vmChatMessage.reply()?.let {
            val userName = getNameFromStringJid(userNameDataSource, it.from)
            return@let In(
                senderName = userName,
                vmChatMessageIn = VmChatMessage.In(it, Date()),
                fileUrlProvider = fileUrlProvider
            )
        }

    override val id: String
        get() = vmChatMessage.raw().id.id

    override fun message(): Message = vmChatMessage.message()

    override val sender: String
        get() = vmChatMessage.raw().from

    /**
     * Out messages may pass a null sender name, which is shown as "Me". In always supplies a name.
     */
    override val name: String
        get() = this.senderName ?: "Me"

    override fun attachment(): List<ChatFile> = files

    override val time: Date
        get() = vmChatMessage.time()

    override fun location(): Location? =
        vmChatMessage.raw().location()

    override fun contact(): SharedContact? =
        vmChatMessage.raw().contact()?.let {
            SharedContact(
                id = it.jid?.toLogin().orEmpty(),
                name = it.name,
                data = it.data.map { (key, value) -> key to value.orEmpty() }
            )
        }

    /**
     * Fills forwarded first and then reply. Callers must await this before reading either
     * property, or they will still see null.
     */
    suspend fun init(userNameDataSource: UserNameDataSource) = withContext(Dispatchers.IO) {
        forwarded = forwarded(userNameDataSource)
        reply = reply(userNameDataSource)
    }

    class In(
        senderName: String,
        vmChatMessageIn: VmChatMessage.In,
        fileUrlProvider: FileUrlProvider?,
    ) : DisplayChatMessageBase(
        senderName = senderName,
        vmChatMessage = vmChatMessageIn,
        fileUrlProvider = fileUrlProvider
    )

    class Out(
        senderName: String?,
        vmChatMessageIn: VmChatMessage.Out,
        fileUrlProvider: FileUrlProvider?,
    ) : DisplayChatMessageBase(
        senderName = senderName,
        vmChatMessage = vmChatMessageIn,
        fileUrlProvider = fileUrlProvider
    )
}
