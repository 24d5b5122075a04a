/*
 * Declares the Room database that holds unread events, recent chats, chat events with their
 * message, call and deferred-operation tables, recent calls with their remote keys, and remote
 * logs. Room generates the concrete class from this abstract one. Callers reach each table set
 * through the matching DAO accessor and run their queries through it. Date fields in any entity
 * are stored through the shared type converter.
 */
package com.cyvalor.core.data.dbroom

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cyvalor.core.data.dbroom.migrations.AutoMigration5to6
import com.cyvalor.core.data.dbroom.typeconverters.DateTypeConverter
import com.cyvalor.core.data.repository.chat_events.datasource.local.dao.ChatEventCallDao
import com.cyvalor.core.data.repository.chat_events.datasource.local.dao.ChatEventMessageDao
import com.cyvalor.core.data.repository.chat_events.datasource.local.dao.ChatEventsDao
import com.cyvalor.core.data.repository.chat_events.datasource.local.dao.ChatEventsDeferredOperationsDao
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventCallDbEntity
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventDbEntity
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventMessageDbEntity
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventsDeferredOperation
import com.cyvalor.core.data.repository.logging.RemoteLogsDao
import com.cyvalor.core.data.repository.logging.RemoteLogsDbEntity
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsDao
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsRemoteKeysDao
import com.cyvalor.core.data.repository.recent_calls.datasource.local.model.RecentCallRemoteKeysDbEntity
import com.cyvalor.core.data.repository.recent_calls.model.RecentCallDs
import com.cyvalor.core.data.repository.recents_chats.datasource.local.dao.RecentChatsDao
import com.cyvalor.core.data.repository.recents_chats.datasource.local.model.RecentChatDbEntity
import com.cyvalor.core.data.repository.unreadevents.UnreadEventsDao
import com.cyvalor.core.data.repository.unreadevents.UnreadEventsDbEntity

/**
 * Version 6 is the current schema. A database at version 5 is upgraded by Room's generated
 * auto-migration, after which AutoMigration5to6 empties the recent-call tables. No migration from
 * versions below 5 is declared here. Changing any entity requires raising the version and
 * declaring a matching migration.
 */
@Database(
    entities = [
        UnreadEventsDbEntity::class,
        RecentChatDbEntity::class,
        ChatEventDbEntity::class,
        ChatEventMessageDbEntity::class,
        ChatEventCallDbEntity::class,
        ChatEventsDeferredOperation::class,
        RecentCallDs::class,
        RecentCallRemoteKeysDbEntity::class,
        RemoteLogsDbEntity::class,
    ],
    exportSchema = true,
    version = 6,
    autoMigrations = [
        AutoMigration(from = 5, to = 6, spec = AutoMigration5to6::class),
    ],
)
/**
 * Registered at database level, so every entity and DAO can use Date fields, which are stored as
 * Long milliseconds.
 */
@TypeConverters(value = [DateTypeConverter::class])
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements each accessor, and the DAO it returns works on this database's tables.
     */
    abstract fun unreadEventsDao(): UnreadEventsDao
    abstract fun recentChatsDao(): RecentChatsDao
    abstract fun chatEventCallDao(): ChatEventCallDao
    abstract fun chatEventsDeferredOperationsDao(): ChatEventsDeferredOperationsDao
    abstract fun chatEventMessageDao(): ChatEventMessageDao
    abstract fun chatEventsDao(): ChatEventsDao
    abstract fun recentCallsDao(): RecentCallsDao
    abstract fun recentCallsRemoteKeysDao(): RecentCallsRemoteKeysDao
    abstract fun remoteLogsDao(): RemoteLogsDao
}
