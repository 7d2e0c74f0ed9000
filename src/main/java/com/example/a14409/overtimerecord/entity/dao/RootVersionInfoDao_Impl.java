/*
 * Stores and reads rows of the RootVersionInfo table through a RoomDatabase. Each row maps to a
 * RootVersionInfo object with an id and fourteen paired local and service version numbers. The
 * constructor builds three statement adapters once, for insert, delete and update, and each pairs
 * a SQL string with a bind method that fills its placeholders from the object's getters. The write
 * methods run one adapter call inside a database transaction, while select runs a plain query and
 * rebuilds every row from a cursor. All four methods share the single database handle held in
 * __db.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.entity.original.RootVersionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance builds its three adapters once in the constructor and reuses them for every later
 * call.
 */
public final class RootVersionInfoDao_Impl implements RootVersionInfoDao {
  /**
   * Handle used for transactions and queries, and passed to every adapter so all statements run
   * against the same database.
   */
  private final RoomDatabase __db;

  /**
   * Adapter whose statement inserts one row and can return the new rowid.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRootVersionInfo;

  /**
   * Adapter keyed only by id, so the object's version fields play no part in a delete.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRootVersionInfo;

  /**
   * Adapter that rewrites every column of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRootVersionInfo;

  public RootVersionInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRootVersionInfo = new EntityInsertionAdapter<RootVersionInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and keeps any other id: an object with id 0
        // binds NULL at position 1, and one with id 7 binds 7. OR ABORT makes a constraint
        // conflict fail the statement with an exception rather than replace the row. This column
        // order fixes the placeholder positions used in bind below.
        return "INSERT OR ABORT INTO `RootVersionInfo`(`id`,`overTimeLocalVersion`,`overTimeServiceVersion`,`hourlyWorkLocalVersion`,`hourlyWorkServiceVersion`,`salaryLocalVersion`,`salaryServiceVersion`,`wageSettingLocalVersion`,`wageSettingServiceVersion`,`planLocalVersion`,`planServiceVersion`,`planTypeLocalVersion`,`planTypeServiceVersion`,`attendanceLocalVersion`,`attendanceServiceVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootVersionInfo value) {
        // Positions 1 to 15 must follow the column list in createQuery exactly; swapping two lines
        // would write one version into the other's column with no error, since both are numbers.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOverTimeLocalVersion());
        stmt.bindLong(3, value.getOverTimeServiceVersion());
        stmt.bindLong(4, value.getHourlyWorkLocalVersion());
        stmt.bindLong(5, value.getHourlyWorkServiceVersion());
        stmt.bindLong(6, value.getSalaryLocalVersion());
        stmt.bindLong(7, value.getSalaryServiceVersion());
        stmt.bindLong(8, value.getWageSettingLocalVersion());
        stmt.bindLong(9, value.getWageSettingServiceVersion());
        stmt.bindLong(10, value.getPlanLocalVersion());
        stmt.bindLong(11, value.getPlanServiceVersion());
        stmt.bindLong(12, value.getPlanTypeLocalVersion());
        stmt.bindLong(13, value.getPlanTypeServiceVersion());
        stmt.bindLong(14, value.getAttendanceLocalVersion());
        stmt.bindLong(15, value.getAttendanceServiceVersion());
      }
    };
    this.__deletionAdapterOfRootVersionInfo = new EntityDeletionOrUpdateAdapter<RootVersionInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row, so a bean whose id matches no row deletes nothing and raises
        // no error.
        return "DELETE FROM `RootVersionInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootVersionInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRootVersionInfo = new EntityDeletionOrUpdateAdapter<RootVersionInfo>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id as well as every version column, and the final placeholder in
        // WHERE selects the row by id.
        return "UPDATE OR ABORT `RootVersionInfo` SET `id` = ?,`overTimeLocalVersion` = ?,`overTimeServiceVersion` = ?,`hourlyWorkLocalVersion` = ?,`hourlyWorkServiceVersion` = ?,`salaryLocalVersion` = ?,`salaryServiceVersion` = ?,`wageSettingLocalVersion` = ?,`wageSettingServiceVersion` = ?,`planLocalVersion` = ?,`planServiceVersion` = ?,`planTypeLocalVersion` = ?,`planTypeServiceVersion` = ?,`attendanceLocalVersion` = ?,`attendanceServiceVersion` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootVersionInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOverTimeLocalVersion());
        stmt.bindLong(3, value.getOverTimeServiceVersion());
        stmt.bindLong(4, value.getHourlyWorkLocalVersion());
        stmt.bindLong(5, value.getHourlyWorkServiceVersion());
        stmt.bindLong(6, value.getSalaryLocalVersion());
        stmt.bindLong(7, value.getSalaryServiceVersion());
        stmt.bindLong(8, value.getWageSettingLocalVersion());
        stmt.bindLong(9, value.getWageSettingServiceVersion());
        stmt.bindLong(10, value.getPlanLocalVersion());
        stmt.bindLong(11, value.getPlanServiceVersion());
        stmt.bindLong(12, value.getPlanTypeLocalVersion());
        stmt.bindLong(13, value.getPlanTypeServiceVersion());
        stmt.bindLong(14, value.getAttendanceLocalVersion());
        stmt.bindLong(15, value.getAttendanceServiceVersion());
        // Position 16 feeds the WHERE clause; it uses the same getId as position 1, so the row
        // keeps its id.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  @Override
  public long insert(RootVersionInfo bean) {
    // endTransaction in finally commits only when setTransactionSuccessful was reached; if the
    // adapter throws, the insert is rolled back and the exception propagates to the caller.
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the inserted row rather than the id field of the
      // bean passed in.
      long _result = __insertionAdapterOfRootVersionInfo.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(RootVersionInfo bean) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but del discards it, so a caller cannot tell
      // whether a row existed.
      __deletionAdapterOfRootVersionInfo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upDate(RootVersionInfo bean) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of rows changed, which is 0 when no row has the bean's id.
      _total += __updateAdapterOfRootVersionInfo.handle(bean);
      __db.setTransactionSuccessful();
      // The count is returned only after setTransactionSuccessful, and finally still runs
      // endTransaction, which then commits.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RootVersionInfo> select() {
    final String _sql = "SELECT * FROM RootVersionInfo";
    // The query binds no arguments, hence the count of 0; the acquired statement must be released,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if any named column is absent, so renaming a column fails the
      // read before any row is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOverTimeLocalVersion = _cursor.getColumnIndexOrThrow("overTimeLocalVersion");
      final int _cursorIndexOfOverTimeServiceVersion = _cursor.getColumnIndexOrThrow("overTimeServiceVersion");
      final int _cursorIndexOfHourlyWorkLocalVersion = _cursor.getColumnIndexOrThrow("hourlyWorkLocalVersion");
      final int _cursorIndexOfHourlyWorkServiceVersion = _cursor.getColumnIndexOrThrow("hourlyWorkServiceVersion");
      final int _cursorIndexOfSalaryLocalVersion = _cursor.getColumnIndexOrThrow("salaryLocalVersion");
      final int _cursorIndexOfSalaryServiceVersion = _cursor.getColumnIndexOrThrow("salaryServiceVersion");
      final int _cursorIndexOfWageSettingLocalVersion = _cursor.getColumnIndexOrThrow("wageSettingLocalVersion");
      final int _cursorIndexOfWageSettingServiceVersion = _cursor.getColumnIndexOrThrow("wageSettingServiceVersion");
      final int _cursorIndexOfPlanLocalVersion = _cursor.getColumnIndexOrThrow("planLocalVersion");
      final int _cursorIndexOfPlanServiceVersion = _cursor.getColumnIndexOrThrow("planServiceVersion");
      final int _cursorIndexOfPlanTypeLocalVersion = _cursor.getColumnIndexOrThrow("planTypeLocalVersion");
      final int _cursorIndexOfPlanTypeServiceVersion = _cursor.getColumnIndexOrThrow("planTypeServiceVersion");
      final int _cursorIndexOfAttendanceLocalVersion = _cursor.getColumnIndexOrThrow("attendanceLocalVersion");
      final int _cursorIndexOfAttendanceServiceVersion = _cursor.getColumnIndexOrThrow("attendanceServiceVersion");
      // Sizing the list with getCount avoids regrowth; an empty table yields an empty list, never
      // null.
      final List<RootVersionInfo> _result = new ArrayList<RootVersionInfo>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and stops when
      // moveToNext returns false.
      while(_cursor.moveToNext()) {
        final RootVersionInfo _item;
        _item = new RootVersionInfo();
        final long _tmpId;
        // The id is read as a long, while every version column below is read with getInt to match
        // the int setters.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOverTimeLocalVersion;
        _tmpOverTimeLocalVersion = _cursor.getInt(_cursorIndexOfOverTimeLocalVersion);
        _item.setOverTimeLocalVersion(_tmpOverTimeLocalVersion);
        final int _tmpOverTimeServiceVersion;
        _tmpOverTimeServiceVersion = _cursor.getInt(_cursorIndexOfOverTimeServiceVersion);
        _item.setOverTimeServiceVersion(_tmpOverTimeServiceVersion);
        final int _tmpHourlyWorkLocalVersion;
        _tmpHourlyWorkLocalVersion = _cursor.getInt(_cursorIndexOfHourlyWorkLocalVersion);
        _item.setHourlyWorkLocalVersion(_tmpHourlyWorkLocalVersion);
        final int _tmpHourlyWorkServiceVersion;
        _tmpHourlyWorkServiceVersion = _cursor.getInt(_cursorIndexOfHourlyWorkServiceVersion);
        _item.setHourlyWorkServiceVersion(_tmpHourlyWorkServiceVersion);
        final int _tmpSalaryLocalVersion;
        _tmpSalaryLocalVersion = _cursor.getInt(_cursorIndexOfSalaryLocalVersion);
        _item.setSalaryLocalVersion(_tmpSalaryLocalVersion);
        final int _tmpSalaryServiceVersion;
        _tmpSalaryServiceVersion = _cursor.getInt(_cursorIndexOfSalaryServiceVersion);
        _item.setSalaryServiceVersion(_tmpSalaryServiceVersion);
        final int _tmpWageSettingLocalVersion;
        _tmpWageSettingLocalVersion = _cursor.getInt(_cursorIndexOfWageSettingLocalVersion);
        _item.setWageSettingLocalVersion(_tmpWageSettingLocalVersion);
        final int _tmpWageSettingServiceVersion;
        _tmpWageSettingServiceVersion = _cursor.getInt(_cursorIndexOfWageSettingServiceVersion);
        _item.setWageSettingServiceVersion(_tmpWageSettingServiceVersion);
        final int _tmpPlanLocalVersion;
        _tmpPlanLocalVersion = _cursor.getInt(_cursorIndexOfPlanLocalVersion);
        _item.setPlanLocalVersion(_tmpPlanLocalVersion);
        final int _tmpPlanServiceVersion;
        _tmpPlanServiceVersion = _cursor.getInt(_cursorIndexOfPlanServiceVersion);
        _item.setPlanServiceVersion(_tmpPlanServiceVersion);
        final int _tmpPlanTypeLocalVersion;
        _tmpPlanTypeLocalVersion = _cursor.getInt(_cursorIndexOfPlanTypeLocalVersion);
        _item.setPlanTypeLocalVersion(_tmpPlanTypeLocalVersion);
        final int _tmpPlanTypeServiceVersion;
        _tmpPlanTypeServiceVersion = _cursor.getInt(_cursorIndexOfPlanTypeServiceVersion);
        _item.setPlanTypeServiceVersion(_tmpPlanTypeServiceVersion);
        final int _tmpAttendanceLocalVersion;
        _tmpAttendanceLocalVersion = _cursor.getInt(_cursorIndexOfAttendanceLocalVersion);
        _item.setAttendanceLocalVersion(_tmpAttendanceLocalVersion);
        final int _tmpAttendanceServiceVersion;
        _tmpAttendanceServiceVersion = _cursor.getInt(_cursorIndexOfAttendanceServiceVersion);
        _item.setAttendanceServiceVersion(_tmpAttendanceServiceVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally frees both even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
