/*
 * Stores and reads WageStatistics rows through a Room database, using monthtime as the value that
 * picks out a row. The constructor builds three statement adapters once: insert-or-replace, delete
 * by monthtime, and update-or-abort matched on monthtime. Each one maps an entity's fields onto
 * numbered SQL placeholders. The three write methods each wrap one adapter call in a transaction.
 * The two select methods run a query and copy each cursor row, column by column, into a new
 * WageStatistics. Every method goes through the single RoomDatabase handle passed to the
 * constructor.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.entity.original.WageStatistics;

import java.util.ArrayList;
import java.util.List;

public final class WageStatisticsDao_Impl implements WageStatisticsDao {
  /**
   * Shared handle used by every method for transactions and queries, and by all three adapters to
   * compile their statements.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so when a new row clashes with an existing row on a unique or primary
   * key, SQLite deletes the old row and stores the new one instead of failing.
   */
  private final EntityInsertionAdapter<WageStatistics> __insertionAdapterOfWageStatistics;

  /**
   * Binds only monthtime, so the other fields of the bean passed to del play no part in which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter<WageStatistics> __deletionAdapterOfWageStatistics;

  /**
   * Binds all fourteen columns for SET plus monthtime again for WHERE, giving fifteen placeholders
   * in total.
   */
  private final EntityDeletionOrUpdateAdapter<WageStatistics> __updateAdapterOfWageStatistics;

  public WageStatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWageStatistics = new EntityInsertionAdapter<WageStatistics>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the placeholder numbers 1 to 14 that bind uses. Reordering
        // either side without the other puts values into the wrong columns.
        return "INSERT OR REPLACE INTO `WageStatistics`(`monthtime`,`take_working`,`Other_subsidies`,`other_deductions`,`leave_for_personal_affairs`,`social_security`,`accumulation_fund`,`income_tax`,`subsidyRemake`,`deductionRemake`,`UserId`,`LastVersion`,`Version`,`CreateDT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WageStatistics value) {
        // Every String field is checked for null first, because bindString does not accept null. A
        // null field is stored as SQL NULL instead.
        if (value.monthtime == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.monthtime);
        }
        if (value.take_working == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.take_working);
        }
        if (value.Other_subsidies == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Other_subsidies);
        }
        if (value.other_deductions == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.other_deductions);
        }
        if (value.leave_for_personal_affairs == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.leave_for_personal_affairs);
        }
        if (value.social_security == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.social_security);
        }
        if (value.accumulation_fund == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.accumulation_fund);
        }
        if (value.income_tax == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.income_tax);
        }
        if (value.subsidyRemake == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.subsidyRemake);
        }
        if (value.deductionRemake == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.deductionRemake);
        }
        if (value.UserId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.UserId);
        }
        // LastVersion and Version are bound with bindLong and have no null branch. The select
        // methods read them back with getInt.
        stmt.bindLong(12, value.LastVersion);
        stmt.bindLong(13, value.Version);
        if (value.CreateDT == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.CreateDT);
        }
      }
    };
    this.__deletionAdapterOfWageStatistics = new EntityDeletionOrUpdateAdapter<WageStatistics>(__db) {
      @Override
      public String createQuery() {
        // If monthtime is null, NULL is bound, and in SQL `monthtime = NULL` is never true, so no
        // row is deleted.
        return "DELETE FROM `WageStatistics` WHERE `monthtime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WageStatistics value) {
        if (value.monthtime == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.monthtime);
        }
      }
    };
    this.__updateAdapterOfWageStatistics = new EntityDeletionOrUpdateAdapter<WageStatistics>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement and undoes its changes, and
        // the error reaches the caller.
        return "UPDATE OR ABORT `WageStatistics` SET `monthtime` = ?,`take_working` = ?,`Other_subsidies` = ?,`other_deductions` = ?,`leave_for_personal_affairs` = ?,`social_security` = ?,`accumulation_fund` = ?,`income_tax` = ?,`subsidyRemake` = ?,`deductionRemake` = ?,`UserId` = ?,`LastVersion` = ?,`Version` = ?,`CreateDT` = ? WHERE `monthtime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WageStatistics value) {
        if (value.monthtime == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.monthtime);
        }
        if (value.take_working == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.take_working);
        }
        if (value.Other_subsidies == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Other_subsidies);
        }
        if (value.other_deductions == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.other_deductions);
        }
        if (value.leave_for_personal_affairs == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.leave_for_personal_affairs);
        }
        if (value.social_security == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.social_security);
        }
        if (value.accumulation_fund == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.accumulation_fund);
        }
        if (value.income_tax == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.income_tax);
        }
        if (value.subsidyRemake == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.subsidyRemake);
        }
        if (value.deductionRemake == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.deductionRemake);
        }
        if (value.UserId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.UserId);
        }
        stmt.bindLong(12, value.LastVersion);
        stmt.bindLong(13, value.Version);
        if (value.CreateDT == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.CreateDT);
        }
        // Placeholder 15 is the WHERE key and takes the same monthtime used in SET. An update
        // therefore only ever changes the row that already has the bean's monthtime and cannot
        // move a row to a new month. A null monthtime matches no row, so the update affects 0
        // rows.
        if (value.monthtime == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.monthtime);
        }
      }
    };
  }

  @Override
  public long insert(final WageStatistics bean) {
    // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the transaction back. On success the new row's id is returned.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWageStatistics.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(final WageStatistics bean) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but del discards it, so a call that matched
      // nothing looks the same as a successful delete.
      __deletionAdapterOfWageStatistics.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upDate(final WageStatistics bean) {
    __db.beginTransaction();
    try {
      // Holds the number of rows the UPDATE changed. For example, it is 0 when no stored row has
      // the bean's monthtime, and 1 when exactly one row does.
      int _total = 0;
      _total += __updateAdapterOfWageStatistics.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WageStatistics> select() {
    // The query has no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM WageStatistics";
    // Takes a pooled query object with zero bind arguments. The finally block releases it so it
    // can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these columns.
      final int _cursorIndexOfMonthtime = _cursor.getColumnIndexOrThrow("monthtime");
      final int _cursorIndexOfTakeWorking = _cursor.getColumnIndexOrThrow("take_working");
      final int _cursorIndexOfOtherSubsidies = _cursor.getColumnIndexOrThrow("Other_subsidies");
      final int _cursorIndexOfOtherDeductions = _cursor.getColumnIndexOrThrow("other_deductions");
      final int _cursorIndexOfLeaveForPersonalAffairs = _cursor.getColumnIndexOrThrow("leave_for_personal_affairs");
      final int _cursorIndexOfSocialSecurity = _cursor.getColumnIndexOrThrow("social_security");
      final int _cursorIndexOfAccumulationFund = _cursor.getColumnIndexOrThrow("accumulation_fund");
      final int _cursorIndexOfIncomeTax = _cursor.getColumnIndexOrThrow("income_tax");
      final int _cursorIndexOfSubsidyRemake = _cursor.getColumnIndexOrThrow("subsidyRemake");
      final int _cursorIndexOfDeductionRemake = _cursor.getColumnIndexOrThrow("deductionRemake");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      // The list is sized to the row count. An empty table gives an empty list, not null.
      final List<WageStatistics> _result = new ArrayList<WageStatistics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WageStatistics _item;
        _item = new WageStatistics();
        _item.monthtime = _cursor.getString(_cursorIndexOfMonthtime);
        _item.take_working = _cursor.getString(_cursorIndexOfTakeWorking);
        _item.Other_subsidies = _cursor.getString(_cursorIndexOfOtherSubsidies);
        _item.other_deductions = _cursor.getString(_cursorIndexOfOtherDeductions);
        _item.leave_for_personal_affairs = _cursor.getString(_cursorIndexOfLeaveForPersonalAffairs);
        _item.social_security = _cursor.getString(_cursorIndexOfSocialSecurity);
        _item.accumulation_fund = _cursor.getString(_cursorIndexOfAccumulationFund);
        _item.income_tax = _cursor.getString(_cursorIndexOfIncomeTax);
        _item.subsidyRemake = _cursor.getString(_cursorIndexOfSubsidyRemake);
        _item.deductionRemake = _cursor.getString(_cursorIndexOfDeductionRemake);
        _item.UserId = _cursor.getString(_cursorIndexOfUserId);
        // Each column is read with the getter matching how it was bound: strings with getString,
        // and the two version numbers with getInt.
        _item.LastVersion = _cursor.getInt(_cursorIndexOfLastVersion);
        _item.Version = _cursor.getInt(_cursorIndexOfVersion);
        _item.CreateDT = _cursor.getString(_cursorIndexOfCreateDT);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WageStatistics select(final String monthtime) {
    // Single-row lookup by month. It returns a WageStatistics or null.
    final String _sql = "SELECT * FROM WageStatistics WHERE monthtime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Since `monthtime = NULL` never matches, a null argument
    // always makes this method return null.
    if (monthtime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthtime);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMonthtime = _cursor.getColumnIndexOrThrow("monthtime");
      final int _cursorIndexOfTakeWorking = _cursor.getColumnIndexOrThrow("take_working");
      final int _cursorIndexOfOtherSubsidies = _cursor.getColumnIndexOrThrow("Other_subsidies");
      final int _cursorIndexOfOtherDeductions = _cursor.getColumnIndexOrThrow("other_deductions");
      final int _cursorIndexOfLeaveForPersonalAffairs = _cursor.getColumnIndexOrThrow("leave_for_personal_affairs");
      final int _cursorIndexOfSocialSecurity = _cursor.getColumnIndexOrThrow("social_security");
      final int _cursorIndexOfAccumulationFund = _cursor.getColumnIndexOrThrow("accumulation_fund");
      final int _cursorIndexOfIncomeTax = _cursor.getColumnIndexOrThrow("income_tax");
      final int _cursorIndexOfSubsidyRemake = _cursor.getColumnIndexOrThrow("subsidyRemake");
      final int _cursorIndexOfDeductionRemake = _cursor.getColumnIndexOrThrow("deductionRemake");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final WageStatistics _result;
      // Only the first row is read. If several rows share the same monthtime, the rest are
      // ignored, and if none match, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new WageStatistics();
        _result.monthtime = _cursor.getString(_cursorIndexOfMonthtime);
        _result.take_working = _cursor.getString(_cursorIndexOfTakeWorking);
        _result.Other_subsidies = _cursor.getString(_cursorIndexOfOtherSubsidies);
        _result.other_deductions = _cursor.getString(_cursorIndexOfOtherDeductions);
        _result.leave_for_personal_affairs = _cursor.getString(_cursorIndexOfLeaveForPersonalAffairs);
        _result.social_security = _cursor.getString(_cursorIndexOfSocialSecurity);
        _result.accumulation_fund = _cursor.getString(_cursorIndexOfAccumulationFund);
        _result.income_tax = _cursor.getString(_cursorIndexOfIncomeTax);
        _result.subsidyRemake = _cursor.getString(_cursorIndexOfSubsidyRemake);
        _result.deductionRemake = _cursor.getString(_cursorIndexOfDeductionRemake);
        _result.UserId = _cursor.getString(_cursorIndexOfUserId);
        _result.LastVersion = _cursor.getInt(_cursorIndexOfLastVersion);
        _result.Version = _cursor.getInt(_cursorIndexOfVersion);
        _result.CreateDT = _cursor.getString(_cursorIndexOfCreateDT);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
