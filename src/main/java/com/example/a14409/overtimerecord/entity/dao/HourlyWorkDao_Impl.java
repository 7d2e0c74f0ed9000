/*
 * Inserts, updates, deletes and reads HourlyWorkBean rows through a RoomDatabase. The constructor
 * builds three statement adapters (insert, delete by id, update by id), and all three share one
 * BigDecimalConverter for the price column. Each write method wraps its adapter call in a
 * transaction. Each read method acquires a pooled RoomSQLiteQuery, binds its arguments, copies
 * every cursor row field by field into a new HourlyWorkBean, and then closes the cursor and
 * releases the query in a finally block. Price is the only field that passes through the
 * converter; every other column maps straight to a getter or setter.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.entity.converter.BigDecimalConverter;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HourlyWorkDao_Impl implements HourlyWorkDao {
  // The database that every adapter and query runs against; it is supplied by the caller and never
  // replaced.
  private final RoomDatabase __db;

  // Holds the insert SQL and its binder; Room's shared statement lets repeated inserts reuse the
  // compiled statement.
  private final EntityInsertionAdapter __insertionAdapterOfHourlyWorkBean;

  // A single converter instance, used by the insert and update binders and by every read method
  // for the price column.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // Deletes a row matched only by the bean's id.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHourlyWorkBean;

  // Rewrites every column of the row whose id equals the bean's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHourlyWorkBean;

  // Only builds the adapters; no SQL runs until a DAO method is called.
  public HourlyWorkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHourlyWorkBean = new EntityInsertionAdapter<HourlyWorkBean>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in column order, so bind() must fill indexes 1 to 11 in that same
        // order. nullif(?, 0) sends an id of 0 as NULL instead of 0. OR ABORT makes a constraint
        // conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `HourlyWorkBean`(`id`,`time`,`price`,`workTime`,`remake`,`location`,`HourlyWork_ID`,`UserId`,`LastVersion`,`Version`,`CreateDT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourlyWorkBean value) {
        // Index 1 is the id that nullif checks. Each nullable String field below binds SQL NULL
        // when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        // getPrice() must not be null, because the converter calls setScale on it. The value is
        // rounded half up to two places, so 12.345 is stored as the string "12.35" and 8 as
        // "8.00".
        final String _tmp = __bigDecimalConverter.dToL(value.getPrice());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // workTime is bound as a double but read back with getFloat, so the selects return it with
        // float precision.
        stmt.bindDouble(4, value.getWorkTime());
        if (value.getRemake() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemake());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        if (value.getHourlyWork_ID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHourlyWork_ID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        // Both version counters are bound as longs and read back with getInt.
        stmt.bindLong(9, value.getLastVersion());
        stmt.bindLong(10, value.getVersion());
        if (value.getCreateDT() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreateDT());
        }
      }
    };
    this.__deletionAdapterOfHourlyWorkBean = new EntityDeletionOrUpdateAdapter<HourlyWorkBean>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is used, so the bean's other fields may differ from the stored row.
        return "DELETE FROM `HourlyWorkBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourlyWorkBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHourlyWorkBean = new EntityDeletionOrUpdateAdapter<HourlyWorkBean>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: 1 to 11 set the columns, and 12 picks the row to change by its
        // current id.
        return "UPDATE OR ABORT `HourlyWorkBean` SET `id` = ?,`time` = ?,`price` = ?,`workTime` = ?,`remake` = ?,`location` = ?,`HourlyWork_ID` = ?,`UserId` = ?,`LastVersion` = ?,`Version` = ?,`CreateDT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourlyWorkBean value) {
        // Indexes 1 to 11 use the same bindings, order and price rounding as the insert binder.
        stmt.bindLong(1, value.getId());
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        final String _tmp = __bigDecimalConverter.dToL(value.getPrice());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindDouble(4, value.getWorkTime());
        if (value.getRemake() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemake());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        if (value.getHourlyWork_ID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHourlyWork_ID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        stmt.bindLong(9, value.getLastVersion());
        stmt.bindLong(10, value.getVersion());
        if (value.getCreateDT() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreateDT());
        }
        // The WHERE clause reuses the bean's id, so index 1 rewrites id with the same value and
        // the row keeps its key.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public long insert(HourlyWorkBean model) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id of the newly inserted row.
      long _result = __insertionAdapterOfHourlyWorkBean.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs; the transaction commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void del(HourlyWorkBean model) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but del discards it. A bean whose id matches no
      // row simply deletes nothing.
      __deletionAdapterOfHourlyWorkBean.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upDate(HourlyWorkBean model) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so upDate returns 0 when no row has the bean's
      // id.
      _total +=__updateAdapterOfHourlyWorkBean.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public HourlyWorkBean selectId(long id) {
    final String _sql = "SELECT * FROM HourlyWorkBean WHERE id=?";
    // Takes a pooled query object with one argument slot. It must be released in the finally block
    // so it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, by name, before any row is read.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
      // result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfWorkTime = _cursor.getColumnIndexOrThrow("workTime");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfHourlyWorkID = _cursor.getColumnIndexOrThrow("HourlyWork_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final HourlyWorkBean _result;
      // Only the first matching row is read. With no match the method returns null rather than an
      // empty bean.
      if(_cursor.moveToFirst()) {
        final HourlyWorkBean _tmp;
        _tmp = new HourlyWorkBean();
        _tmp.setId(_cursor.getLong(_cursorIndexOfId));
        _tmp.setTime(_cursor.getString(_cursorIndexOfTime));
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        // The stored price string is parsed back into a BigDecimal, so "12.35" becomes 12.35 with
        // scale 2.
        _tmp.setPrice(__bigDecimalConverter.dToL(_tmpPrice));
        _tmp.setWorkTime(_cursor.getFloat(_cursorIndexOfWorkTime));
        _tmp.setRemake(_cursor.getString(_cursorIndexOfRemake));
        _tmp.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _tmp.setHourlyWork_ID(_cursor.getString(_cursorIndexOfHourlyWorkID));
        _tmp.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _tmp.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _tmp.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _tmp.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both calls run even when mapping throws, so neither the cursor nor the pooled query is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HourlyWorkBean> selectTime(long time) {
    // Matches rows whose time equals the bound value. The method returns an empty list, not null,
    // when nothing matches.
    final String _sql = "SELECT * FROM HourlyWorkBean WHERE time=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfWorkTime = _cursor.getColumnIndexOrThrow("workTime");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfHourlyWorkID = _cursor.getColumnIndexOrThrow("HourlyWork_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      // Sized from the row count so the list does not have to grow while it fills.
      final List<HourlyWorkBean> _result = new ArrayList<HourlyWorkBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, including the
      // first.
      while(_cursor.moveToNext()) {
        final HourlyWorkBean _item;
        _item = new HourlyWorkBean();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(__bigDecimalConverter.dToL(_tmpPrice));
        _item.setWorkTime(_cursor.getFloat(_cursorIndexOfWorkTime));
        _item.setRemake(_cursor.getString(_cursorIndexOfRemake));
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.setHourlyWork_ID(_cursor.getString(_cursorIndexOfHourlyWorkID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HourlyWorkBean> selectTimeSpace(long time, long time1) {
    // Both bounds are inclusive (>= time and <= time1), and rows come back sorted by time
    // descending. Passing a time greater than time1 matches nothing.
    final String _sql = "SELECT * FROM HourlyWorkBean WHERE time >= ? AND time <= ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time1);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfWorkTime = _cursor.getColumnIndexOrThrow("workTime");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfHourlyWorkID = _cursor.getColumnIndexOrThrow("HourlyWork_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      // Mapping is the same as in selectTime, field for field; only the filter and the ordering
      // differ.
      final List<HourlyWorkBean> _result = new ArrayList<HourlyWorkBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HourlyWorkBean _item;
        _item = new HourlyWorkBean();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(__bigDecimalConverter.dToL(_tmpPrice));
        _item.setWorkTime(_cursor.getFloat(_cursorIndexOfWorkTime));
        _item.setRemake(_cursor.getString(_cursorIndexOfRemake));
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.setHourlyWork_ID(_cursor.getString(_cursorIndexOfHourlyWorkID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HourlyWorkBean> select() {
    // Reads the whole table with no filter, sorted by time descending, so the list can be as large
    // as the table.
    final String _sql = "SELECT * FROM HourlyWorkBean  ORDER BY time DESC";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfWorkTime = _cursor.getColumnIndexOrThrow("workTime");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfHourlyWorkID = _cursor.getColumnIndexOrThrow("HourlyWork_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final List<HourlyWorkBean> _result = new ArrayList<HourlyWorkBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HourlyWorkBean _item;
        _item = new HourlyWorkBean();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(__bigDecimalConverter.dToL(_tmpPrice));
        _item.setWorkTime(_cursor.getFloat(_cursorIndexOfWorkTime));
        _item.setRemake(_cursor.getString(_cursorIndexOfRemake));
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.setHourlyWork_ID(_cursor.getString(_cursorIndexOfHourlyWorkID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's shared pool so later queries can reuse it.
      _statement.release();
    }
  }
}
