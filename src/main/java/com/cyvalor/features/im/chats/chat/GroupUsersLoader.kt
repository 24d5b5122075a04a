/*
 * Fills the view model's group user list with one display name per participant, looking each one
 * up in participant order.
 */
package com.cyvalor.features.im.chats.chat

import com.cyvalor.core.domain.model.VmGroup

private class GroupUsersLoader(
    private val group: VmGroup,
    private val model: ChatCommonViewModel
) {

    suspend operator fun invoke() {

        model.groupUsers.value = group.participants.map { participant ->

            val result = model.getContactByLoginUseCase(participant.login)
            val exception = result.exceptionOrNull()
            if (exception == null) {
                result.getOrThrow().name
            } else {
                // When the contact lookup fails, the participant's login is used instead, so the
                // list keeps one entry per participant.
                participant.login
            }
        }
    }
}
