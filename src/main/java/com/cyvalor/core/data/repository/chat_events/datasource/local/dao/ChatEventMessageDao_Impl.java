package com.cyvalor.core.data.repository.chat_events.datasource.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.cyvalor.core.data.repository.chat_events.datasource.local.entity.ChatEventMessageDbEntity;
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
public final class ChatEventMessageDao_Impl implements ChatEventMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ChatEventMessageDbEntity> __insertAdapterOfChatEventMessageDbEntity;

  public ChatEventMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChatEventMessageDbEntity = new EntityInsertAdapter<ChatEventMessageDbEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `chat_events_message` (`id`,`messageId`,`fromName`,`isIncoming`,`text`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChatEventMessageDbEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMessageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMessageId());
        }
        if (entity.getFromName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFromName());
        }
        final int _tmp = entity.isIncoming() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getText());
        }
      }
    };
  }

  @Override
  public Object insert(final ChatEventMessageDbEntity event,
      final Continuation<? super Long> $completion) {
    if (event == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfChatEventMessageDbEntity.insertAndReturnId(_connection, event);
    }, $completion);
  }

  @Override
  public Object getMessageEventById(final long id,
      final Continuation<? super ChatEventMessageDbEntity> $completion) {
    final String _sql = "SELECT * FROM chat_events_message WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageId");
        final int _columnIndexOfFromName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromName");
        final int _columnIndexOfIsIncoming = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isIncoming");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final ChatEventMessageDbEntity _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpMessageId;
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = _stmt.getText(_columnIndexOfMessageId);
          }
          final String _tmpFromName;
          if (_stmt.isNull(_columnIndexOfFromName)) {
            _tmpFromName = null;
          } else {
            _tmpFromName = _stmt.getText(_columnIndexOfFromName);
          }
          final boolean _tmpIsIncoming;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsIncoming));
          _tmpIsIncoming = _tmp != 0;
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          _result = new ChatEventMessageDbEntity(_tmpId,_tmpMessageId,_tmpFromName,_tmpIsIncoming,_tmpText);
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
