/*
 * Stores, changes and queries Overtime records in the Overtime table of a Room database, turning
 * each object into 24 bound SQL parameters and each result row back into a new Overtime. Writes go
 * through three adapters built once in the constructor, and each write runs inside a transaction
 * that commits only when the adapter returns without throwing. Reads acquire a RoomSQLiteQuery,
 * bind arguments in placeholder order and walk the cursor once. They then close the cursor and
 * release the statement in a finally block. Every range query compares the date column against two
 * inclusive long bounds, and the count queries return 0 when the cursor yields no row.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.entity.original.Overtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OvertimeDao against one RoomDatabase handle. The handle and the three write adapters
 * are final and set only in the constructor, so no other state on the instance changes between
 * calls. Each read method builds its own statement and cursor as locals, so nothing carries over
 * from one query to the next.
 */
public final class OvertimeDao_Impl implements OvertimeDao {
  /**
   * Database handle used by every method. Writes call its beginTransaction,
   * setTransactionSuccessful and endTransaction, reads pass their statements to its query method,
   * and the adapters are bound to it at construction.
   */
  private final RoomDatabase __db;

  /**
   * Turns one or many Overtime objects into INSERT OR ABORT statements. Its createQuery and bind
   * are defined together in the constructor, so the column list and the slot numbers must be
   * changed as a pair.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOvertime;

  /**
   * Deletes a row chosen only by OvertimeId; the other fields of the passed object play no part in
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOvertime;

  /**
   * Rewrites every column of the row whose OvertimeId matches the passed object, using 25 slots:
   * 24 for the new values and one for the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOvertime;

  /**
   * Stores the database handle first, because each anonymous adapter below is constructed with it,
   * then builds the insert, delete and update adapters in that order.
   */
  public OvertimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for Overtime. createQuery supplies the statement text and bind fills its 24
    // placeholders from one object; the insert methods reach both through insertAndReturnId or
    // insertAndReturnIdsList.
    this.__insertionAdapterOfOvertime = new EntityInsertionAdapter<Overtime>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, abort the statement and
        // throw, undoing that statement's change; the caller's transaction then skips
        // setTransactionSuccessful. The position of each column name in this list fixes its slot
        // number in bind, so OvertimeId is slot 1 and time is slot 24.
        return "INSERT OR ABORT INTO `Overtime`(`OvertimeId`,`date`,`type`,`Overtime_ID`,`UserId`,`LastVersion`,`Version`,`CreateDT`,`classes`,`hour`,`minute`,`multiple`,`hourMoney`,`priceSubsidy`,`remake`,`location`,`vacation`,`leaveHour`,`leaveMinute`,`leaveMultiple`,`leaveHourMoney`,`leaveRemake`,`leaveLocation`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Overtime value) {
        // OvertimeId is a boxed Long, so a record without an id binds SQL NULL in slot 1 rather
        // than 0.
        if (value.OvertimeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.OvertimeId);
        }
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          // date and type are held as text on the object and bound with bindString, even though
          // the query methods below bind their date arguments as longs.
          stmt.bindString(2, value.date);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        // Overtime_ID and UserId are read through getters rather than fields, but follow the same
        // rule: text when present, SQL NULL when the getter returns null.
        if (value.getOvertime_ID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOvertime_ID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        // LastVersion and Version go into slots 6 and 7 through bindLong with no null branch. The
        // row mappers read them back with getInt, so a value outside the int range would not come
        // back unchanged.
        stmt.bindLong(6, value.getLastVersion());
        stmt.bindLong(7, value.getVersion());
        if (value.getCreateDT() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateDT());
        }
        if (value.classes == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.classes);
        }
        // hour and minute go into slots 10 and 11 as numbers. Unlike the text fields they have no
        // null branch, so the row never receives NULL for them from this adapter.
        stmt.bindLong(10, value.hour);
        stmt.bindLong(11, value.minute);
        if (value.multiple == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.multiple);
        }
        // hourMoney is bound as a number, while multiple and priceSubsidy on either side of it are
        // bound as text; the row mappers use getInt and getString to match these types.
        stmt.bindLong(13, value.hourMoney);
        if (value.priceSubsidy == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.priceSubsidy);
        }
        if (value.remake == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.remake);
        }
        if (value.getLocation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocation());
        }
        if (value.vacation == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.vacation);
        }
        // Slots 18 to 23 repeat the pattern of hour, minute, multiple, hourMoney, remake and
        // location for the leave-prefixed fields, in the same order and with the same
        // number-or-text choice. priceSubsidy has no leave counterpart.
        stmt.bindLong(18, value.leaveHour);
        stmt.bindLong(19, value.leaveMinute);
        if (value.leaveMultiple == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.leaveMultiple);
        }
        stmt.bindLong(21, value.leaveHourMoney);
        if (value.leaveRemake == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.leaveRemake);
        }
        if (value.getLeaveLocation() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLeaveLocation());
        }
        // time is the last column, in slot 24. Adding a column means extending the INSERT text,
        // this bind, the UPDATE text and its bind, where the WHERE slot moves past 25, and every
        // row mapper below.
        if (value.time == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.time);
        }
      }
    };
    // Delete adapter: it binds only the key, so deleting an object whose other fields are stale
    // still removes the stored row with the same OvertimeId.
    this.__deletionAdapterOfOvertime = new EntityDeletionOrUpdateAdapter<Overtime>(__db) {
      @Override
      public String createQuery() {
        // Matches on OvertimeId alone; when no row matches, the statement changes nothing and
        // raises no error.
        return "DELETE FROM `Overtime` WHERE `OvertimeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Overtime value) {
        // A null OvertimeId binds SQL NULL. Because NULL = NULL is not true in SQL, such an object
        // deletes no row.
        if (value.OvertimeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.OvertimeId);
        }
      }
    };
    // Update adapter. The same value fills slot 1 (the new OvertimeId) and slot 25 (the WHERE
    // key), so an update rewrites the other 23 columns but leaves the key as it was.
    this.__updateAdapterOfOvertime = new EntityDeletionOrUpdateAdapter<Overtime>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception that undoes this statement. A
        // WHERE that matches nothing is not a conflict; it just updates 0 rows.
        return "UPDATE OR ABORT `Overtime` SET `OvertimeId` = ?,`date` = ?,`type` = ?,`Overtime_ID` = ?,`UserId` = ?,`LastVersion` = ?,`Version` = ?,`CreateDT` = ?,`classes` = ?,`hour` = ?,`minute` = ?,`multiple` = ?,`hourMoney` = ?,`priceSubsidy` = ?,`remake` = ?,`location` = ?,`vacation` = ?,`leaveHour` = ?,`leaveMinute` = ?,`leaveMultiple` = ?,`leaveHourMoney` = ?,`leaveRemake` = ?,`leaveLocation` = ?,`time` = ? WHERE `OvertimeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Overtime value) {
        // Slots 1 to 24 are filled exactly as in the insert adapter's bind, so any change to
        // either column list must be repeated here.
        if (value.OvertimeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.OvertimeId);
        }
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.getOvertime_ID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOvertime_ID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        stmt.bindLong(6, value.getLastVersion());
        stmt.bindLong(7, value.getVersion());
        if (value.getCreateDT() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateDT());
        }
        if (value.classes == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.classes);
        }
        stmt.bindLong(10, value.hour);
        stmt.bindLong(11, value.minute);
        if (value.multiple == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.multiple);
        }
        stmt.bindLong(13, value.hourMoney);
        if (value.priceSubsidy == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.priceSubsidy);
        }
        if (value.remake == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.remake);
        }
        if (value.getLocation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocation());
        }
        if (value.vacation == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.vacation);
        }
        stmt.bindLong(18, value.leaveHour);
        stmt.bindLong(19, value.leaveMinute);
        if (value.leaveMultiple == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.leaveMultiple);
        }
        stmt.bindLong(21, value.leaveHourMoney);
        if (value.leaveRemake == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.leaveRemake);
        }
        if (value.getLeaveLocation() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLeaveLocation());
        }
        if (value.time == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.time);
        }
        // Slot 25 is the WHERE placeholder, bound from the same OvertimeId as slot 1. For an
        // object with OvertimeId 7, both slots get 7 and only rows with key 7 are touched; a null
        // id matches no row.
        if (value.OvertimeId == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.OvertimeId);
        }
      }
    };
  }

  /**
   * Inserts the whole list in one transaction and returns the new row ids in the list's order. If
   * any element throws, for example on a key conflict, setTransactionSuccessful is skipped and
   * endTransaction rolls back the elements already inserted, so the table gets all of the list or
   * none of it. Example: for three objects where the third collides, the first two inserts are
   * undone and the exception reaches the caller.
   */
  @Override
  public List<Long> insert(List<Overtime> bean) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfOvertime.insertAndReturnIdsList(bean);
      // Success is marked only after the adapter returns, and endTransaction runs in finally, so
      // the batch commits only when every row went in. endTransaction also runs on an exception,
      // so the transaction is never left open.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one object in its own transaction and returns the rowid that SQLite assigned; a
   * conflict throws out of the method with nothing committed.
   */
  @Override
  public long insert(Overtime bean) {
    __db.beginTransaction();
    try {
      // The returned id goes back to the caller only; this method does not copy it into
      // bean.OvertimeId, so a caller that needs the key on the object must set it.
      long _result = __insertionAdapterOfOvertime.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose OvertimeId equals bean's. A bean with no matching row leaves the table
   * unchanged without error, and the count of deleted rows is not passed back.
   */
  @Override
  public void del(Overtime bean) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfOvertime.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each object's row inside a single transaction, so either every matching row goes or,
   * if a statement throws, none do. Objects with unknown or null ids match nothing. A duplicate in
   * the list deletes the row once and then matches nothing.
   */
  @Override
  public void del(List<Overtime> beans) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfOvertime.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has bean's OvertimeId with every field of bean, and returns how
   * many rows changed. Example: an id stored once gives 1, while an id that is absent or null
   * gives 0.
   */
  @Override
  public int upDate(Overtime bean) {
    __db.beginTransaction();
    try {
      // _total starts at 0 and adds handle's count, so a bean whose id matches no row returns 0
      // instead of throwing. Callers can test the result to tell an update from a miss.
      int _total = 0;
      _total +=__updateAdapterOfOvertime.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up a record by OvertimeId and maps its columns into a new Overtime, or returns null when
   * no row has that id.
   */
  @Override
  public Overtime selectId(long id) {
    final String _sql = "SELECT * FROM Overtime WHERE OvertimeId=?";
    // acquire takes a pooled query object sized for one argument. The finally block must release
    // it after the cursor is closed, or it is not returned to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs outside any transaction. The cursor it returns must be closed, which the
    // finally block does even when a column lookup throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if the result lacks a column, so a renamed column fails
      // here instead of yielding wrong data.
      final int _cursorIndexOfOvertimeId = _cursor.getColumnIndexOrThrow("OvertimeId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOvertimeID = _cursor.getColumnIndexOrThrow("Overtime_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfMultiple = _cursor.getColumnIndexOrThrow("multiple");
      final int _cursorIndexOfHourMoney = _cursor.getColumnIndexOrThrow("hourMoney");
      final int _cursorIndexOfPriceSubsidy = _cursor.getColumnIndexOrThrow("priceSubsidy");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfVacation = _cursor.getColumnIndexOrThrow("vacation");
      final int _cursorIndexOfLeaveHour = _cursor.getColumnIndexOrThrow("leaveHour");
      final int _cursorIndexOfLeaveMinute = _cursor.getColumnIndexOrThrow("leaveMinute");
      final int _cursorIndexOfLeaveMultiple = _cursor.getColumnIndexOrThrow("leaveMultiple");
      final int _cursorIndexOfLeaveHourMoney = _cursor.getColumnIndexOrThrow("leaveHourMoney");
      final int _cursorIndexOfLeaveRemake = _cursor.getColumnIndexOrThrow("leaveRemake");
      final int _cursorIndexOfLeaveLocation = _cursor.getColumnIndexOrThrow("leaveLocation");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final Overtime _result;
      // moveToFirst returns false on an empty result; when several rows match, only the first is
      // mapped.
      if(_cursor.moveToFirst()) {
        _result = new Overtime();
        // The key is a boxed Long, so a NULL is kept as null; getLong alone would turn it into 0.
        if (_cursor.isNull(_cursorIndexOfOvertimeId)) {
          _result.OvertimeId = null;
        } else {
          _result.OvertimeId = _cursor.getLong(_cursorIndexOfOvertimeId);
        }
        // Text columns go straight through getString, which yields null for SQL NULL, so they need
        // no null check.
        _result.date = _cursor.getString(_cursorIndexOfDate);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.setOvertime_ID(_cursor.getString(_cursorIndexOfOvertimeID));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        // getInt has no null form, so a NULL in LastVersion, Version, or any of the hour, minute
        // or money columns comes back as 0.
        _result.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _result.classes = _cursor.getString(_cursorIndexOfClasses);
        _result.hour = _cursor.getInt(_cursorIndexOfHour);
        _result.minute = _cursor.getInt(_cursorIndexOfMinute);
        _result.multiple = _cursor.getString(_cursorIndexOfMultiple);
        _result.hourMoney = _cursor.getInt(_cursorIndexOfHourMoney);
        _result.priceSubsidy = _cursor.getString(_cursorIndexOfPriceSubsidy);
        _result.remake = _cursor.getString(_cursorIndexOfRemake);
        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _result.vacation = _cursor.getString(_cursorIndexOfVacation);
        _result.leaveHour = _cursor.getInt(_cursorIndexOfLeaveHour);
        _result.leaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
        _result.leaveMultiple = _cursor.getString(_cursorIndexOfLeaveMultiple);
        _result.leaveHourMoney = _cursor.getInt(_cursorIndexOfLeaveHourMoney);
        _result.leaveRemake = _cursor.getString(_cursorIndexOfLeaveRemake);
        _result.setLeaveLocation(_cursor.getString(_cursorIndexOfLeaveLocation));
        _result.time = _cursor.getString(_cursorIndexOfTime);
      } else {
        // A miss returns null, not an empty Overtime, so callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit, including a throw from getColumnIndexOrThrow, so neither the cursor
      // nor the pooled statement stays held.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a record by its Overtime_ID text instead of the numeric key. A null argument binds SQL
   * NULL, which no row equals, so the method then returns null.
   */
  @Override
  public Overtime selectOvertimeID(String Overtime_ID) {
    final String _sql = "SELECT * FROM Overtime WHERE Overtime_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Overtime_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Overtime_ID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOvertimeId = _cursor.getColumnIndexOrThrow("OvertimeId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOvertimeID = _cursor.getColumnIndexOrThrow("Overtime_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfMultiple = _cursor.getColumnIndexOrThrow("multiple");
      final int _cursorIndexOfHourMoney = _cursor.getColumnIndexOrThrow("hourMoney");
      final int _cursorIndexOfPriceSubsidy = _cursor.getColumnIndexOrThrow("priceSubsidy");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfVacation = _cursor.getColumnIndexOrThrow("vacation");
      final int _cursorIndexOfLeaveHour = _cursor.getColumnIndexOrThrow("leaveHour");
      final int _cursorIndexOfLeaveMinute = _cursor.getColumnIndexOrThrow("leaveMinute");
      final int _cursorIndexOfLeaveMultiple = _cursor.getColumnIndexOrThrow("leaveMultiple");
      final int _cursorIndexOfLeaveHourMoney = _cursor.getColumnIndexOrThrow("leaveHourMoney");
      final int _cursorIndexOfLeaveRemake = _cursor.getColumnIndexOrThrow("leaveRemake");
      final int _cursorIndexOfLeaveLocation = _cursor.getColumnIndexOrThrow("leaveLocation");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final Overtime _result;
      // The SQL has no ORDER BY, so if more than one row shares the Overtime_ID, SQLite decides
      // which comes first; the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Overtime();
        if (_cursor.isNull(_cursorIndexOfOvertimeId)) {
          _result.OvertimeId = null;
        } else {
          _result.OvertimeId = _cursor.getLong(_cursorIndexOfOvertimeId);
        }
        _result.date = _cursor.getString(_cursorIndexOfDate);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.setOvertime_ID(_cursor.getString(_cursorIndexOfOvertimeID));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _result.classes = _cursor.getString(_cursorIndexOfClasses);
        _result.hour = _cursor.getInt(_cursorIndexOfHour);
        _result.minute = _cursor.getInt(_cursorIndexOfMinute);
        _result.multiple = _cursor.getString(_cursorIndexOfMultiple);
        _result.hourMoney = _cursor.getInt(_cursorIndexOfHourMoney);
        _result.priceSubsidy = _cursor.getString(_cursorIndexOfPriceSubsidy);
        _result.remake = _cursor.getString(_cursorIndexOfRemake);
        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _result.vacation = _cursor.getString(_cursorIndexOfVacation);
        _result.leaveHour = _cursor.getInt(_cursorIndexOfLeaveHour);
        _result.leaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
        _result.leaveMultiple = _cursor.getString(_cursorIndexOfLeaveMultiple);
        _result.leaveHourMoney = _cursor.getInt(_cursorIndexOfLeaveHourMoney);
        _result.leaveRemake = _cursor.getString(_cursorIndexOfLeaveRemake);
        _result.setLeaveLocation(_cursor.getString(_cursorIndexOfLeaveLocation));
        _result.time = _cursor.getString(_cursorIndexOfTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose date equals the given value, in no stated order. The result is an
   * empty list, not null, when nothing matches.
   */
  @Override
  public List<Overtime> selectDate(long date) {
    final String _sql = "SELECT * FROM Overtime WHERE date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date argument is bound as a long, the same form every range query in this class uses for
    // date.
    _statement.bindLong(_argIndex, date);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOvertimeId = _cursor.getColumnIndexOrThrow("OvertimeId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOvertimeID = _cursor.getColumnIndexOrThrow("Overtime_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfMultiple = _cursor.getColumnIndexOrThrow("multiple");
      final int _cursorIndexOfHourMoney = _cursor.getColumnIndexOrThrow("hourMoney");
      final int _cursorIndexOfPriceSubsidy = _cursor.getColumnIndexOrThrow("priceSubsidy");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfVacation = _cursor.getColumnIndexOrThrow("vacation");
      final int _cursorIndexOfLeaveHour = _cursor.getColumnIndexOrThrow("leaveHour");
      final int _cursorIndexOfLeaveMinute = _cursor.getColumnIndexOrThrow("leaveMinute");
      final int _cursorIndexOfLeaveMultiple = _cursor.getColumnIndexOrThrow("leaveMultiple");
      final int _cursorIndexOfLeaveHourMoney = _cursor.getColumnIndexOrThrow("leaveHourMoney");
      final int _cursorIndexOfLeaveRemake = _cursor.getColumnIndexOrThrow("leaveRemake");
      final int _cursorIndexOfLeaveLocation = _cursor.getColumnIndexOrThrow("leaveLocation");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      // Presizing the list with getCount gives it room for every row, so adding the mapped objects
      // never has to grow it.
      final List<Overtime> _result = new ArrayList<Overtime>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists; with no rows the loop body never runs.
      while(_cursor.moveToNext()) {
        final Overtime _item;
        _item = new Overtime();
        if (_cursor.isNull(_cursorIndexOfOvertimeId)) {
          _item.OvertimeId = null;
        } else {
          _item.OvertimeId = _cursor.getLong(_cursorIndexOfOvertimeId);
        }
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.setOvertime_ID(_cursor.getString(_cursorIndexOfOvertimeID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.multiple = _cursor.getString(_cursorIndexOfMultiple);
        _item.hourMoney = _cursor.getInt(_cursorIndexOfHourMoney);
        _item.priceSubsidy = _cursor.getString(_cursorIndexOfPriceSubsidy);
        _item.remake = _cursor.getString(_cursorIndexOfRemake);
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.vacation = _cursor.getString(_cursorIndexOfVacation);
        _item.leaveHour = _cursor.getInt(_cursorIndexOfLeaveHour);
        _item.leaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
        _item.leaveMultiple = _cursor.getString(_cursorIndexOfLeaveMultiple);
        _item.leaveHourMoney = _cursor.getInt(_cursorIndexOfLeaveHourMoney);
        _item.leaveRemake = _cursor.getString(_cursorIndexOfLeaveRemake);
        _item.setLeaveLocation(_cursor.getString(_cursorIndexOfLeaveLocation));
        _item.time = _cursor.getString(_cursorIndexOfTime);
        // A fresh Overtime is built for each row, so the list holds independent objects. Changing
        // one affects neither the others nor the database until it is passed to upDate.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose multiple text equals the argument and whose date lies between startTime and
   * endTime, both ends included. Example: startTime 100 and endTime 200 keep dates 100, 150 and
   * 200 but not 99 or 201. There is no ORDER BY, so row order is whatever SQLite returns, and a
   * startTime above endTime yields an empty list.
   */
  @Override
  public List<Overtime> selectMultiple(String multiple, long startTime, long endTime) {
    final String _sql = "SELECT * FROM Overtime WHERE multiple = ? AND date >= ? AND date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (multiple == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, multiple);
    }
    // Arguments are bound by placeholder position, so _argIndex must follow the order of the ?
    // marks in _sql: multiple first, then the two bounds.
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOvertimeId = _cursor.getColumnIndexOrThrow("OvertimeId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOvertimeID = _cursor.getColumnIndexOrThrow("Overtime_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfMultiple = _cursor.getColumnIndexOrThrow("multiple");
      final int _cursorIndexOfHourMoney = _cursor.getColumnIndexOrThrow("hourMoney");
      final int _cursorIndexOfPriceSubsidy = _cursor.getColumnIndexOrThrow("priceSubsidy");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfVacation = _cursor.getColumnIndexOrThrow("vacation");
      final int _cursorIndexOfLeaveHour = _cursor.getColumnIndexOrThrow("leaveHour");
      final int _cursorIndexOfLeaveMinute = _cursor.getColumnIndexOrThrow("leaveMinute");
      final int _cursorIndexOfLeaveMultiple = _cursor.getColumnIndexOrThrow("leaveMultiple");
      final int _cursorIndexOfLeaveHourMoney = _cursor.getColumnIndexOrThrow("leaveHourMoney");
      final int _cursorIndexOfLeaveRemake = _cursor.getColumnIndexOrThrow("leaveRemake");
      final int _cursorIndexOfLeaveLocation = _cursor.getColumnIndexOrThrow("leaveLocation");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final List<Overtime> _result = new ArrayList<Overtime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Overtime _item;
        _item = new Overtime();
        if (_cursor.isNull(_cursorIndexOfOvertimeId)) {
          _item.OvertimeId = null;
        } else {
          _item.OvertimeId = _cursor.getLong(_cursorIndexOfOvertimeId);
        }
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.setOvertime_ID(_cursor.getString(_cursorIndexOfOvertimeID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.multiple = _cursor.getString(_cursorIndexOfMultiple);
        _item.hourMoney = _cursor.getInt(_cursorIndexOfHourMoney);
        _item.priceSubsidy = _cursor.getString(_cursorIndexOfPriceSubsidy);
        _item.remake = _cursor.getString(_cursorIndexOfRemake);
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.vacation = _cursor.getString(_cursorIndexOfVacation);
        _item.leaveHour = _cursor.getInt(_cursorIndexOfLeaveHour);
        _item.leaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
        _item.leaveMultiple = _cursor.getString(_cursorIndexOfLeaveMultiple);
        _item.leaveHourMoney = _cursor.getInt(_cursorIndexOfLeaveHourMoney);
        _item.leaveRemake = _cursor.getString(_cursorIndexOfLeaveRemake);
        _item.setLeaveLocation(_cursor.getString(_cursorIndexOfLeaveLocation));
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows selectMultiple by also requiring an exact type match. The list is empty if either text
   * argument is null, since an equality test against NULL is never true; rows come back in no
   * stated order.
   */
  @Override
  public List<Overtime> selectMultipleAndType(String multiple, String type, long startTime,
      long endTime) {
    final String _sql = "SELECT * FROM Overtime WHERE multiple = ? AND type = ?  AND date >= ? AND date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (multiple == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, multiple);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOvertimeId = _cursor.getColumnIndexOrThrow("OvertimeId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOvertimeID = _cursor.getColumnIndexOrThrow("Overtime_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfMultiple = _cursor.getColumnIndexOrThrow("multiple");
      final int _cursorIndexOfHourMoney = _cursor.getColumnIndexOrThrow("hourMoney");
      final int _cursorIndexOfPriceSubsidy = _cursor.getColumnIndexOrThrow("priceSubsidy");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfVacation = _cursor.getColumnIndexOrThrow("vacation");
      final int _cursorIndexOfLeaveHour = _cursor.getColumnIndexOrThrow("leaveHour");
      final int _cursorIndexOfLeaveMinute = _cursor.getColumnIndexOrThrow("leaveMinute");
      final int _cursorIndexOfLeaveMultiple = _cursor.getColumnIndexOrThrow("leaveMultiple");
      final int _cursorIndexOfLeaveHourMoney = _cursor.getColumnIndexOrThrow("leaveHourMoney");
      final int _cursorIndexOfLeaveRemake = _cursor.getColumnIndexOrThrow("leaveRemake");
      final int _cursorIndexOfLeaveLocation = _cursor.getColumnIndexOrThrow("leaveLocation");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final List<Overtime> _result = new ArrayList<Overtime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Overtime _item;
        _item = new Overtime();
        if (_cursor.isNull(_cursorIndexOfOvertimeId)) {
          _item.OvertimeId = null;
        } else {
          _item.OvertimeId = _cursor.getLong(_cursorIndexOfOvertimeId);
        }
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.setOvertime_ID(_cursor.getString(_cursorIndexOfOvertimeID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.multiple = _cursor.getString(_cursorIndexOfMultiple);
        _item.hourMoney = _cursor.getInt(_cursorIndexOfHourMoney);
        _item.priceSubsidy = _cursor.getString(_cursorIndexOfPriceSubsidy);
        _item.remake = _cursor.getString(_cursorIndexOfRemake);
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.vacation = _cursor.getString(_cursorIndexOfVacation);
        _item.leaveHour = _cursor.getInt(_cursorIndexOfLeaveHour);
        _item.leaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
        _item.leaveMultiple = _cursor.getString(_cursorIndexOfLeaveMultiple);
        _item.leaveHourMoney = _cursor.getInt(_cursorIndexOfLeaveHourMoney);
        _item.leaveRemake = _cursor.getString(_cursorIndexOfLeaveRemake);
        _item.setLeaveLocation(_cursor.getString(_cursorIndexOfLeaveLocation));
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Overtime> selectMultipleAndTypes(String multiple, String type, long startTime,
      long endTime) {
    // Uses the same filters as selectMultipleAndType except that type must differ from the
    // argument, and rows come back sorted by date ascending. A row whose type is NULL also fails
    // type != ?, so it is left out even though its type differs.
    final String _sql = "SELECT * FROM Overtime WHERE multiple = ? AND type != ? AND date >= ? AND date <= ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (multiple == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, multiple);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOvertimeId = _cursor.getColumnIndexOrThrow("OvertimeId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOvertimeID = _cursor.getColumnIndexOrThrow("Overtime_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfMultiple = _cursor.getColumnIndexOrThrow("multiple");
      final int _cursorIndexOfHourMoney = _cursor.getColumnIndexOrThrow("hourMoney");
      final int _cursorIndexOfPriceSubsidy = _cursor.getColumnIndexOrThrow("priceSubsidy");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfVacation = _cursor.getColumnIndexOrThrow("vacation");
      final int _cursorIndexOfLeaveHour = _cursor.getColumnIndexOrThrow("leaveHour");
      final int _cursorIndexOfLeaveMinute = _cursor.getColumnIndexOrThrow("leaveMinute");
      final int _cursorIndexOfLeaveMultiple = _cursor.getColumnIndexOrThrow("leaveMultiple");
      final int _cursorIndexOfLeaveHourMoney = _cursor.getColumnIndexOrThrow("leaveHourMoney");
      final int _cursorIndexOfLeaveRemake = _cursor.getColumnIndexOrThrow("leaveRemake");
      final int _cursorIndexOfLeaveLocation = _cursor.getColumnIndexOrThrow("leaveLocation");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final List<Overtime> _result = new ArrayList<Overtime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Overtime _item;
        _item = new Overtime();
        if (_cursor.isNull(_cursorIndexOfOvertimeId)) {
          _item.OvertimeId = null;
        } else {
          _item.OvertimeId = _cursor.getLong(_cursorIndexOfOvertimeId);
        }
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.setOvertime_ID(_cursor.getString(_cursorIndexOfOvertimeID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.multiple = _cursor.getString(_cursorIndexOfMultiple);
        _item.hourMoney = _cursor.getInt(_cursorIndexOfHourMoney);
        _item.priceSubsidy = _cursor.getString(_cursorIndexOfPriceSubsidy);
        _item.remake = _cursor.getString(_cursorIndexOfRemake);
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.vacation = _cursor.getString(_cursorIndexOfVacation);
        _item.leaveHour = _cursor.getInt(_cursorIndexOfLeaveHour);
        _item.leaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
        _item.leaveMultiple = _cursor.getString(_cursorIndexOfLeaveMultiple);
        _item.leaveHourMoney = _cursor.getInt(_cursorIndexOfLeaveHourMoney);
        _item.leaveRemake = _cursor.getString(_cursorIndexOfLeaveRemake);
        _item.setLeaveLocation(_cursor.getString(_cursorIndexOfLeaveLocation));
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows of one type within the inclusive date range, oldest date first. It runs the same
   * SQL as selectType, so both give the same list for the same arguments.
   */
  @Override
  public List<Overtime> selectTypes(String type, long startTime, long endTime) {
    final String _sql = "SELECT * FROM Overtime WHERE type = ? AND date >= ? AND date <= ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOvertimeId = _cursor.getColumnIndexOrThrow("OvertimeId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOvertimeID = _cursor.getColumnIndexOrThrow("Overtime_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfMultiple = _cursor.getColumnIndexOrThrow("multiple");
      final int _cursorIndexOfHourMoney = _cursor.getColumnIndexOrThrow("hourMoney");
      final int _cursorIndexOfPriceSubsidy = _cursor.getColumnIndexOrThrow("priceSubsidy");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfVacation = _cursor.getColumnIndexOrThrow("vacation");
      final int _cursorIndexOfLeaveHour = _cursor.getColumnIndexOrThrow("leaveHour");
      final int _cursorIndexOfLeaveMinute = _cursor.getColumnIndexOrThrow("leaveMinute");
      final int _cursorIndexOfLeaveMultiple = _cursor.getColumnIndexOrThrow("leaveMultiple");
      final int _cursorIndexOfLeaveHourMoney = _cursor.getColumnIndexOrThrow("leaveHourMoney");
      final int _cursorIndexOfLeaveRemake = _cursor.getColumnIndexOrThrow("leaveRemake");
      final int _cursorIndexOfLeaveLocation = _cursor.getColumnIndexOrThrow("leaveLocation");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final List<Overtime> _result = new ArrayList<Overtime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Overtime _item;
        _item = new Overtime();
        if (_cursor.isNull(_cursorIndexOfOvertimeId)) {
          _item.OvertimeId = null;
        } else {
          _item.OvertimeId = _cursor.getLong(_cursorIndexOfOvertimeId);
        }
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.setOvertime_ID(_cursor.getString(_cursorIndexOfOvertimeID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.multiple = _cursor.getString(_cursorIndexOfMultiple);
        _item.hourMoney = _cursor.getInt(_cursorIndexOfHourMoney);
        _item.priceSubsidy = _cursor.getString(_cursorIndexOfPriceSubsidy);
        _item.remake = _cursor.getString(_cursorIndexOfRemake);
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.vacation = _cursor.getString(_cursorIndexOfVacation);
        _item.leaveHour = _cursor.getInt(_cursorIndexOfLeaveHour);
        _item.leaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
        _item.leaveMultiple = _cursor.getString(_cursorIndexOfLeaveMultiple);
        _item.leaveHourMoney = _cursor.getInt(_cursorIndexOfLeaveHourMoney);
        _item.leaveRemake = _cursor.getString(_cursorIndexOfLeaveRemake);
        _item.setLeaveLocation(_cursor.getString(_cursorIndexOfLeaveLocation));
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row in the inclusive date range, whatever its type, multiple or classes, sorted
   * by date ascending; selectTimeSpace applies the same filter in descending order.
   */
  @Override
  public List<Overtime> selectByTime(long startTime, long endTime) {
    final String _sql = "SELECT * FROM Overtime WHERE  date >= ? AND date <= ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOvertimeId = _cursor.getColumnIndexOrThrow("OvertimeId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOvertimeID = _cursor.getColumnIndexOrThrow("Overtime_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfMultiple = _cursor.getColumnIndexOrThrow("multiple");
      final int _cursorIndexOfHourMoney = _cursor.getColumnIndexOrThrow("hourMoney");
      final int _cursorIndexOfPriceSubsidy = _cursor.getColumnIndexOrThrow("priceSubsidy");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfVacation = _cursor.getColumnIndexOrThrow("vacation");
      final int _cursorIndexOfLeaveHour = _cursor.getColumnIndexOrThrow("leaveHour");
      final int _cursorIndexOfLeaveMinute = _cursor.getColumnIndexOrThrow("leaveMinute");
      final int _cursorIndexOfLeaveMultiple = _cursor.getColumnIndexOrThrow("leaveMultiple");
      final int _cursorIndexOfLeaveHourMoney = _cursor.getColumnIndexOrThrow("leaveHourMoney");
      final int _cursorIndexOfLeaveRemake = _cursor.getColumnIndexOrThrow("leaveRemake");
      final int _cursorIndexOfLeaveLocation = _cursor.getColumnIndexOrThrow("leaveLocation");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final List<Overtime> _result = new ArrayList<Overtime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Overtime _item;
        _item = new Overtime();
        if (_cursor.isNull(_cursorIndexOfOvertimeId)) {
          _item.OvertimeId = null;
        } else {
          _item.OvertimeId = _cursor.getLong(_cursorIndexOfOvertimeId);
        }
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.setOvertime_ID(_cursor.getString(_cursorIndexOfOvertimeID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.multiple = _cursor.getString(_cursorIndexOfMultiple);
        _item.hourMoney = _cursor.getInt(_cursorIndexOfHourMoney);
        _item.priceSubsidy = _cursor.getString(_cursorIndexOfPriceSubsidy);
        _item.remake = _cursor.getString(_cursorIndexOfRemake);
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.vacation = _cursor.getString(_cursorIndexOfVacation);
        _item.leaveHour = _cursor.getInt(_cursorIndexOfLeaveHour);
        _item.leaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
        _item.leaveMultiple = _cursor.getString(_cursorIndexOfLeaveMultiple);
        _item.leaveHourMoney = _cursor.getInt(_cursorIndexOfLeaveHourMoney);
        _item.leaveRemake = _cursor.getString(_cursorIndexOfLeaveRemake);
        _item.setLeaveLocation(_cursor.getString(_cursorIndexOfLeaveLocation));
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies a type filter with an inclusive date range and ascending date order. selectTypeSize
   * counts exactly the rows this returns, and selectTypeLimit returns one window of them.
   */
  @Override
  public List<Overtime> selectType(String type, long startTime, long endTime) {
    final String _sql = "SELECT * FROM Overtime WHERE type = ? AND date >= ? AND date <= ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOvertimeId = _cursor.getColumnIndexOrThrow("OvertimeId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOvertimeID = _cursor.getColumnIndexOrThrow("Overtime_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfMultiple = _cursor.getColumnIndexOrThrow("multiple");
      final int _cursorIndexOfHourMoney = _cursor.getColumnIndexOrThrow("hourMoney");
      final int _cursorIndexOfPriceSubsidy = _cursor.getColumnIndexOrThrow("priceSubsidy");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfVacation = _cursor.getColumnIndexOrThrow("vacation");
      final int _cursorIndexOfLeaveHour = _cursor.getColumnIndexOrThrow("leaveHour");
      final int _cursorIndexOfLeaveMinute = _cursor.getColumnIndexOrThrow("leaveMinute");
      final int _cursorIndexOfLeaveMultiple = _cursor.getColumnIndexOrThrow("leaveMultiple");
      final int _cursorIndexOfLeaveHourMoney = _cursor.getColumnIndexOrThrow("leaveHourMoney");
      final int _cursorIndexOfLeaveRemake = _cursor.getColumnIndexOrThrow("leaveRemake");
      final int _cursorIndexOfLeaveLocation = _cursor.getColumnIndexOrThrow("leaveLocation");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final List<Overtime> _result = new ArrayList<Overtime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Overtime _item;
        _item = new Overtime();
        if (_cursor.isNull(_cursorIndexOfOvertimeId)) {
          _item.OvertimeId = null;
        } else {
          _item.OvertimeId = _cursor.getLong(_cursorIndexOfOvertimeId);
        }
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.setOvertime_ID(_cursor.getString(_cursorIndexOfOvertimeID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.multiple = _cursor.getString(_cursorIndexOfMultiple);
        _item.hourMoney = _cursor.getInt(_cursorIndexOfHourMoney);
        _item.priceSubsidy = _cursor.getString(_cursorIndexOfPriceSubsidy);
        _item.remake = _cursor.getString(_cursorIndexOfRemake);
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.vacation = _cursor.getString(_cursorIndexOfVacation);
        _item.leaveHour = _cursor.getInt(_cursorIndexOfLeaveHour);
        _item.leaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
        _item.leaveMultiple = _cursor.getString(_cursorIndexOfLeaveMultiple);
        _item.leaveHourMoney = _cursor.getInt(_cursorIndexOfLeaveHourMoney);
        _item.leaveRemake = _cursor.getString(_cursorIndexOfLeaveRemake);
        _item.setLeaveLocation(_cursor.getString(_cursorIndexOfLeaveLocation));
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of the rows selectType would return: the rows are sorted by date, offset rows
   * are skipped, and at most limit rows follow.
   */
  @Override
  public List<Overtime> selectTypeLimit(String type, long startTime, long endTime, int offset,
      int limit) {
    // In SQLite's LIMIT a,b form, the first value is the number of rows to skip and the second is
    // the maximum to return. Example: offset 20 and limit 10 give the 21st to 30th matching rows.
    // If only 25 rows match, rows 21 to 25 come back, and an offset of 25 or more gives an empty
    // list.
    final String _sql = "SELECT * FROM Overtime WHERE type = ?   AND date >= ? AND date <= ? ORDER BY date LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    // offset and limit are int parameters widened to long for binding. Slot 4 is the skip count
    // and slot 5 the page size, matching the LIMIT ?,? order.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOvertimeId = _cursor.getColumnIndexOrThrow("OvertimeId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOvertimeID = _cursor.getColumnIndexOrThrow("Overtime_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfMultiple = _cursor.getColumnIndexOrThrow("multiple");
      final int _cursorIndexOfHourMoney = _cursor.getColumnIndexOrThrow("hourMoney");
      final int _cursorIndexOfPriceSubsidy = _cursor.getColumnIndexOrThrow("priceSubsidy");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfVacation = _cursor.getColumnIndexOrThrow("vacation");
      final int _cursorIndexOfLeaveHour = _cursor.getColumnIndexOrThrow("leaveHour");
      final int _cursorIndexOfLeaveMinute = _cursor.getColumnIndexOrThrow("leaveMinute");
      final int _cursorIndexOfLeaveMultiple = _cursor.getColumnIndexOrThrow("leaveMultiple");
      final int _cursorIndexOfLeaveHourMoney = _cursor.getColumnIndexOrThrow("leaveHourMoney");
      final int _cursorIndexOfLeaveRemake = _cursor.getColumnIndexOrThrow("leaveRemake");
      final int _cursorIndexOfLeaveLocation = _cursor.getColumnIndexOrThrow("leaveLocation");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final List<Overtime> _result = new ArrayList<Overtime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Overtime _item;
        _item = new Overtime();
        if (_cursor.isNull(_cursorIndexOfOvertimeId)) {
          _item.OvertimeId = null;
        } else {
          _item.OvertimeId = _cursor.getLong(_cursorIndexOfOvertimeId);
        }
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.setOvertime_ID(_cursor.getString(_cursorIndexOfOvertimeID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.multiple = _cursor.getString(_cursorIndexOfMultiple);
        _item.hourMoney = _cursor.getInt(_cursorIndexOfHourMoney);
        _item.priceSubsidy = _cursor.getString(_cursorIndexOfPriceSubsidy);
        _item.remake = _cursor.getString(_cursorIndexOfRemake);
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.vacation = _cursor.getString(_cursorIndexOfVacation);
        _item.leaveHour = _cursor.getInt(_cursorIndexOfLeaveHour);
        _item.leaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
        _item.leaveMultiple = _cursor.getString(_cursorIndexOfLeaveMultiple);
        _item.leaveHourMoney = _cursor.getInt(_cursorIndexOfLeaveHourMoney);
        _item.leaveRemake = _cursor.getString(_cursorIndexOfLeaveRemake);
        _item.setLeaveLocation(_cursor.getString(_cursorIndexOfLeaveLocation));
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows that selectType and selectTypeLimit run over, so a pager can size itself.
   * Example: a count of 45 with pages of 10 means offsets 0, 10, 20, 30 and 40, with the last page
   * holding 5 rows.
   */
  @Override
  public long selectTypeSize(String type, long startTime, long endTime) {
    final String _sql = "SELECT COUNT(*) FROM Overtime WHERE type = ?  AND date >= ? AND date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // COUNT(*) yields exactly one row holding 0 even when nothing matches; the else branch
      // returns 0 only for a cursor with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows whose type differs from the argument within the inclusive date range. Rows with a
   * NULL type are not counted, and a null argument makes the count 0. Unlike
   * selectMultipleAndTypes, it puts no condition on multiple.
   */
  @Override
  public long selectTypesSize(String type, long startTime, long endTime) {
    final String _sql = "SELECT COUNT(*) FROM Overtime WHERE type != ? AND date >= ? AND date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row in the inclusive date range with the newest date first, the reverse of
   * selectByTime's order.
   */
  @Override
  public List<Overtime> selectTimeSpace(long startTime, long endTime) {
    final String _sql = "SELECT * FROM Overtime WHERE date >= ? AND date <= ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOvertimeId = _cursor.getColumnIndexOrThrow("OvertimeId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOvertimeID = _cursor.getColumnIndexOrThrow("Overtime_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfMultiple = _cursor.getColumnIndexOrThrow("multiple");
      final int _cursorIndexOfHourMoney = _cursor.getColumnIndexOrThrow("hourMoney");
      final int _cursorIndexOfPriceSubsidy = _cursor.getColumnIndexOrThrow("priceSubsidy");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfVacation = _cursor.getColumnIndexOrThrow("vacation");
      final int _cursorIndexOfLeaveHour = _cursor.getColumnIndexOrThrow("leaveHour");
      final int _cursorIndexOfLeaveMinute = _cursor.getColumnIndexOrThrow("leaveMinute");
      final int _cursorIndexOfLeaveMultiple = _cursor.getColumnIndexOrThrow("leaveMultiple");
      final int _cursorIndexOfLeaveHourMoney = _cursor.getColumnIndexOrThrow("leaveHourMoney");
      final int _cursorIndexOfLeaveRemake = _cursor.getColumnIndexOrThrow("leaveRemake");
      final int _cursorIndexOfLeaveLocation = _cursor.getColumnIndexOrThrow("leaveLocation");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final List<Overtime> _result = new ArrayList<Overtime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Overtime _item;
        _item = new Overtime();
        if (_cursor.isNull(_cursorIndexOfOvertimeId)) {
          _item.OvertimeId = null;
        } else {
          _item.OvertimeId = _cursor.getLong(_cursorIndexOfOvertimeId);
        }
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.setOvertime_ID(_cursor.getString(_cursorIndexOfOvertimeID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.multiple = _cursor.getString(_cursorIndexOfMultiple);
        _item.hourMoney = _cursor.getInt(_cursorIndexOfHourMoney);
        _item.priceSubsidy = _cursor.getString(_cursorIndexOfPriceSubsidy);
        _item.remake = _cursor.getString(_cursorIndexOfRemake);
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.vacation = _cursor.getString(_cursorIndexOfVacation);
        _item.leaveHour = _cursor.getInt(_cursorIndexOfLeaveHour);
        _item.leaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
        _item.leaveMultiple = _cursor.getString(_cursorIndexOfLeaveMultiple);
        _item.leaveHourMoney = _cursor.getInt(_cursorIndexOfLeaveHourMoney);
        _item.leaveRemake = _cursor.getString(_cursorIndexOfLeaveRemake);
        _item.setLeaveLocation(_cursor.getString(_cursorIndexOfLeaveLocation));
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the whole table, newest date first, and the result grows with the table since no LIMIT
   * applies. acquire is given 0 arguments because the SQL has no placeholders.
   */
  @Override
  public List<Overtime> select() {
    final String _sql = "SELECT * FROM Overtime  ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOvertimeId = _cursor.getColumnIndexOrThrow("OvertimeId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOvertimeID = _cursor.getColumnIndexOrThrow("Overtime_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfMultiple = _cursor.getColumnIndexOrThrow("multiple");
      final int _cursorIndexOfHourMoney = _cursor.getColumnIndexOrThrow("hourMoney");
      final int _cursorIndexOfPriceSubsidy = _cursor.getColumnIndexOrThrow("priceSubsidy");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfVacation = _cursor.getColumnIndexOrThrow("vacation");
      final int _cursorIndexOfLeaveHour = _cursor.getColumnIndexOrThrow("leaveHour");
      final int _cursorIndexOfLeaveMinute = _cursor.getColumnIndexOrThrow("leaveMinute");
      final int _cursorIndexOfLeaveMultiple = _cursor.getColumnIndexOrThrow("leaveMultiple");
      final int _cursorIndexOfLeaveHourMoney = _cursor.getColumnIndexOrThrow("leaveHourMoney");
      final int _cursorIndexOfLeaveRemake = _cursor.getColumnIndexOrThrow("leaveRemake");
      final int _cursorIndexOfLeaveLocation = _cursor.getColumnIndexOrThrow("leaveLocation");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final List<Overtime> _result = new ArrayList<Overtime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Overtime _item;
        _item = new Overtime();
        if (_cursor.isNull(_cursorIndexOfOvertimeId)) {
          _item.OvertimeId = null;
        } else {
          _item.OvertimeId = _cursor.getLong(_cursorIndexOfOvertimeId);
        }
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.setOvertime_ID(_cursor.getString(_cursorIndexOfOvertimeID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.multiple = _cursor.getString(_cursorIndexOfMultiple);
        _item.hourMoney = _cursor.getInt(_cursorIndexOfHourMoney);
        _item.priceSubsidy = _cursor.getString(_cursorIndexOfPriceSubsidy);
        _item.remake = _cursor.getString(_cursorIndexOfRemake);
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.vacation = _cursor.getString(_cursorIndexOfVacation);
        _item.leaveHour = _cursor.getInt(_cursorIndexOfLeaveHour);
        _item.leaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
        _item.leaveMultiple = _cursor.getString(_cursorIndexOfLeaveMultiple);
        _item.leaveHourMoney = _cursor.getInt(_cursorIndexOfLeaveHourMoney);
        _item.leaveRemake = _cursor.getString(_cursorIndexOfLeaveRemake);
        _item.setLeaveLocation(_cursor.getString(_cursorIndexOfLeaveLocation));
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all rows with no filter, so the value equals the length of the list select would return
   * at the same moment.
   */
  @Override
  public long size() {
    final String _sql = "SELECT count(*) FROM Overtime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // getLong(0) reads the single count column by position, since the result has no named
        // column to look up.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows in the inclusive date range whose classes equals the argument. In SQLite, == means
   * the same as =, so a null argument again counts 0. The date bounds come before classes here,
   * the reverse of the type-based counts, so the binding order differs.
   */
  @Override
  public long sizeFromClasses(String classes, long startTime, long endTime) {
    final String _sql = "SELECT count(*) FROM Overtime WHERE  date >= ? AND date <= ? AND classes == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // classes is bound last, in slot 3, because its placeholder follows the two date placeholders
    // in _sql.
    _argIndex = 3;
    if (classes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classes);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows that sizeFromClasses counts, in no stated order because the SQL has no ORDER
   * BY, and an empty list when none match.
   */
  @Override
  public List<Overtime> selectFromClasses(String classes, long startTime, long endTime) {
    final String _sql = "SELECT * FROM Overtime WHERE  date >= ? AND date <= ? AND classes == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    if (classes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classes);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOvertimeId = _cursor.getColumnIndexOrThrow("OvertimeId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOvertimeID = _cursor.getColumnIndexOrThrow("Overtime_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfMultiple = _cursor.getColumnIndexOrThrow("multiple");
      final int _cursorIndexOfHourMoney = _cursor.getColumnIndexOrThrow("hourMoney");
      final int _cursorIndexOfPriceSubsidy = _cursor.getColumnIndexOrThrow("priceSubsidy");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfVacation = _cursor.getColumnIndexOrThrow("vacation");
      final int _cursorIndexOfLeaveHour = _cursor.getColumnIndexOrThrow("leaveHour");
      final int _cursorIndexOfLeaveMinute = _cursor.getColumnIndexOrThrow("leaveMinute");
      final int _cursorIndexOfLeaveMultiple = _cursor.getColumnIndexOrThrow("leaveMultiple");
      final int _cursorIndexOfLeaveHourMoney = _cursor.getColumnIndexOrThrow("leaveHourMoney");
      final int _cursorIndexOfLeaveRemake = _cursor.getColumnIndexOrThrow("leaveRemake");
      final int _cursorIndexOfLeaveLocation = _cursor.getColumnIndexOrThrow("leaveLocation");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final List<Overtime> _result = new ArrayList<Overtime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Overtime _item;
        _item = new Overtime();
        if (_cursor.isNull(_cursorIndexOfOvertimeId)) {
          _item.OvertimeId = null;
        } else {
          _item.OvertimeId = _cursor.getLong(_cursorIndexOfOvertimeId);
        }
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.setOvertime_ID(_cursor.getString(_cursorIndexOfOvertimeID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.multiple = _cursor.getString(_cursorIndexOfMultiple);
        _item.hourMoney = _cursor.getInt(_cursorIndexOfHourMoney);
        _item.priceSubsidy = _cursor.getString(_cursorIndexOfPriceSubsidy);
        _item.remake = _cursor.getString(_cursorIndexOfRemake);
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.vacation = _cursor.getString(_cursorIndexOfVacation);
        _item.leaveHour = _cursor.getInt(_cursorIndexOfLeaveHour);
        _item.leaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
        _item.leaveMultiple = _cursor.getString(_cursorIndexOfLeaveMultiple);
        _item.leaveHourMoney = _cursor.getInt(_cursorIndexOfLeaveHourMoney);
        _item.leaveRemake = _cursor.getString(_cursorIndexOfLeaveRemake);
        _item.setLeaveLocation(_cursor.getString(_cursorIndexOfLeaveLocation));
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
