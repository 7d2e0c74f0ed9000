/*
 * Maps PlanBean and PlanType objects to and from the `PlanBean` and `PlanType` SQLite tables
 * through Room. The constructor builds six adapters, one insertion, one deletion and one update
 * adapter per entity. Each adapter pairs an SQL statement with a bind method that copies getters
 * into numbered parameters. Each write method runs a single adapter call inside a transaction on
 * the shared RoomDatabase. Each read method acquires a pooled RoomSQLiteQuery, binds its
 * arguments, looks up column indexes once by name, and copies every row into a fresh entity
 * through its setters. It then closes the cursor and releases the query in a finally block.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.entity.converter.DateConverter;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds no mutable state of its own beyond the final adapters, so one instance can serve every
 * caller of the PlanDao interface as long as the database it wraps stays open.
 */
public final class PlanDao_Impl implements PlanDao {
  /**
   * The one database every adapter, transaction and cursor query in this class goes through; the
   * adapters are built against it in the constructor, so it must be set before them.
   */
  private final RoomDatabase __db;

  /**
   * Writes PlanBean rows with INSERT OR REPLACE; used only by insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPlanBean;

  /**
   * Writes PlanType rows with INSERT OR ABORT; used only by insertType.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPlanType;

  /**
   * Deletes a PlanBean row matched by id alone; used only by del.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlanBean;

  /**
   * Deletes a PlanType row matched by id alone; used only by delType.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlanType;

  /**
   * Rewrites every PlanBean column of the row whose id matches; used only by upDate.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlanBean;

  /**
   * Rewrites every PlanType column of the row whose id matches; used only by upDateType.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlanType;

  /**
   * Turns Date arguments into the Long values bound by the two-argument selectFromTime; no other
   * method here uses it.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Builds all six adapters once, so their SQL text and bind logic are fixed for the life of this
   * object and each write call only binds values and runs a statement.
   */
  public PlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanBean = new EntityInsertionAdapter<PlanBean>(__db) {
      @Override
      public String createQuery() {
        // The id parameter is wrapped in nullif(?, 0): a bean whose getId() is 0 binds NULL, which
        // lets SQLite pick a new rowid, while a bean with id 7 keeps 7. Because of OR REPLACE,
        // inserting id 7 when a row with that key already exists removes the old row and writes
        // this one, so the call does not fail on a duplicate.
        return "INSERT OR REPLACE INTO `PlanBean`(`typeId`,`id`,`time`,`remark`,`name`,`s1`,`s2`,`s3`,`i1`,`i2`,`i3`,`UserId`,`CreateDT`,`LastVersion`,`Version`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanBean value) {
        // Parameter numbers follow the column order in createQuery exactly (typeId is 1, id is 2,
        // and on to Version at 15); adding or moving a column means renumbering both places
        // together.
        stmt.bindLong(1, value.getTypeId());
        stmt.bindLong(2, value.getId());
        // String fields are bound as NULL when the getter returns null, because bindString does
        // not accept a null value; the same pattern repeats for each nullable text column below.
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getS1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getS1());
        }
        if (value.getS2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getS2());
        }
        if (value.getS3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getS3());
        }
        // The three int fields are widened to long for bindLong; they are always bound, so these
        // columns never receive NULL from this adapter.
        stmt.bindLong(9, value.getI1());
        stmt.bindLong(10, value.getI2());
        stmt.bindLong(11, value.getI3());
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
        if (value.getCreateDT() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreateDT());
        }
        // LastVersion and Version are bound as plain numbers, with no check or increment here;
        // whatever the bean holds is stored as is.
        stmt.bindLong(14, value.getLastVersion());
        stmt.bindLong(15, value.getVersion());
      }
    };
    this.__insertionAdapterOfPlanType = new EntityInsertionAdapter<PlanType>(__db) {
      @Override
      public String createQuery() {
        // Unlike the PlanBean insert, OR ABORT makes a key conflict fail the statement with an
        // exception instead of replacing the existing row; the nullif on id still turns an id of 0
        // into a fresh rowid.
        return "INSERT OR ABORT INTO `PlanType`(`name`,`id`,`bgColor`,`color`,`canDel`,`remark`,`createTime`,`s1`,`s2`,`i1`,`i2`,`PlanType_ID`,`UserId`,`LastVersion`,`Version`,`CreateDT`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanType value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Position 2 feeds the nullif(?, 0) above, so a PlanType built with id 0 gets its id
        // assigned by SQLite and returned by insertAndReturnId.
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getBgColor());
        stmt.bindLong(4, value.getColor());
        // SQLite has no boolean type, so canDel is stored as 1 for true and 0 for false; the
        // readers below turn any non-zero value back into true, and typesDefault and typesCustom
        // filter on these two exact numbers.
        final int _tmp;
        _tmp = value.isCanDel() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateTime());
        }
        if (value.getS1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getS1());
        }
        if (value.getS2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getS2());
        }
        stmt.bindLong(10, value.getI1());
        stmt.bindLong(11, value.getI2());
        if (value.getPlanType_ID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlanType_ID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserId());
        }
        // As with PlanBean, the version numbers are written unchanged from the object.
        stmt.bindLong(14, value.getLastVersion());
        stmt.bindLong(15, value.getVersion());
        if (value.getCreateDT() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreateDT());
        }
      }
    };
    this.__deletionAdapterOfPlanBean = new EntityDeletionOrUpdateAdapter<PlanBean>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so every other field of the passed bean is ignored; a bean with id
        // 12 deletes the row with id 12 whatever its name or time, and an id with no row deletes
        // nothing.
        return "DELETE FROM `PlanBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanBean value) {
        // The single parameter is the id from the entity, matching the one placeholder in the
        // WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfPlanType = new EntityDeletionOrUpdateAdapter<PlanType>(__db) {
      @Override
      public String createQuery() {
        // Matching is by id only, as for PlanBean; a PlanType row is removed here whatever its
        // canDel value holds, since nothing in this statement checks that flag.
        return "DELETE FROM `PlanType` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanType value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlanBean = new EntityDeletionOrUpdateAdapter<PlanBean>(__db) {
      @Override
      public String createQuery() {
        // The statement sets `id` to the same value it matches in WHERE, so the key of the row
        // never changes; if no row has that id, nothing is updated and handle reports 0.
        return "UPDATE OR ABORT `PlanBean` SET `typeId` = ?,`id` = ?,`time` = ?,`remark` = ?,`name` = ?,`s1` = ?,`s2` = ?,`s3` = ?,`i1` = ?,`i2` = ?,`i3` = ?,`UserId` = ?,`CreateDT` = ?,`LastVersion` = ?,`Version` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanBean value) {
        // Positions 1 to 15 repeat the insertion binding for the SET list; position 16 is the
        // WHERE id.
        stmt.bindLong(1, value.getTypeId());
        stmt.bindLong(2, value.getId());
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getS1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getS1());
        }
        if (value.getS2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getS2());
        }
        if (value.getS3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getS3());
        }
        stmt.bindLong(9, value.getI1());
        stmt.bindLong(10, value.getI2());
        stmt.bindLong(11, value.getI3());
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
        if (value.getCreateDT() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreateDT());
        }
        stmt.bindLong(14, value.getLastVersion());
        stmt.bindLong(15, value.getVersion());
        // The id is bound a second time here for the WHERE clause; for a bean with id 4, both
        // parameter 2 and parameter 16 receive 4.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__updateAdapterOfPlanType = new EntityDeletionOrUpdateAdapter<PlanType>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the PlanBean update, with 16 SET parameters followed by the id again as
        // parameter 17 in WHERE.
        return "UPDATE OR ABORT `PlanType` SET `name` = ?,`id` = ?,`bgColor` = ?,`color` = ?,`canDel` = ?,`remark` = ?,`createTime` = ?,`s1` = ?,`s2` = ?,`i1` = ?,`i2` = ?,`PlanType_ID` = ?,`UserId` = ?,`LastVersion` = ?,`Version` = ?,`CreateDT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanType value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getBgColor());
        stmt.bindLong(4, value.getColor());
        // canDel is written as 1 or 0 here too, so an update cannot leave the flag with a value
        // that typesDefault and typesCustom would both skip.
        final int _tmp;
        _tmp = value.isCanDel() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateTime());
        }
        if (value.getS1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getS1());
        }
        if (value.getS2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getS2());
        }
        stmt.bindLong(10, value.getI1());
        stmt.bindLong(11, value.getI2());
        if (value.getPlanType_ID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlanType_ID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserId());
        }
        stmt.bindLong(14, value.getLastVersion());
        stmt.bindLong(15, value.getVersion());
        if (value.getCreateDT() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreateDT());
        }
        // Parameter 17 is the WHERE id; it must stay last to match the placeholder order in the
        // SQL.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  @Override
  public long insert(final PlanBean bean) {
    // Every write method uses this order: begin, run the adapter, mark success, then end in
    // finally. If the adapter throws, setTransactionSuccessful is skipped, so endTransaction rolls
    // the change back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid SQLite reports for the new row, which for an id of 0
      // is the freshly assigned id, so the caller can put it back on the bean.
      long _result = __insertionAdapterOfPlanBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      // The value is returned from inside try, but the finally block still ends the transaction
      // before the caller receives it.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertType(final PlanType type) {
    __db.beginTransaction();
    try {
      // Returns the rowid of the new PlanType; on a conflict OR ABORT throws, so no id is returned
      // and the transaction is rolled back.
      long _result = __insertionAdapterOfPlanType.insertAndReturnId(type);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(final PlanBean bean) {
    __db.beginTransaction();
    try {
      // handle binds the bean's id and runs the DELETE; its row count is dropped because this
      // method returns void.
      __deletionAdapterOfPlanBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delType(final PlanType type) {
    __db.beginTransaction();
    try {
      // The number of deleted rows is not reported, so a caller cannot tell from this method
      // whether a type with that id existed.
      __deletionAdapterOfPlanType.handle(type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upDate(final PlanBean bean) {
    __db.beginTransaction();
    try {
      // _total starts at 0 and gets the row count from handle, so the result is 0 when no row had
      // the bean's id and 1 when one row matched on a unique id.
      int _total = 0;
      _total += __updateAdapterOfPlanBean.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upDateType(final PlanType type) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Same counting as upDate: 0 means no PlanType had this id and nothing changed.
      _total += __updateAdapterOfPlanType.handle(type);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlanBean> select() {
    // No WHERE or ORDER BY, so every PlanBean row is returned in whatever order SQLite yields it.
    final String _sql = "SELECT * FROM PlanBean";
    // acquire takes a statement from Room's shared pool sized for the given argument count, here
    // 0; it must be returned with release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs outside any explicit transaction, and the cursor it returns must be closed in
    // the finally block whether mapping succeeds or throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before the loop; getColumnIndexOrThrow throws if the
      // table lacks a column, so a schema that has dropped or renamed one fails here instead of
      // returning wrong data.
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfS1 = _cursor.getColumnIndexOrThrow("s1");
      final int _cursorIndexOfS2 = _cursor.getColumnIndexOrThrow("s2");
      final int _cursorIndexOfS3 = _cursor.getColumnIndexOrThrow("s3");
      final int _cursorIndexOfI1 = _cursor.getColumnIndexOrThrow("i1");
      final int _cursorIndexOfI2 = _cursor.getColumnIndexOrThrow("i2");
      final int _cursorIndexOfI3 = _cursor.getColumnIndexOrThrow("i3");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      // The list is presized to the cursor's row count; an empty table gives an empty list, never
      // null.
      final List<PlanBean> _result = new ArrayList<PlanBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and stops at the
      // end, adding one new PlanBean per row.
      while(_cursor.moveToNext()) {
        final PlanBean _item;
        _item = new PlanBean();
        // Each column is copied through its setter; a NULL in a numeric column is read back as 0
        // by getLong or getInt, and a NULL text column becomes null through getString.
        _item.setTypeId(_cursor.getLong(_cursorIndexOfTypeId));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setS1(_cursor.getString(_cursorIndexOfS1));
        _item.setS2(_cursor.getString(_cursorIndexOfS2));
        _item.setS3(_cursor.getString(_cursorIndexOfS3));
        // A stored NULL in any of these int columns comes back as 0, so a bean read here can show
        // 0 where the row held no value.
        _item.setI1(_cursor.getInt(_cursorIndexOfI1));
        _item.setI2(_cursor.getInt(_cursorIndexOfI2));
        _item.setI3(_cursor.getInt(_cursorIndexOfI3));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled statement released after it, on both normal
      // return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanBean> selectFromTime(final Date start, final Date end) {
    // The range is half-open: a row matches when time is at least start and strictly below end, so
    // a row whose time equals end is left out.
    final String _sql = "SELECT * FROM PlanBean WHERE time >= ? AND time < ?";
    // The pooled statement is acquired for two arguments, matching the two placeholders; they are
    // numbered from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1; 
    final Long _tmp;
    // The Date is turned into a Long by the converter before binding, since SQLite parameters take
    // numbers or text, not Date objects.
    _tmp = __dateConverter.dToL(start);
    // If the converter yields null, NULL is bound; a comparison with NULL is never true in SQL, so
    // the query then returns an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The second placeholder is the upper bound end, converted and null-checked the same way as
    // start.
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = __dateConverter.dToL(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // From here on the mapping is the same as in select; only the bound range decides which rows
    // arrive.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfS1 = _cursor.getColumnIndexOrThrow("s1");
      final int _cursorIndexOfS2 = _cursor.getColumnIndexOrThrow("s2");
      final int _cursorIndexOfS3 = _cursor.getColumnIndexOrThrow("s3");
      final int _cursorIndexOfI1 = _cursor.getColumnIndexOrThrow("i1");
      final int _cursorIndexOfI2 = _cursor.getColumnIndexOrThrow("i2");
      final int _cursorIndexOfI3 = _cursor.getColumnIndexOrThrow("i3");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      // An empty range or no matching rows gives an empty list, not null.
      final List<PlanBean> _result = new ArrayList<PlanBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanBean _item;
        _item = new PlanBean();
        _item.setTypeId(_cursor.getLong(_cursorIndexOfTypeId));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setS1(_cursor.getString(_cursorIndexOfS1));
        _item.setS2(_cursor.getString(_cursorIndexOfS2));
        _item.setS3(_cursor.getString(_cursorIndexOfS3));
        _item.setI1(_cursor.getInt(_cursorIndexOfI1));
        _item.setI2(_cursor.getInt(_cursorIndexOfI2));
        _item.setI3(_cursor.getInt(_cursorIndexOfI3));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlanBean bean(final long planId) {
    // Looks up one PlanBean by id; the caller gets null rather than an exception when no row
    // matches.
    final String _sql = "SELECT * FROM PlanBean WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound directly as a long, with no conversion or null case, since planId is a
    // primitive.
    _statement.bindLong(_argIndex, planId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfS1 = _cursor.getColumnIndexOrThrow("s1");
      final int _cursorIndexOfS2 = _cursor.getColumnIndexOrThrow("s2");
      final int _cursorIndexOfS3 = _cursor.getColumnIndexOrThrow("s3");
      final int _cursorIndexOfI1 = _cursor.getColumnIndexOrThrow("i1");
      final int _cursorIndexOfI2 = _cursor.getColumnIndexOrThrow("i2");
      final int _cursorIndexOfI3 = _cursor.getColumnIndexOrThrow("i3");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final PlanBean _result;
      // Only the first row is read; moveToFirst is false on an empty cursor, which leads to the
      // null result below.
      if(_cursor.moveToFirst()) {
        _result = new PlanBean();
        _result.setTypeId(_cursor.getLong(_cursorIndexOfTypeId));
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setTime(_cursor.getString(_cursorIndexOfTime));
        _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setS1(_cursor.getString(_cursorIndexOfS1));
        _result.setS2(_cursor.getString(_cursorIndexOfS2));
        _result.setS3(_cursor.getString(_cursorIndexOfS3));
        _result.setI1(_cursor.getInt(_cursorIndexOfI1));
        _result.setI2(_cursor.getInt(_cursorIndexOfI2));
        _result.setI3(_cursor.getInt(_cursorIndexOfI3));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _result.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
      } else {
        // null here means no PlanBean has the given id, so callers must check before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlanBean selectFromTime(final String time) {
    // Exact text match on time, unlike the two-argument overload, which compares against converted
    // Date values; if several rows share the same time, only the first one returned is mapped.
    final String _sql = "SELECT * FROM PlanBean WHERE time = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null time binds NULL, and `time = NULL` never matches, so this call then returns null.
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfS1 = _cursor.getColumnIndexOrThrow("s1");
      final int _cursorIndexOfS2 = _cursor.getColumnIndexOrThrow("s2");
      final int _cursorIndexOfS3 = _cursor.getColumnIndexOrThrow("s3");
      final int _cursorIndexOfI1 = _cursor.getColumnIndexOrThrow("i1");
      final int _cursorIndexOfI2 = _cursor.getColumnIndexOrThrow("i2");
      final int _cursorIndexOfI3 = _cursor.getColumnIndexOrThrow("i3");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final PlanBean _result;
      // Same single-row rule as bean: the first matching row becomes the result and any others are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new PlanBean();
        _result.setTypeId(_cursor.getLong(_cursorIndexOfTypeId));
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setTime(_cursor.getString(_cursorIndexOfTime));
        _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setS1(_cursor.getString(_cursorIndexOfS1));
        _result.setS2(_cursor.getString(_cursorIndexOfS2));
        _result.setS3(_cursor.getString(_cursorIndexOfS3));
        _result.setI1(_cursor.getInt(_cursorIndexOfI1));
        _result.setI2(_cursor.getInt(_cursorIndexOfI2));
        _result.setI3(_cursor.getInt(_cursorIndexOfI3));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _result.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
      } else {
        // Returned when no row has exactly this time string.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlanType type(final long type) {
    // Fetches one PlanType by id and returns null when none exists.
    final String _sql = "SELECT * FROM PlanType WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bgColor");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      // PlanType columns are resolved in the order of that entity, which differs from PlanBean;
      // index variables must not be shared between the two mappings.
      final int _cursorIndexOfCanDel = _cursor.getColumnIndexOrThrow("canDel");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfS1 = _cursor.getColumnIndexOrThrow("s1");
      final int _cursorIndexOfS2 = _cursor.getColumnIndexOrThrow("s2");
      final int _cursorIndexOfI1 = _cursor.getColumnIndexOrThrow("i1");
      final int _cursorIndexOfI2 = _cursor.getColumnIndexOrThrow("i2");
      final int _cursorIndexOfPlanTypeID = _cursor.getColumnIndexOrThrow("PlanType_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final PlanType _result;
      if(_cursor.moveToFirst()) {
        _result = new PlanType();
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setBgColor(_cursor.getInt(_cursorIndexOfBgColor));
        _result.setColor(_cursor.getInt(_cursorIndexOfColor));
        final int _tmp;
        // canDel is read as an int and becomes true for any non-zero value; a NULL reads as 0 and
        // so becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfCanDel);
        _result.setCanDel(_tmp != 0);
        _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _result.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.setS1(_cursor.getString(_cursorIndexOfS1));
        _result.setS2(_cursor.getString(_cursorIndexOfS2));
        _result.setI1(_cursor.getInt(_cursorIndexOfI1));
        _result.setI2(_cursor.getInt(_cursorIndexOfI2));
        _result.setPlanType_ID(_cursor.getString(_cursorIndexOfPlanTypeID));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
      } else {
        // null means no type has this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanType> types() {
    // Orders by id, so types come back in ascending id order, and, when ids come from the nullif
    // insert, in the order they were added.
    final String _sql = "SELECT * FROM PlanType ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bgColor");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfCanDel = _cursor.getColumnIndexOrThrow("canDel");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfS1 = _cursor.getColumnIndexOrThrow("s1");
      final int _cursorIndexOfS2 = _cursor.getColumnIndexOrThrow("s2");
      final int _cursorIndexOfI1 = _cursor.getColumnIndexOrThrow("i1");
      final int _cursorIndexOfI2 = _cursor.getColumnIndexOrThrow("i2");
      final int _cursorIndexOfPlanTypeID = _cursor.getColumnIndexOrThrow("PlanType_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      // Presized to the row count; with no types stored the list is empty, not null.
      final List<PlanType> _result = new ArrayList<PlanType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanType _item;
        _item = new PlanType();
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setBgColor(_cursor.getInt(_cursorIndexOfBgColor));
        _item.setColor(_cursor.getInt(_cursorIndexOfColor));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanDel);
        // The same non-zero test turns the stored flag into a boolean for each row.
        _item.setCanDel(_tmp != 0);
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _item.setS1(_cursor.getString(_cursorIndexOfS1));
        _item.setS2(_cursor.getString(_cursorIndexOfS2));
        _item.setI1(_cursor.getInt(_cursorIndexOfI1));
        _item.setI2(_cursor.getInt(_cursorIndexOfI2));
        _item.setPlanType_ID(_cursor.getString(_cursorIndexOfPlanTypeID));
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
  public List<PlanType> typesDefault() {
    // Selects only types whose canDel is exactly 0, that is, types written with isCanDel false,
    // ordered by id.
    final String _sql = "SELECT * FROM PlanType WHERE canDel = 0 ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bgColor");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfCanDel = _cursor.getColumnIndexOrThrow("canDel");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfS1 = _cursor.getColumnIndexOrThrow("s1");
      final int _cursorIndexOfS2 = _cursor.getColumnIndexOrThrow("s2");
      final int _cursorIndexOfI1 = _cursor.getColumnIndexOrThrow("i1");
      final int _cursorIndexOfI2 = _cursor.getColumnIndexOrThrow("i2");
      final int _cursorIndexOfPlanTypeID = _cursor.getColumnIndexOrThrow("PlanType_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      // Empty when no type has canDel 0.
      final List<PlanType> _result = new ArrayList<PlanType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanType _item;
        _item = new PlanType();
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setBgColor(_cursor.getInt(_cursorIndexOfBgColor));
        _item.setColor(_cursor.getInt(_cursorIndexOfColor));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanDel);
        _item.setCanDel(_tmp != 0);
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _item.setS1(_cursor.getString(_cursorIndexOfS1));
        _item.setS2(_cursor.getString(_cursorIndexOfS2));
        _item.setI1(_cursor.getInt(_cursorIndexOfI1));
        _item.setI2(_cursor.getInt(_cursorIndexOfI2));
        _item.setPlanType_ID(_cursor.getString(_cursorIndexOfPlanTypeID));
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
  public List<PlanType> typesCustom() {
    // Selects only types whose canDel is exactly 1, that is, types written with isCanDel true;
    // together with typesDefault it covers every row written by the adapters here, since they
    // store only 0 or 1.
    final String _sql = "SELECT * FROM PlanType WHERE canDel = 1 ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bgColor");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfCanDel = _cursor.getColumnIndexOrThrow("canDel");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfS1 = _cursor.getColumnIndexOrThrow("s1");
      final int _cursorIndexOfS2 = _cursor.getColumnIndexOrThrow("s2");
      final int _cursorIndexOfI1 = _cursor.getColumnIndexOrThrow("i1");
      final int _cursorIndexOfI2 = _cursor.getColumnIndexOrThrow("i2");
      final int _cursorIndexOfPlanTypeID = _cursor.getColumnIndexOrThrow("PlanType_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      // Empty when every stored type has canDel 0.
      final List<PlanType> _result = new ArrayList<PlanType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanType _item;
        _item = new PlanType();
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setBgColor(_cursor.getInt(_cursorIndexOfBgColor));
        _item.setColor(_cursor.getInt(_cursorIndexOfColor));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanDel);
        // Every item in this list reads back as true, since the WHERE clause admitted only rows
        // holding 1.
        _item.setCanDel(_tmp != 0);
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _item.setS1(_cursor.getString(_cursorIndexOfS1));
        _item.setS2(_cursor.getString(_cursorIndexOfS2));
        _item.setI1(_cursor.getInt(_cursorIndexOfI1));
        _item.setI2(_cursor.getInt(_cursorIndexOfI2));
        _item.setPlanType_ID(_cursor.getString(_cursorIndexOfPlanTypeID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in every reader here, the cursor is closed and the pooled query released even if a
      // getter or setter throws during mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
