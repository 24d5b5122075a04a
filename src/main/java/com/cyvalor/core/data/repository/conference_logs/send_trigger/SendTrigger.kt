package com.cyvalor.core.data.repository.conference_logs.send_trigger

import com.cyvalor.core.domain.model.conference.ConferenceLogRecord

/**
 * Триггеры определяют момент, когда нужно отправлять логи конференции на сервер
 */
interface SendTrigger {
    /**
     * Проверка условий отправки
     *
     * @param lastSendTimeMs - время последней отправки
     * @param currentTimeMs - текущее время
     * @param prevRecords - список ранее добавленных записей
     * @param newRecord - записи, которые будут добавлены
     * @return true, если нужно отправить логи
     */
    fun check(
        lastSendTimeMs: Long?,
        currentTimeMs: Long,
        prevRecords: List<ConferenceLogRecord>,
        newRecord: ConferenceLogRecord
    ): Boolean
}
