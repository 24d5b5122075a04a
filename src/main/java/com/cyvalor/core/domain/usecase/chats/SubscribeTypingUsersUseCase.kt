package com.cyvalor.core.domain.usecase.chats

import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.repository.TypingRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Use case для подписки на typing indicators.
 *
 * Возвращает Flow со списком имен (не логинов) пользователей,
 * которые в данный момент вводят сообщение.
 *
 * Маппинг login → name:
 * Если контакт не найден, возвращаем login без изменений.
 */
class SubscribeTypingUsersUseCase @Inject constructor(
    private val typingRepository: TypingRepository,
    private val contactsRepository: ContactsRepository
) : SuspendUseCase<Flow<List<String>>>() {

    /**
     * Keeps the order and any duplicates of the logins, and an empty list gives an empty list. Any
     * failed lookup, not only a missing contact, falls back to the raw login, so one bad entry
     * never drops a typing user.
     */
    private suspend fun mapLoginsToNames(logins: List<String>): List<String> =
        logins.map { login ->
            contactsRepository.getContactByLogin(login)
                .fold(
                    onSuccess = { it.name },
                    onFailure = { login }  // fallback на login если контакт не найден
                )
        }

    /**
     * Подписаться на Flow с именами typing пользователей.
     *
     * @param address Адрес чата
     * @param isGroup true для группового чата, false для диалога
     * @return Flow<List<String>> где String - имя пользователя
     */
    suspend operator fun invoke(
        address: String,
        isGroup: Boolean
    ): Result<Flow<List<String>>> = runCatchingOnIo {
        // Names are looked up again for every emitted login list, costing one contact query per
        // login per emission.
        typingRepository.getTypingUsersFlow(address, isGroup)
            .map { flow ->
                flow.map { loginList -> mapLoginsToNames(loginList) }
            }
    }
}
