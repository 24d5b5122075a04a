/*
 * Contributes the call and chat message push handlers to a multibound Set<PushMessageHandler>,
 * which consumers inject as a whole.
 */
package com.cyvalor.core.di.modules

import com.cyvalor.core.services.push.CallPushHandler
import com.cyvalor.core.services.push.ChatMessagePushHandler
import com.cyvalor.core.services.push.PushMessageHandler
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton

@Module
class PushModule {

    @Provides
    @Singleton
    @ElementsIntoSet
    fun providePushHandlers(
        callPushHandler: CallPushHandler,
        chatMessagePushHandler: ChatMessagePushHandler,
    ): Set<@JvmSuppressWildcards PushMessageHandler> = setOf(callPushHandler, chatMessagePushHandler)
}
