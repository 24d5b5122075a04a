package com.cyvalor.core.domain.usecase

import com.cyvalor.core.domain.repository.MessengerRepository
import javax.inject.Inject
import tigase.jaxmpp.android.Jaxmpp

/**
 * Brings up the messenger's XMPP connection and hands back its client.
 */
class GetJaxmppUseCase @Inject constructor(
    private val repository: MessengerRepository
) : SuspendUseCase<Jaxmpp>() {

    suspend operator fun invoke(): Result<Jaxmpp> = runCatchingOnIo { repository.connect() }
}
