/*
 * Copies each contact status a flow emits into the view model's contactStatus holder, replacing
 * the previous value.
 */
package com.cyvalor.features.im.chats.chat

import com.cyvalor.core.domain.model.ContactStatus
import kotlinx.coroutines.flow.FlowCollector

private class ContactStatusCollector (
    private val model: ChatCommonViewModel
) : FlowCollector<ContactStatus> {
    override suspend fun emit(value: ContactStatus) {
        model.contactStatus.value = value
    }
}
