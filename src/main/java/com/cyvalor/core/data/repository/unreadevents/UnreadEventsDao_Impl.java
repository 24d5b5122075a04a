package com.cyvalor.core.data.repository.unreadevents;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.lang.Class;
import java.lang.Integer;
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
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class UnreadEventsDao_Impl implements UnreadEventsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<UnreadEventsDbEntity> __insertAdapterOfUnreadEventsDbEntity;

  public UnreadEventsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUnreadEventsDbEntity = new EntityInsertAdapter<UnreadEventsDbEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `unread_events` (`chatId`,`count`,`lastEventId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UnreadEventsDbEntity entity) {
        if (entity.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChatId());
        }
        statement.bindLong(2, entity.getCount());
        if (entity.getLastEventId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLastEventId());
        }
      }
    };
  }

  @Override
  public Object insert(final UnreadEventsDbEntity unreadEvents,
      final Continuation<? super Unit> $completion) {
    if (unreadEvents == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUnreadEventsDbEntity.insert(_connection, unreadEvents);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<Integer> getAllUnreadEventsCountFlow() {
    final String _sql = "SELECT IFNULL(SUM(count), 0) FROM unread_events";
    return FlowUtil.createFlow(__db, false, new String[] {"unread_events"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
  public Flow<Integer> getUnreadEventsCountFlow(final String chatId) {
    final String _sql = "SELECT IFNULL(SUM(count), 0) FROM unread_events WHERE chatId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"unread_events"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chatId);
        }
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
  public Object getAllUnreadEventsCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT IFNULL(SUM(count), 0) FROM unread_events";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
  public Object getUnreadEventsCount(final String chatId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT IFNULL(SUM(count), 0) FROM unread_events WHERE chatId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chatId);
        }
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
  public Object getUnreadEvents(final String chatId,
      final Continuation<? super UnreadEventsDbEntity> $completion) {
    final String _sql = "SELECT * FROM unread_events WHERE chatId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chatId);
        }
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfLastEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastEventId");
        final UnreadEventsDbEntity _result;
        if (_stmt.step()) {
          final String _tmpChatId;
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _stmt.getText(_columnIndexOfChatId);
          }
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final String _tmpLastEventId;
          if (_stmt.isNull(_columnIndexOfLastEventId)) {
            _tmpLastEventId = null;
          } else {
            _tmpLastEventId = _stmt.getText(_columnIndexOfLastEventId);
          }
          _result = new UnreadEventsDbEntity(_tmpChatId,_tmpCount,_tmpLastEventId);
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
  public Object delete(final String chatId, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM unread_events WHERE chatId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chatId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM unread_events";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
