package com.cyvalor.core.data.repository.recent_calls.datasource.local.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.cyvalor.core.data.dbroom.typeconverters.DateTypeConverter;
import com.cyvalor.core.data.repository.recent_calls.model.RecentCallDs;
import java.lang.Class;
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
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class RecentCallsDao_Impl implements RecentCallsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RecentCallDs> __insertAdapterOfRecentCallDs;

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  public RecentCallsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRecentCallDs = new EntityInsertAdapter<RecentCallDs>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recent_calls` (`id`,`callId`,`userLogin`,`date`,`isIncoming`,`isVideoCall`,`isSuccessful`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecentCallDs entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCallId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCallId());
        }
        if (entity.getUserLogin() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserLogin());
        }
        final Long _tmp = __dateTypeConverter.dateToTimestamp(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final int _tmp_1 = entity.isIncoming() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.isVideoCall() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.isSuccessful() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
      }
    };
  }

  @Override
  public Object insertAll(final List<RecentCallDs> recentCalls,
      final Continuation<? super Unit> $completion) {
    if (recentCalls == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfRecentCallDs.insert(_connection, recentCalls);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object replaceAll(final List<RecentCallDs> recentCalls,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
      return RecentCallsDao.super.replaceAll(recentCalls, _cont);
    }, $completion);
  }

  @Override
  public PagingSource<Integer, RecentCallDs> getPagingRecentCalls() {
    final String _sql = "SELECT * FROM recent_calls";
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql);
    return new LimitOffsetPagingSource<RecentCallDs>(_rawQuery, __db, "recent_calls") {
      @Override
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends RecentCallDs>> $completion) {
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
            final int _columnIndexOfUserLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userLogin");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfIsIncoming = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isIncoming");
            final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVideoCall");
            final int _columnIndexOfIsSuccessful = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSuccessful");
            final List<RecentCallDs> _result = new ArrayList<RecentCallDs>();
            while (_stmt.step()) {
              final RecentCallDs _item;
              final int _tmpId;
              _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
              final String _tmpCallId;
              if (_stmt.isNull(_columnIndexOfCallId)) {
                _tmpCallId = null;
              } else {
                _tmpCallId = _stmt.getText(_columnIndexOfCallId);
              }
              final String _tmpUserLogin;
              if (_stmt.isNull(_columnIndexOfUserLogin)) {
                _tmpUserLogin = null;
              } else {
                _tmpUserLogin = _stmt.getText(_columnIndexOfUserLogin);
              }
              final Date _tmpDate;
              final Long _tmp;
              if (_stmt.isNull(_columnIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getLong(_columnIndexOfDate);
              }
              _tmpDate = __dateTypeConverter.fromTimestamp(_tmp);
              final boolean _tmpIsIncoming;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsIncoming));
              _tmpIsIncoming = _tmp_1 != 0;
              final boolean _tmpIsVideoCall;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
              _tmpIsVideoCall = _tmp_2 != 0;
              final boolean _tmpIsSuccessful;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsSuccessful));
              _tmpIsSuccessful = _tmp_3 != 0;
              _item = new RecentCallDs(_tmpId,_tmpCallId,_tmpUserLogin,_tmpDate,_tmpIsIncoming,_tmpIsVideoCall,_tmpIsSuccessful);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  @Override
  public boolean isEmpty() {
    final String _sql = "SELECT CASE WHEN EXISTS(SELECT 1 FROM recent_calls) THEN 0 ELSE 1 END AS IsEmpty;";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM recent_calls";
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
