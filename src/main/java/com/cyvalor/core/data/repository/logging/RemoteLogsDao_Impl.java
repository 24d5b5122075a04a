/*
 * Stores log records in the SQLite table remote_logs through Room and reads them back oldest
 * first. The insert adapter and the shared delete statement are each built once in the constructor
 * and reused. Reads compile a pooled query on every call and map each row into a
 * RemoteLogsDbEntity. Dates are stored as Long values through one DateTypeConverter, and every
 * method blocks the calling thread.
 */
package com.cyvalor.core.data.repository.logging;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalor.core.data.dbroom.typeconverters.DateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteLogsDao_Impl implements RemoteLogsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemoteLogsDbEntity> __insertionAdapterOfRemoteLogsDbEntity;

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldLogs;

  public RemoteLogsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteLogsDbEntity = new EntityInsertionAdapter<RemoteLogsDbEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key or unique constraint overwrites
        // the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `remote_logs` (`tag`,`message`,`date`,`logLevel`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteLogsDbEntity value) {
        // Placeholders are 1-based, in column-list order: tag, message, date, logLevel. A null
        // string is bound as SQL NULL instead of being passed to bindString.
        if (value.getTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        // The Date is turned into a Long first; a null result stores NULL in the date column.
        final Long _tmp = __dateTypeConverter.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getLogLevel());
      }
    };
    this.__preparedStmtOfDeleteOldLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose date appears among the first ? dates in ascending order, so ties
        // can remove more rows than asked. For example, with dates 5, 5, 7 and remove = 1, the
        // subquery yields 5 and both rows dated 5 are deleted.
        final String _query = "DELETE FROM remote_logs WHERE date IN (SELECT date FROM remote_logs ORDER BY date ASC LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public void insertLog(final RemoteLogsDbEntity log) {
    // The explicit transaction makes the insert commit or roll back as one unit.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemoteLogsDbEntity.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldLogs(final int remove) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in finally after the transaction ends,
    // so the next call can reuse it. The count is bound anew on each call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldLogs.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, remove);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldLogs.release(_stmt);
    }
  }

  @Override
  public List<RemoteLogsDbEntity> getLogs(final int limit) {
    // Reads from the oldest end, the same end that deleteOldLogs trims. In SQLite a negative limit
    // returns every row.
    final String _sql = "SELECT * FROM remote_logs ORDER BY date ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here.
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLogLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "logLevel");
      // An empty table yields an empty list, not null.
      final List<RemoteLogsDbEntity> _result = new ArrayList<RemoteLogsDbEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RemoteLogsDbEntity _item;
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        // A NULL date column passes null to the converter, and whatever it returns becomes the
        // entity's date.
        _tmpDate = __dateTypeConverter.fromTimestamp(_tmp);
        final int _tmpLogLevel;
        _tmpLogLevel = _cursor.getInt(_cursorIndexOfLogLevel);
        _item = new RemoteLogsDbEntity(_tmpTag,_tmpMessage,_tmpDate,_tmpLogLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getLogsCount() {
    final String _sql = "SELECT COUNT(*) FROM remote_logs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) yields one row; the 0 covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no classes, since the only converter this DAO uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
