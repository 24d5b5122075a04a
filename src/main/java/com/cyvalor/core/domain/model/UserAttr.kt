package com.cyvalor.core.domain.model

/**
 * Возможные значения атрибута у участника.
 */
enum class UserAttr(val arg : String) {
    /** Владелец конференции (чел, с которого начали конф) */
    OWNER("owner"),
    /** Модератор (админ) конференции */
    MODERATOR("moderator"),
    /** Ведущий (видимый мик) */
    PRESENTER("presenter"),
    /** Скрытый мик */
    SPEAKER("speaker"),
    /** "Участник - Докладчик" */
    VISIBLE("visible"),
    /** Писатель (доклад, вопросы) */
    WRITER("writer"),
    /** Забанен / пнут пользователь */
    BAN_STATE("banned"),
    /** Кикнут пользователь */
    KICK("hangup"),
    /** Пользователь просит дать ему мик */
    WANT_SPEAK("wantspeak"),
    /** Пользователь просит дать ему или его мику поделиться контентом */
    WANT_SHARE("wantshare");

    companion object {
        /**
         * Matching is exact and case-sensitive against arg. An unknown string gives null, not an
         * exception.
         */
        fun fromString(attr : String) = map[attr]

        /**
         * Ban levels are strings because attribute values arrive as strings.
         */
        const val BAN_LEVEL_NONE = "0"
        const val BAN_LEVEL_SOFT = "1"
        const val BAN_LEVEL_HARD = "2"

        private val map = values().associateBy { it.arg }
    }
}
