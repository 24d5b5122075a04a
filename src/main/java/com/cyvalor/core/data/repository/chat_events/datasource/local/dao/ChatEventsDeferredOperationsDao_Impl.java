package com.cyvalor.core.data.repository.chat_events.datasource.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventsDeferredOperation;
import java.lang.Class;
import java.lang.IllegalArgumentException;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ChatEventsDeferredOperationsDao_Impl implements ChatEventsDeferredOperationsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ChatEventsDeferredOperation> __insertAdapterOfChatEventsDeferredOperation;

  private final EntityDeleteOrUpdateAdapter<ChatEventsDeferredOperation> __deleteAdapterOfChatEventsDeferredOperation;

  public ChatEventsDeferredOperationsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChatEventsDeferredOperation = new EntityInsertAdapter<ChatEventsDeferredOperation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `chat_events_deferred_operations` (`chatId`,`isGroup`,`operationType`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChatEventsDeferredOperation entity) {
        if (entity.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChatId());
        }
        final int _tmp = entity.isGroup() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindText(3, __OperationType_enumToString(entity.getOperationType()));
      }
    };
    this.__deleteAdapterOfChatEventsDeferredOperation = new EntityDeleteOrUpdateAdapter<ChatEventsDeferredOperation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `chat_events_deferred_operations` WHERE `chatId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChatEventsDeferredOperation entity) {
        if (entity.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChatId());
        }
      }
    };
  }

  @Override
  public Object insert(final ChatEventsDeferredOperation event,
      final Continuation<? super Unit> $completion) {
    if (event == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfChatEventsDeferredOperation.insert(_connection, event);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final ChatEventsDeferredOperation event,
      final Continuation<? super Unit> $completion) {
    if (event == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfChatEventsDeferredOperation.handle(_connection, event);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getDeferredOperation(final String chatId, final boolean isGroup,
      final Continuation<? super ChatEventsDeferredOperation> $completion) {
    final String _sql = "SELECT * FROM chat_events_deferred_operations WHERE chatId = ? AND isGroup = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chatId);
        }
        _argIndex = 2;
        final int _tmp = isGroup ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGroup");
        final int _columnIndexOfOperationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operationType");
        final ChatEventsDeferredOperation _result;
        if (_stmt.step()) {
          final String _tmpChatId;
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _stmt.getText(_columnIndexOfChatId);
          }
          final boolean _tmpIsGroup;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsGroup));
          _tmpIsGroup = _tmp_1 != 0;
          final ChatEventsDeferredOperation.OperationType _tmpOperationType;
          _tmpOperationType = __OperationType_stringToEnum(_stmt.getText(_columnIndexOfOperationType));
          _result = new ChatEventsDeferredOperation(_tmpChatId,_tmpIsGroup,_tmpOperationType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __OperationType_enumToString(
      @NonNull final ChatEventsDeferredOperation.OperationType _value) {
    switch (_value) {
      case NEED_FORCE_UPDATE: return "NEED_FORCE_UPDATE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private ChatEventsDeferredOperation.OperationType __OperationType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "NEED_FORCE_UPDATE": return ChatEventsDeferredOperation.OperationType.NEED_FORCE_UPDATE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
