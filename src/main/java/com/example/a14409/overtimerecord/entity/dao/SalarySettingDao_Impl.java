/*
 * Stores, changes, removes and reads SalarySetting rows through Room, with every value except the
 * Id and the two version numbers kept as nullable text. The constructor builds three statement
 * adapters once, each pairing a fixed SQL string with a bind method that copies entity fields into
 * numbered placeholders. insert, del and upDate each run one adapter call inside its own
 * transaction on the shared RoomDatabase. selectId and select run a SELECT query instead, find
 * each column by name and copy the row values back into new SalarySetting objects through their
 * setters.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.entity.original.SalarySetting;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SalarySettingDao on top of one RoomDatabase; all write paths go through the adapters
 * held in the final fields, and all read paths open and close their own cursor.
 */
@SuppressWarnings("unchecked")
public final class SalarySettingDao_Impl implements SalarySettingDao {
  /**
   * Database handle shared by all adapters and queries; transactions and cursors are opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and the binding of all sixteen columns; used only by insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSalarySetting;

  /**
   * Holds the DELETE-by-Id statement; used only by del.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSalarySetting;

  /**
   * Holds the UPDATE statement that rewrites every column of the row matched by Id; used only by
   * upDate.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSalarySetting;

  /**
   * The adapters are created here and not per call, so a maintainer adding a column must change
   * the SQL text and the bind positions of the insert and update adapters together.
   */
  public SalarySettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a constraint conflict, for example a second row with an Id already in the table, OR ABORT
    // makes the statement fail with an exception instead of replacing or skipping the row.
    this.__insertionAdapterOfSalarySetting = new EntityInsertionAdapter<SalarySetting>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so an entity whose Id was never set is written
        // with a NULL Id rather than a literal 0.
        return "INSERT OR ABORT INTO `SalarySetting`(`Id`,`UserId`,`LastVersion`,`Version`,`CreateDT`,`MonthBaseSalary`,`MonthAttendanceDay`,`WorkMultiple`,`WorkSalary`,`WeekMultiple`,`WeekSalary`,`HolidayMultiple`,`HolidaySalary`,`CustomOverSalary`,`CustomLeaveSalary`,`WorkHours`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list in the query, 1 for Id through 16 for
      // WorkHours; moving a column in the SQL without moving its bind call would store values in
      // the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, SalarySetting value) {
        // The raw Id goes to position 1 even when it is 0, because the nullif in the SQL does the
        // 0-to-NULL conversion.
        stmt.bindLong(1, value.getId());
        // Each String field is checked for null before binding and bound as SQL NULL when absent,
        // so a missing value is stored as NULL and never as an empty string.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // The two version numbers are primitive ints, so they are always bound as numbers and can
        // never be NULL.
        stmt.bindLong(3, value.getLastVersion());
        stmt.bindLong(4, value.getVersion());
        if (value.getCreateDT() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateDT());
        }
        if (value.getMonthBaseSalary() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMonthBaseSalary());
        }
        if (value.getMonthAttendanceDay() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMonthAttendanceDay());
        }
        if (value.getWorkMultiple() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkMultiple());
        }
        if (value.getWorkSalary() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWorkSalary());
        }
        if (value.getWeekMultiple() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWeekMultiple());
        }
        if (value.getWeekSalary() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWeekSalary());
        }
        if (value.getHolidayMultiple() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHolidayMultiple());
        }
        if (value.getHolidaySalary() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHolidaySalary());
        }
        if (value.getCustomOverSalary() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomOverSalary());
        }
        if (value.getCustomLeaveSalary() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCustomLeaveSalary());
        }
        if (value.getWorkHours() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWorkHours());
        }
      }
    };
    // Matches the row only by primary key, so every other field of the passed entity is ignored.
    this.__deletionAdapterOfSalarySetting = new EntityDeletionOrUpdateAdapter<SalarySetting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SalarySetting` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalarySetting value) {
        // The entity's Id is the only value bound; if no row has that Id, nothing is removed and
        // no error is raised.
        stmt.bindLong(1, value.getId());
      }
    };
    // Writes all columns of the matched row at once; fields left null on the entity overwrite
    // stored values with NULL.
    this.__updateAdapterOfSalarySetting = new EntityDeletionOrUpdateAdapter<SalarySetting>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders: sixteen for the SET list in insert order and a seventeenth for
        // the WHERE key.
        return "UPDATE OR ABORT `SalarySetting` SET `Id` = ?,`UserId` = ?,`LastVersion` = ?,`Version` = ?,`CreateDT` = ?,`MonthBaseSalary` = ?,`MonthAttendanceDay` = ?,`WorkMultiple` = ?,`WorkSalary` = ?,`WeekMultiple` = ?,`WeekSalary` = ?,`HolidayMultiple` = ?,`HolidaySalary` = ?,`CustomOverSalary` = ?,`CustomLeaveSalary` = ?,`WorkHours` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalarySetting value) {
        // Position 1 sets Id to the same value used in the WHERE clause at position 17, so this
        // statement can never change a row's key.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getLastVersion());
        stmt.bindLong(4, value.getVersion());
        if (value.getCreateDT() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateDT());
        }
        if (value.getMonthBaseSalary() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMonthBaseSalary());
        }
        if (value.getMonthAttendanceDay() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMonthAttendanceDay());
        }
        if (value.getWorkMultiple() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkMultiple());
        }
        if (value.getWorkSalary() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWorkSalary());
        }
        if (value.getWeekMultiple() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWeekMultiple());
        }
        if (value.getWeekSalary() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWeekSalary());
        }
        if (value.getHolidayMultiple() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHolidayMultiple());
        }
        if (value.getHolidaySalary() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHolidaySalary());
        }
        if (value.getCustomOverSalary() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomOverSalary());
        }
        if (value.getCustomLeaveSalary() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCustomLeaveSalary());
        }
        if (value.getWorkHours() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWorkHours());
        }
        // Binding the WHERE key last matters because it is the seventeenth placeholder; an Id with
        // no matching row makes the update touch zero rows.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  /**
   * Returns the id that insertAndReturnId reports for the new row; a conflict throws instead of
   * returning.
   */
  @Override
  public long insert(final SalarySetting bean) {
    // The transaction is committed only if setTransactionSuccessful runs; if the insert throws,
    // endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      // Read before setTransactionSuccessful so that a thrown insert skips both the success mark
      // and the return.
      long _result = __insertionAdapterOfSalarySetting.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so the transaction started above is always closed, committed or rolled
      // back.
      __db.endTransaction();
    }
  }

  /**
   * Deletes by Id inside a transaction; the count of removed rows from handle is not returned to
   * the caller.
   */
  @Override
  public void del(final SalarySetting bean) {
    __db.beginTransaction();
    try {
      // Runs the DELETE bound with this bean's Id.
      __deletionAdapterOfSalarySetting.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row with the bean's Id exists, 0 when none does.
   */
  @Override
  public int upDate(final SalarySetting bean) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the affected-row count of the UPDATE, which is added to a total that starts
      // at 0.
      _total += __updateAdapterOfSalarySetting.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row whose Id equals the argument, or null when no such row exists.
   */
  @Override
  public SalarySetting selectId(final long id) {
    // The lowercase id in the WHERE clause still matches the Id column because SQLite compares
    // column names without regard to case.
    final String _sql = "SELECT * FROM SalarySetting WHERE id=?";
    // The pooled query is reserved for one argument, bound at index 1 below; it must be released
    // in the finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cursor is opened before the try, and closed together with the statement in the finally
    // block even when a column lookup or setter throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name, so the SELECT * column order need not match the
      // insert order; a missing column throws here before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfMonthBaseSalary = _cursor.getColumnIndexOrThrow("MonthBaseSalary");
      final int _cursorIndexOfMonthAttendanceDay = _cursor.getColumnIndexOrThrow("MonthAttendanceDay");
      final int _cursorIndexOfWorkMultiple = _cursor.getColumnIndexOrThrow("WorkMultiple");
      final int _cursorIndexOfWorkSalary = _cursor.getColumnIndexOrThrow("WorkSalary");
      final int _cursorIndexOfWeekMultiple = _cursor.getColumnIndexOrThrow("WeekMultiple");
      final int _cursorIndexOfWeekSalary = _cursor.getColumnIndexOrThrow("WeekSalary");
      final int _cursorIndexOfHolidayMultiple = _cursor.getColumnIndexOrThrow("HolidayMultiple");
      final int _cursorIndexOfHolidaySalary = _cursor.getColumnIndexOrThrow("HolidaySalary");
      final int _cursorIndexOfCustomOverSalary = _cursor.getColumnIndexOrThrow("CustomOverSalary");
      final int _cursorIndexOfCustomLeaveSalary = _cursor.getColumnIndexOrThrow("CustomLeaveSalary");
      final int _cursorIndexOfWorkHours = _cursor.getColumnIndexOrThrow("WorkHours");
      final SalarySetting _result;
      // Only the first row is read; on an empty result the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new SalarySetting();
        final long _tmpId;
        // The Id is read as a long, matching the bindLong used on insert and update.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUserId;
        // getString returns null for a NULL column, so an absent value comes back as null on the
        // entity.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpLastVersion;
        _tmpLastVersion = _cursor.getInt(_cursorIndexOfLastVersion);
        _result.setLastVersion(_tmpLastVersion);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final String _tmpCreateDT;
        _tmpCreateDT = _cursor.getString(_cursorIndexOfCreateDT);
        _result.setCreateDT(_tmpCreateDT);
        final String _tmpMonthBaseSalary;
        _tmpMonthBaseSalary = _cursor.getString(_cursorIndexOfMonthBaseSalary);
        _result.setMonthBaseSalary(_tmpMonthBaseSalary);
        final String _tmpMonthAttendanceDay;
        _tmpMonthAttendanceDay = _cursor.getString(_cursorIndexOfMonthAttendanceDay);
        _result.setMonthAttendanceDay(_tmpMonthAttendanceDay);
        final String _tmpWorkMultiple;
        _tmpWorkMultiple = _cursor.getString(_cursorIndexOfWorkMultiple);
        _result.setWorkMultiple(_tmpWorkMultiple);
        final String _tmpWorkSalary;
        _tmpWorkSalary = _cursor.getString(_cursorIndexOfWorkSalary);
        _result.setWorkSalary(_tmpWorkSalary);
        final String _tmpWeekMultiple;
        _tmpWeekMultiple = _cursor.getString(_cursorIndexOfWeekMultiple);
        _result.setWeekMultiple(_tmpWeekMultiple);
        final String _tmpWeekSalary;
        _tmpWeekSalary = _cursor.getString(_cursorIndexOfWeekSalary);
        _result.setWeekSalary(_tmpWeekSalary);
        final String _tmpHolidayMultiple;
        _tmpHolidayMultiple = _cursor.getString(_cursorIndexOfHolidayMultiple);
        _result.setHolidayMultiple(_tmpHolidayMultiple);
        final String _tmpHolidaySalary;
        _tmpHolidaySalary = _cursor.getString(_cursorIndexOfHolidaySalary);
        _result.setHolidaySalary(_tmpHolidaySalary);
        final String _tmpCustomOverSalary;
        _tmpCustomOverSalary = _cursor.getString(_cursorIndexOfCustomOverSalary);
        _result.setCustomOverSalary(_tmpCustomOverSalary);
        final String _tmpCustomLeaveSalary;
        _tmpCustomLeaveSalary = _cursor.getString(_cursorIndexOfCustomLeaveSalary);
        _result.setCustomLeaveSalary(_tmpCustomLeaveSalary);
        final String _tmpWorkHours;
        _tmpWorkHours = _cursor.getString(_cursorIndexOfWorkHours);
        _result.setWorkHours(_tmpWorkHours);
      } else {
        // No match for the id gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the statement back to the pool, on both the found and
      // not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of the table into a new list; an empty table gives an empty list, never null.
   */
  @Override
  public List<SalarySetting> select() {
    final String _sql = "SELECT * FROM SalarySetting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No arguments are bound, matching the zero passed to acquire.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfMonthBaseSalary = _cursor.getColumnIndexOrThrow("MonthBaseSalary");
      final int _cursorIndexOfMonthAttendanceDay = _cursor.getColumnIndexOrThrow("MonthAttendanceDay");
      final int _cursorIndexOfWorkMultiple = _cursor.getColumnIndexOrThrow("WorkMultiple");
      final int _cursorIndexOfWorkSalary = _cursor.getColumnIndexOrThrow("WorkSalary");
      final int _cursorIndexOfWeekMultiple = _cursor.getColumnIndexOrThrow("WeekMultiple");
      final int _cursorIndexOfWeekSalary = _cursor.getColumnIndexOrThrow("WeekSalary");
      final int _cursorIndexOfHolidayMultiple = _cursor.getColumnIndexOrThrow("HolidayMultiple");
      final int _cursorIndexOfHolidaySalary = _cursor.getColumnIndexOrThrow("HolidaySalary");
      final int _cursorIndexOfCustomOverSalary = _cursor.getColumnIndexOrThrow("CustomOverSalary");
      final int _cursorIndexOfCustomLeaveSalary = _cursor.getColumnIndexOrThrow("CustomLeaveSalary");
      final int _cursorIndexOfWorkHours = _cursor.getColumnIndexOrThrow("WorkHours");
      // The list is presized to the cursor's row count, so adding items in the loop does not need
      // to grow it.
      final List<SalarySetting> _result = new ArrayList<SalarySetting>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the order
      // the query returns them, and stops after the last.
      while(_cursor.moveToNext()) {
        final SalarySetting _item;
        _item = new SalarySetting();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpLastVersion;
        _tmpLastVersion = _cursor.getInt(_cursorIndexOfLastVersion);
        _item.setLastVersion(_tmpLastVersion);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final String _tmpCreateDT;
        _tmpCreateDT = _cursor.getString(_cursorIndexOfCreateDT);
        _item.setCreateDT(_tmpCreateDT);
        final String _tmpMonthBaseSalary;
        _tmpMonthBaseSalary = _cursor.getString(_cursorIndexOfMonthBaseSalary);
        _item.setMonthBaseSalary(_tmpMonthBaseSalary);
        final String _tmpMonthAttendanceDay;
        _tmpMonthAttendanceDay = _cursor.getString(_cursorIndexOfMonthAttendanceDay);
        _item.setMonthAttendanceDay(_tmpMonthAttendanceDay);
        final String _tmpWorkMultiple;
        _tmpWorkMultiple = _cursor.getString(_cursorIndexOfWorkMultiple);
        _item.setWorkMultiple(_tmpWorkMultiple);
        final String _tmpWorkSalary;
        _tmpWorkSalary = _cursor.getString(_cursorIndexOfWorkSalary);
        _item.setWorkSalary(_tmpWorkSalary);
        final String _tmpWeekMultiple;
        _tmpWeekMultiple = _cursor.getString(_cursorIndexOfWeekMultiple);
        _item.setWeekMultiple(_tmpWeekMultiple);
        final String _tmpWeekSalary;
        _tmpWeekSalary = _cursor.getString(_cursorIndexOfWeekSalary);
        _item.setWeekSalary(_tmpWeekSalary);
        final String _tmpHolidayMultiple;
        _tmpHolidayMultiple = _cursor.getString(_cursorIndexOfHolidayMultiple);
        _item.setHolidayMultiple(_tmpHolidayMultiple);
        final String _tmpHolidaySalary;
        _tmpHolidaySalary = _cursor.getString(_cursorIndexOfHolidaySalary);
        _item.setHolidaySalary(_tmpHolidaySalary);
        final String _tmpCustomOverSalary;
        _tmpCustomOverSalary = _cursor.getString(_cursorIndexOfCustomOverSalary);
        _item.setCustomOverSalary(_tmpCustomOverSalary);
        final String _tmpCustomLeaveSalary;
        _tmpCustomLeaveSalary = _cursor.getString(_cursorIndexOfCustomLeaveSalary);
        _item.setCustomLeaveSalary(_tmpCustomLeaveSalary);
        final String _tmpWorkHours;
        _tmpWorkHours = _cursor.getString(_cursorIndexOfWorkHours);
        _item.setWorkHours(_tmpWorkHours);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, and since all values were already
      // copied it stays usable after the cursor is closed.
      return _result;
    } finally {
      // Frees cursor and pooled statement whether the loop finished or a read threw part way
      // through.
      _cursor.close();
      _statement.release();
    }
  }
}
