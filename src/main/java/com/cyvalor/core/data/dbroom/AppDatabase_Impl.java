package com.cyvalor.core.data.dbroom;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.cyvalor.core.data.repository.chat_events.datasource.local.dao.ChatEventCallDao;
import com.cyvalor.core.data.repository.chat_events.datasource.local.dao.ChatEventCallDao_Impl;
import com.cyvalor.core.data.repository.chat_events.datasource.local.dao.ChatEventMessageDao;
import com.cyvalor.core.data.repository.chat_events.datasource.local.dao.ChatEventMessageDao_Impl;
import com.cyvalor.core.data.repository.chat_events.datasource.local.dao.ChatEventsDao;
import com.cyvalor.core.data.repository.chat_events.datasource.local.dao.ChatEventsDao_Impl;
import com.cyvalor.core.data.repository.chat_events.datasource.local.dao.ChatEventsDeferredOperationsDao;
import com.cyvalor.core.data.repository.chat_events.datasource.local.dao.ChatEventsDeferredOperationsDao_Impl;
import com.cyvalor.core.data.repository.logging.RemoteLogsDao;
import com.cyvalor.core.data.repository.logging.RemoteLogsDao_Impl;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsDao;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsDao_Impl;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsRemoteKeysDao;
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsRemoteKeysDao_Impl;
import com.cyvalor.core.data.repository.recents_chats.datasource.local.dao.RecentChatsDao;
import com.cyvalor.core.data.repository.recents_chats.datasource.local.dao.RecentChatsDao_Impl;
import com.cyvalor.core.data.repository.unreadevents.UnreadEventsDao;
import com.cyvalor.core.data.repository.unreadevents.UnreadEventsDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile UnreadEventsDao _unreadEventsDao;

  private volatile RecentChatsDao _recentChatsDao;

  private volatile ChatEventCallDao _chatEventCallDao;

  private volatile ChatEventsDeferredOperationsDao _chatEventsDeferredOperationsDao;

  private volatile ChatEventMessageDao _chatEventMessageDao;

  private volatile ChatEventsDao _chatEventsDao;

  private volatile RecentCallsDao _recentCallsDao;

  private volatile RecentCallsRemoteKeysDao _recentCallsRemoteKeysDao;

  private volatile RemoteLogsDao _remoteLogsDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(6, "ea025c25ef9961def671f650e0afa2f9", "eed75607b05305510ad5c6e69c0c7c14") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `unread_events` (`chatId` TEXT NOT NULL, `count` INTEGER NOT NULL, `lastEventId` TEXT, PRIMARY KEY(`chatId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recent_chats` (`chatId` TEXT NOT NULL, `isGroup` INTEGER NOT NULL, `name` TEXT NOT NULL, `unreadEventsCount` INTEGER NOT NULL, PRIMARY KEY(`chatId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `chatId` TEXT NOT NULL, `isGroup` INTEGER NOT NULL, `eventType` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_events_date_chatId_isGroup_eventType` ON `chat_events` (`date`, `chatId`, `isGroup`, `eventType`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_events_message` (`id` INTEGER NOT NULL, `messageId` TEXT NOT NULL, `fromName` TEXT NOT NULL, `isIncoming` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `chat_events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_events_call` (`id` INTEGER NOT NULL, `callId` TEXT NOT NULL, `isIncoming` INTEGER NOT NULL, `isVideoCall` INTEGER NOT NULL, `isSuccessful` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `chat_events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_events_deferred_operations` (`chatId` TEXT NOT NULL, `isGroup` INTEGER NOT NULL, `operationType` TEXT NOT NULL, PRIMARY KEY(`chatId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recent_calls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `callId` TEXT NOT NULL, `userLogin` TEXT NOT NULL, `date` INTEGER NOT NULL, `isIncoming` INTEGER NOT NULL, `isVideoCall` INTEGER NOT NULL, `isSuccessful` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recent_calls_remote_keys` (`id` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `remote_logs` (`tag` TEXT NOT NULL, `message` TEXT NOT NULL, `date` INTEGER NOT NULL, `logLevel` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea025c25ef9961def671f650e0afa2f9')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `unread_events`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recent_chats`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_events`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_events_message`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_events_call`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_events_deferred_operations`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recent_calls`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recent_calls_remote_keys`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `remote_logs`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsUnreadEvents = new HashMap<String, TableInfo.Column>(3);
        _columnsUnreadEvents.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnreadEvents.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnreadEvents.put("lastEventId", new TableInfo.Column("lastEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUnreadEvents = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUnreadEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnreadEvents = new TableInfo("unread_events", _columnsUnreadEvents, _foreignKeysUnreadEvents, _indicesUnreadEvents);
        final TableInfo _existingUnreadEvents = TableInfo.read(connection, "unread_events");
        if (!_infoUnreadEvents.equals(_existingUnreadEvents)) {
          return new RoomOpenDelegate.ValidationResult(false, "unread_events(com.cyvalor.core.data.repository.unreadevents.UnreadEventsDbEntity).\n"
                  + " Expected:\n" + _infoUnreadEvents + "\n"
                  + " Found:\n" + _existingUnreadEvents);
        }
        final Map<String, TableInfo.Column> _columnsRecentChats = new HashMap<String, TableInfo.Column>(4);
        _columnsRecentChats.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentChats.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentChats.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentChats.put("unreadEventsCount", new TableInfo.Column("unreadEventsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecentChats = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRecentChats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentChats = new TableInfo("recent_chats", _columnsRecentChats, _foreignKeysRecentChats, _indicesRecentChats);
        final TableInfo _existingRecentChats = TableInfo.read(connection, "recent_chats");
        if (!_infoRecentChats.equals(_existingRecentChats)) {
          return new RoomOpenDelegate.ValidationResult(false, "recent_chats(com.cyvalor.core.data.repository.recents_chats.datasource.local.model.RecentChatDbEntity).\n"
                  + " Expected:\n" + _infoRecentChats + "\n"
                  + " Found:\n" + _existingRecentChats);
        }
        final Map<String, TableInfo.Column> _columnsChatEvents = new HashMap<String, TableInfo.Column>(5);
        _columnsChatEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEvents.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEvents.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEvents.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEvents.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChatEvents = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChatEvents = new HashSet<TableInfo.Index>(1);
        _indicesChatEvents.add(new TableInfo.Index("index_chat_events_date_chatId_isGroup_eventType", true, Arrays.asList("date", "chatId", "isGroup", "eventType"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoChatEvents = new TableInfo("chat_events", _columnsChatEvents, _foreignKeysChatEvents, _indicesChatEvents);
        final TableInfo _existingChatEvents = TableInfo.read(connection, "chat_events");
        if (!_infoChatEvents.equals(_existingChatEvents)) {
          return new RoomOpenDelegate.ValidationResult(false, "chat_events(com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventDbEntity).\n"
                  + " Expected:\n" + _infoChatEvents + "\n"
                  + " Found:\n" + _existingChatEvents);
        }
        final Map<String, TableInfo.Column> _columnsChatEventsMessage = new HashMap<String, TableInfo.Column>(5);
        _columnsChatEventsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEventsMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEventsMessage.put("fromName", new TableInfo.Column("fromName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEventsMessage.put("isIncoming", new TableInfo.Column("isIncoming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEventsMessage.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChatEventsMessage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChatEventsMessage.add(new TableInfo.ForeignKey("chat_events", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesChatEventsMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatEventsMessage = new TableInfo("chat_events_message", _columnsChatEventsMessage, _foreignKeysChatEventsMessage, _indicesChatEventsMessage);
        final TableInfo _existingChatEventsMessage = TableInfo.read(connection, "chat_events_message");
        if (!_infoChatEventsMessage.equals(_existingChatEventsMessage)) {
          return new RoomOpenDelegate.ValidationResult(false, "chat_events_message(com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventMessageDbEntity).\n"
                  + " Expected:\n" + _infoChatEventsMessage + "\n"
                  + " Found:\n" + _existingChatEventsMessage);
        }
        final Map<String, TableInfo.Column> _columnsChatEventsCall = new HashMap<String, TableInfo.Column>(5);
        _columnsChatEventsCall.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEventsCall.put("callId", new TableInfo.Column("callId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEventsCall.put("isIncoming", new TableInfo.Column("isIncoming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEventsCall.put("isVideoCall", new TableInfo.Column("isVideoCall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEventsCall.put("isSuccessful", new TableInfo.Column("isSuccessful", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChatEventsCall = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChatEventsCall.add(new TableInfo.ForeignKey("chat_events", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesChatEventsCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatEventsCall = new TableInfo("chat_events_call", _columnsChatEventsCall, _foreignKeysChatEventsCall, _indicesChatEventsCall);
        final TableInfo _existingChatEventsCall = TableInfo.read(connection, "chat_events_call");
        if (!_infoChatEventsCall.equals(_existingChatEventsCall)) {
          return new RoomOpenDelegate.ValidationResult(false, "chat_events_call(com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventCallDbEntity).\n"
                  + " Expected:\n" + _infoChatEventsCall + "\n"
                  + " Found:\n" + _existingChatEventsCall);
        }
        final Map<String, TableInfo.Column> _columnsChatEventsDeferredOperations = new HashMap<String, TableInfo.Column>(3);
        _columnsChatEventsDeferredOperations.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEventsDeferredOperations.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEventsDeferredOperations.put("operationType", new TableInfo.Column("operationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChatEventsDeferredOperations = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChatEventsDeferredOperations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatEventsDeferredOperations = new TableInfo("chat_events_deferred_operations", _columnsChatEventsDeferredOperations, _foreignKeysChatEventsDeferredOperations, _indicesChatEventsDeferredOperations);
        final TableInfo _existingChatEventsDeferredOperations = TableInfo.read(connection, "chat_events_deferred_operations");
        if (!_infoChatEventsDeferredOperations.equals(_existingChatEventsDeferredOperations)) {
          return new RoomOpenDelegate.ValidationResult(false, "chat_events_deferred_operations(com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventsDeferredOperation).\n"
                  + " Expected:\n" + _infoChatEventsDeferredOperations + "\n"
                  + " Found:\n" + _existingChatEventsDeferredOperations);
        }
        final Map<String, TableInfo.Column> _columnsRecentCalls = new HashMap<String, TableInfo.Column>(7);
        _columnsRecentCalls.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCalls.put("callId", new TableInfo.Column("callId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCalls.put("userLogin", new TableInfo.Column("userLogin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCalls.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCalls.put("isIncoming", new TableInfo.Column("isIncoming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCalls.put("isVideoCall", new TableInfo.Column("isVideoCall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCalls.put("isSuccessful", new TableInfo.Column("isSuccessful", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecentCalls = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRecentCalls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentCalls = new TableInfo("recent_calls", _columnsRecentCalls, _foreignKeysRecentCalls, _indicesRecentCalls);
        final TableInfo _existingRecentCalls = TableInfo.read(connection, "recent_calls");
        if (!_infoRecentCalls.equals(_existingRecentCalls)) {
          return new RoomOpenDelegate.ValidationResult(false, "recent_calls(com.cyvalor.core.data.repository.recent_calls.model.RecentCallDs).\n"
                  + " Expected:\n" + _infoRecentCalls + "\n"
                  + " Found:\n" + _existingRecentCalls);
        }
        final Map<String, TableInfo.Column> _columnsRecentCallsRemoteKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentCallsRemoteKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCallsRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCallsRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecentCallsRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRecentCallsRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentCallsRemoteKeys = new TableInfo("recent_calls_remote_keys", _columnsRecentCallsRemoteKeys, _foreignKeysRecentCallsRemoteKeys, _indicesRecentCallsRemoteKeys);
        final TableInfo _existingRecentCallsRemoteKeys = TableInfo.read(connection, "recent_calls_remote_keys");
        if (!_infoRecentCallsRemoteKeys.equals(_existingRecentCallsRemoteKeys)) {
          return new RoomOpenDelegate.ValidationResult(false, "recent_calls_remote_keys(com.cyvalor.core.data.repository.recent_calls.datasource.local.model.RecentCallRemoteKeysDbEntity).\n"
                  + " Expected:\n" + _infoRecentCallsRemoteKeys + "\n"
                  + " Found:\n" + _existingRecentCallsRemoteKeys);
        }
        final Map<String, TableInfo.Column> _columnsRemoteLogs = new HashMap<String, TableInfo.Column>(4);
        _columnsRemoteLogs.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteLogs.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteLogs.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteLogs.put("logLevel", new TableInfo.Column("logLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRemoteLogs = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRemoteLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteLogs = new TableInfo("remote_logs", _columnsRemoteLogs, _foreignKeysRemoteLogs, _indicesRemoteLogs);
        final TableInfo _existingRemoteLogs = TableInfo.read(connection, "remote_logs");
        if (!_infoRemoteLogs.equals(_existingRemoteLogs)) {
          return new RoomOpenDelegate.ValidationResult(false, "remote_logs(com.cyvalor.core.data.repository.logging.RemoteLogsDbEntity).\n"
                  + " Expected:\n" + _infoRemoteLogs + "\n"
                  + " Found:\n" + _existingRemoteLogs);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "unread_events", "recent_chats", "chat_events", "chat_events_message", "chat_events_call", "chat_events_deferred_operations", "recent_calls", "recent_calls_remote_keys", "remote_logs");
  }

  @Override
  public void clearAllTables() {
    super.performClear(true, "unread_events", "recent_chats", "chat_events", "chat_events_message", "chat_events_call", "chat_events_deferred_operations", "recent_calls", "recent_calls_remote_keys", "remote_logs");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UnreadEventsDao.class, UnreadEventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentChatsDao.class, RecentChatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatEventCallDao.class, ChatEventCallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatEventsDeferredOperationsDao.class, ChatEventsDeferredOperationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatEventMessageDao.class, ChatEventMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatEventsDao.class, ChatEventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentCallsDao.class, RecentCallsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentCallsRemoteKeysDao.class, RecentCallsRemoteKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteLogsDao.class, RemoteLogsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_5_6_Impl());
    return _autoMigrations;
  }

  @Override
  public UnreadEventsDao unreadEventsDao() {
    if (_unreadEventsDao != null) {
      return _unreadEventsDao;
    } else {
      synchronized(this) {
        if(_unreadEventsDao == null) {
          _unreadEventsDao = new UnreadEventsDao_Impl(this);
        }
        return _unreadEventsDao;
      }
    }
  }

  @Override
  public RecentChatsDao recentChatsDao() {
    if (_recentChatsDao != null) {
      return _recentChatsDao;
    } else {
      synchronized(this) {
        if(_recentChatsDao == null) {
          _recentChatsDao = new RecentChatsDao_Impl(this);
        }
        return _recentChatsDao;
      }
    }
  }

  @Override
  public ChatEventCallDao chatEventCallDao() {
    if (_chatEventCallDao != null) {
      return _chatEventCallDao;
    } else {
      synchronized(this) {
        if(_chatEventCallDao == null) {
          _chatEventCallDao = new ChatEventCallDao_Impl(this);
        }
        return _chatEventCallDao;
      }
    }
  }

  @Override
  public ChatEventsDeferredOperationsDao chatEventsDeferredOperationsDao() {
    if (_chatEventsDeferredOperationsDao != null) {
      return _chatEventsDeferredOperationsDao;
    } else {
      synchronized(this) {
        if(_chatEventsDeferredOperationsDao == null) {
          _chatEventsDeferredOperationsDao = new ChatEventsDeferredOperationsDao_Impl(this);
        }
        return _chatEventsDeferredOperationsDao;
      }
    }
  }

  @Override
  public ChatEventMessageDao chatEventMessageDao() {
    if (_chatEventMessageDao != null) {
      return _chatEventMessageDao;
    } else {
      synchronized(this) {
        if(_chatEventMessageDao == null) {
          _chatEventMessageDao = new ChatEventMessageDao_Impl(this);
        }
        return _chatEventMessageDao;
      }
    }
  }

  @Override
  public ChatEventsDao chatEventsDao() {
    if (_chatEventsDao != null) {
      return _chatEventsDao;
    } else {
      synchronized(this) {
        if(_chatEventsDao == null) {
          _chatEventsDao = new ChatEventsDao_Impl(this);
        }
        return _chatEventsDao;
      }
    }
  }

  @Override
  public RecentCallsDao recentCallsDao() {
    if (_recentCallsDao != null) {
      return _recentCallsDao;
    } else {
      synchronized(this) {
        if(_recentCallsDao == null) {
          _recentCallsDao = new RecentCallsDao_Impl(this);
        }
        return _recentCallsDao;
      }
    }
  }

  @Override
  public RecentCallsRemoteKeysDao recentCallsRemoteKeysDao() {
    if (_recentCallsRemoteKeysDao != null) {
      return _recentCallsRemoteKeysDao;
    } else {
      synchronized(this) {
        if(_recentCallsRemoteKeysDao == null) {
          _recentCallsRemoteKeysDao = new RecentCallsRemoteKeysDao_Impl(this);
        }
        return _recentCallsRemoteKeysDao;
      }
    }
  }

  @Override
  public RemoteLogsDao remoteLogsDao() {
    if (_remoteLogsDao != null) {
      return _remoteLogsDao;
    } else {
      synchronized(this) {
        if(_remoteLogsDao == null) {
          _remoteLogsDao = new RemoteLogsDao_Impl(this);
        }
        return _remoteLogsDao;
      }
    }
  }
}
