/*
 * Declares two conference-call actions that take the same join parameters: confirm joining first,
 * or show the call.
 */
package com.cyvalor.features.im.chats.chat

import com.cyvalor.core.domain.model.JoinCallParams

interface ChatCommonInteractor {
    fun showConfCallConfirmationDialog(joinCallParams: JoinCallParams)
    fun showConfCall(joinCallParams: JoinCallParams)
}
