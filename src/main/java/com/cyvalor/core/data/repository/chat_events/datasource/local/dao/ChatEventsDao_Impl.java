package com.cyvalor.core.data.repository.chat_events.datasource.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.cyvalor.core.data.dbroom.typeconverters.DateTypeConverter;
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventDbEntity;
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.EventTypeDbEntity;
import java.lang.Class;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ChatEventsDao_Impl implements ChatEventsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ChatEventDbEntity> __insertAdapterOfChatEventDbEntity;

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  public ChatEventsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChatEventDbEntity = new EntityInsertAdapter<ChatEventDbEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `chat_events` (`id`,`date`,`chatId`,`isGroup`,`eventType`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChatEventDbEntity entity) {
        statement.bindLong(1, entity.getId());
        final Long _tmp = __dateTypeConverter.dateToTimestamp(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getChatId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChatId());
        }
        final int _tmp_1 = entity.isGroup() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindText(5, __EventTypeDbEntity_enumToString(entity.getEventType()));
      }
    };
  }

  @Override
  public Object insert(final ChatEventDbEntity event,
      final Continuation<? super Long> $completion) {
    if (event == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfChatEventDbEntity.insertAndReturnId(_connection, event);
    }, $completion);
  }

  @Override
  public Object getLastEventByChatId(final String id, final boolean isGroup,
      final Continuation<? super ChatEventDbEntity> $completion) {
    final String _sql = "SELECT * FROM chat_events WHERE chatId = ? AND isGroup = ? ORDER BY date DESC LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _argIndex = 2;
        final int _tmpArg = isGroup ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmpArg);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGroup");
        final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventType");
        final ChatEventDbEntity _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final Date _tmpDate;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate);
          }
          _tmpDate = __dateTypeConverter.fromTimestamp(_tmp);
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
          final EventTypeDbEntity _tmpEventType;
          _tmpEventType = __EventTypeDbEntity_stringToEnum(_stmt.getText(_columnIndexOfEventType));
          _result = new ChatEventDbEntity(_tmpId,_tmpDate,_tmpChatId,_tmpIsGroup,_tmpEventType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<ChatEventDbEntity> subscribeLastEventByChatId(final String id, final boolean isGroup) {
    final String _sql = "SELECT * FROM chat_events WHERE chatId = ? AND isGroup = ? ORDER BY date DESC LIMIT 1";
    return FlowUtil.createFlow(__db, false, new String[] {"chat_events"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _argIndex = 2;
        final int _tmpArg = isGroup ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmpArg);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGroup");
        final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventType");
        final ChatEventDbEntity _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final Date _tmpDate;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate);
          }
          _tmpDate = __dateTypeConverter.fromTimestamp(_tmp);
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
          final EventTypeDbEntity _tmpEventType;
          _tmpEventType = __EventTypeDbEntity_stringToEnum(_stmt.getText(_columnIndexOfEventType));
          _result = new ChatEventDbEntity(_tmpId,_tmpDate,_tmpChatId,_tmpIsGroup,_tmpEventType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getChatLastEvents(final String chatId, final boolean isGroup,
      final Integer lastEventsCount,
      final Continuation<? super List<ChatEventDbEntity>> $completion) {
    final String _sql = "SELECT * FROM chat_events WHERE chatId = ? AND isGroup = ? ORDER BY date DESC LIMIT ?";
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
        _argIndex = 3;
        if (lastEventsCount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, lastEventsCount);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGroup");
        final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventType");
        final List<ChatEventDbEntity> _result = new ArrayList<ChatEventDbEntity>();
        while (_stmt.step()) {
          final ChatEventDbEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final Date _tmpDate;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDate);
          }
          _tmpDate = __dateTypeConverter.fromTimestamp(_tmp_1);
          final String _tmpChatId;
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _stmt.getText(_columnIndexOfChatId);
          }
          final boolean _tmpIsGroup;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsGroup));
          _tmpIsGroup = _tmp_2 != 0;
          final EventTypeDbEntity _tmpEventType;
          _tmpEventType = __EventTypeDbEntity_stringToEnum(_stmt.getText(_columnIndexOfEventType));
          _item = new ChatEventDbEntity(_tmpId,_tmpDate,_tmpChatId,_tmpIsGroup,_tmpEventType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM chat_events";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object delete(final String chatId, final boolean isGroup,
      final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM chat_events WHERE chatId = ? AND isGroup=?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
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
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __EventTypeDbEntity_enumToString(@NonNull final EventTypeDbEntity _value) {
    switch (_value) {
      case CALL: return "CALL";
      case MESSAGE: return "MESSAGE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private EventTypeDbEntity __EventTypeDbEntity_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CALL": return EventTypeDbEntity.CALL;
      case "MESSAGE": return EventTypeDbEntity.MESSAGE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
