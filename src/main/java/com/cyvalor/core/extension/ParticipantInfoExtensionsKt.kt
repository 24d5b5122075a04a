/*
 * Builds a CallUser from an SDK ParticipantInfo. It combines the reflectively read moderation bit
 * field with the participant's public flags and its camera and microphone state.
 */
package com.cyvalor.core.extension

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.sdk.CamMicState
import com.cyvalor.sdk.ModerationAttributesFlags
import com.cyvalor.sdk.ParticipantInfo

fun ParticipantInfo.toCallUser(isSelf: Boolean): CallUser {
    val id = getId()
    val name = getName()

    // The raw moderation flags are not exposed, so they are read reflectively
    val declaredField = javaClass.getDeclaredField("attr")
    declaredField.setAccessible(true)
    val currentAttr = declaredField.getInt(this)

    val reader = (currentAttr and ModerationAttributesFlags.READER) != 0
    // A masked ban value of 1 maps to SOFT and 2 maps to HARD, while 0 or any other value maps to
    // NONE.
    val banLevel = when (currentAttr and ModerationAttributesFlags.BANNED) {
        1 -> CallUser.Attributes.BanLevel.SOFT
        2 -> CallUser.Attributes.BanLevel.HARD
        else -> CallUser.Attributes.BanLevel.NONE
    }
    val owner = isOwner
    val moderator = isModerator
    val visible = isVisible
    val canSpeak = canSpeak()
    val presenter = isPresenter
    val canWriteToChat = canWriteToChat()
    val speakingRequested = isSpeakingRequested
    val presentingRequested = isPresentingRequested

    // The arguments are positional, so this order must match the parameter order of the
    // CallUser.Attributes constructor.
    val attributes = CallUser.Attributes(
        banLevel,
        owner,
        moderator,
        visible,
        canSpeak,
        presenter,
        canWriteToChat,
        reader,
        speakingRequested,
        presentingRequested
    )

    val camMicState = CamMicState(isCameraEnabled, isMicrophoneEnabled)

    return CallUser(
        id,
        name,
        attributes,
        isSelf,
        camMicState
    )
}
