package com.cyvalor.core.data.repository.recents_chats.datasource.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.cyvalor.core.data.repository.recents_chats.datasource.local.model.RecentChatDbEntity;
import java.lang.Class;
import java.lang.Integer;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class RecentChatsDao_Impl implements RecentChatsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RecentChatDbEntity> __insertAdapterOfRecentChatDbEntity;

  public RecentChatsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRecentChatDbEntity = new EntityInsertAdapter<RecentChatDbEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recent_chats` (`chatId`,`isGroup`,`name`,`unreadEventsCount`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecentChatDbEntity entity) {
        if (entity.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getChatId());
        }
        final int _tmp = entity.isGroup() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        statement.bindLong(4, entity.getUnreadEventsCount());
      }
    };
  }

  @Override
  public Object insertAll(final List<RecentChatDbEntity> chats,
      final Continuation<? super Unit> $completion) {
    if (chats == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfRecentChatDbEntity.insert(_connection, chats);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateChatsList(final List<RecentChatDbEntity> chats,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
      return RecentChatsDao.super.updateChatsList(chats, _cont);
    }, $completion);
  }

  @Override
  public Object getRecentChats(final Continuation<? super List<RecentChatDbEntity>> $completion) {
    final String _sql = "SELECT * FROM recent_chats ORDER BY rowid";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGroup");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfUnreadEventsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unreadEventsCount");
        final List<RecentChatDbEntity> _result = new ArrayList<RecentChatDbEntity>();
        while (_stmt.step()) {
          final RecentChatDbEntity _item;
          final String _tmpChatId;
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _stmt.getText(_columnIndexOfChatId);
          }
          final boolean _tmpIsGroup;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsGroup));
          _tmpIsGroup = _tmp != 0;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final int _tmpUnreadEventsCount;
          _tmpUnreadEventsCount = (int) (_stmt.getLong(_columnIndexOfUnreadEventsCount));
          _item = new RecentChatDbEntity(_tmpChatId,_tmpIsGroup,_tmpName,_tmpUnreadEventsCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<RecentChatDbEntity>> subscribeRecentChats() {
    final String _sql = "SELECT * FROM recent_chats ORDER BY rowid";
    return FlowUtil.createFlow(__db, false, new String[] {"recent_chats"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGroup");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfUnreadEventsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unreadEventsCount");
        final List<RecentChatDbEntity> _result = new ArrayList<RecentChatDbEntity>();
        while (_stmt.step()) {
          final RecentChatDbEntity _item;
          final String _tmpChatId;
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _stmt.getText(_columnIndexOfChatId);
          }
          final boolean _tmpIsGroup;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsGroup));
          _tmpIsGroup = _tmp != 0;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final int _tmpUnreadEventsCount;
          _tmpUnreadEventsCount = (int) (_stmt.getLong(_columnIndexOfUnreadEventsCount));
          _item = new RecentChatDbEntity(_tmpChatId,_tmpIsGroup,_tmpName,_tmpUnreadEventsCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM recent_chats";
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

  @Override
  public Object delete(final String chatId, final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM recent_chats WHERE chatId = ?";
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
}
