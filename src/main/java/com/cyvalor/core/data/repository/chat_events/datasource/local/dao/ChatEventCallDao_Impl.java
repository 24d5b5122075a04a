package com.cyvalor.core.data.repository.chat_events.datasource.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventCallDbEntity;
import java.lang.Class;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ChatEventCallDao_Impl implements ChatEventCallDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ChatEventCallDbEntity> __insertAdapterOfChatEventCallDbEntity;

  public ChatEventCallDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChatEventCallDbEntity = new EntityInsertAdapter<ChatEventCallDbEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `chat_events_call` (`id`,`callId`,`isIncoming`,`isVideoCall`,`isSuccessful`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChatEventCallDbEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCallId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCallId());
        }
        final int _tmp = entity.isIncoming() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isVideoCall() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isSuccessful() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
      }
    };
  }

  @Override
  public Object insert(final ChatEventCallDbEntity event,
      final Continuation<? super Long> $completion) {
    if (event == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfChatEventCallDbEntity.insertAndReturnId(_connection, event);
    }, $completion);
  }

  @Override
  public Object getCallEventById(final long id,
      final Continuation<? super ChatEventCallDbEntity> $completion) {
    final String _sql = "SELECT * FROM chat_events_call WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
        final int _columnIndexOfIsIncoming = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isIncoming");
        final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVideoCall");
        final int _columnIndexOfIsSuccessful = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSuccessful");
        final ChatEventCallDbEntity _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpCallId;
          if (_stmt.isNull(_columnIndexOfCallId)) {
            _tmpCallId = null;
          } else {
            _tmpCallId = _stmt.getText(_columnIndexOfCallId);
          }
          final boolean _tmpIsIncoming;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsIncoming));
          _tmpIsIncoming = _tmp != 0;
          final boolean _tmpIsVideoCall;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
          _tmpIsVideoCall = _tmp_1 != 0;
          final boolean _tmpIsSuccessful;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSuccessful));
          _tmpIsSuccessful = _tmp_2 != 0;
          _result = new ChatEventCallDbEntity(_tmpId,_tmpCallId,_tmpIsIncoming,_tmpIsVideoCall,_tmpIsSuccessful);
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
}
