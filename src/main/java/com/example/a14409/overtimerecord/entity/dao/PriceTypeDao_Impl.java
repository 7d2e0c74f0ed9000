/*
 * Implements PriceTypeDao on a RoomDatabase, using three statement adapters for insert, delete and
 * update and raw cursor queries for the three selects. Each write runs in its own transaction that
 * is marked successful only after the adapter returns, so a thrown exception rolls the write back.
 * Reads acquire a pooled RoomSQLiteQuery, bind their arguments and map each cursor row through
 * __entityCursorConverter_PriceTypeBean, closing the cursor and releasing the query even on
 * failure. The column order in the insert and update SQL must stay in step with bind positions 1
 * to 15.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.bean.PriceTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of PriceTypeDao over the PriceTypeBean table that DB_RoomDB_Impl
 * creates, in the same generated form as its sibling DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PriceTypeDao_Impl implements PriceTypeDao {
  // Database that all adapters and queries run against; it is supplied by the caller and never
  // closed here.
  private final RoomDatabase __db;

  // Reused for every insert; it binds all 15 columns of the given bean.
  private final EntityInsertionAdapter __insertionAdapterOfPriceTypeBean;

  // Deletes by primary key only, so only the bean's id affects which row goes.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPriceTypeBean;

  // Rewrites all 15 columns of the row whose id matches the bean's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPriceTypeBean;

  public PriceTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPriceTypeBean = new EntityInsertionAdapter<PriceTypeBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as an id that already exists, throw and undo the
        // statement instead of replacing the row.
        return "INSERT OR ABORT INTO `PriceTypeBean`(`id`,`date`,`category`,`icon`,`name`,`price`,`remark`,`iconIdNormal`,`iconIdSelect`,`isSelect`,`PriceType_ID`,`UserId`,`LastVersion`,`Version`,`CreateDT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceTypeBean value) {
        // A null id is bound as NULL rather than 0; if id is the table's integer primary key,
        // SQLite then assigns a fresh value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrice());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        stmt.bindLong(8, value.getIconIdNormal());
        stmt.bindLong(9, value.getIconIdSelect());
        // Booleans are stored as integers, 1 for true and 0 for false; the cursor converter reads
        // any non-zero value back as true.
        final int _tmp = value.isSelect() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getPriceType_ID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPriceType_ID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
        stmt.bindLong(13, value.getLastVersion());
        stmt.bindLong(14, value.getVersion());
        if (value.getCreateDT() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreateDT());
        }
      }
    };
    this.__deletionAdapterOfPriceTypeBean = new EntityDeletionOrUpdateAdapter<PriceTypeBean>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. A bean with a null id binds NULL, and "id = NULL" matches no row,
        // so nothing is deleted.
        return "DELETE FROM `PriceTypeBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceTypeBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPriceTypeBean = new EntityDeletionOrUpdateAdapter<PriceTypeBean>(__db) {
      @Override
      public String createQuery() {
        // The id appears in the SET list and again as the WHERE key, so positions 1 and 16 both
        // carry the bean's id. Changing the id on a bean therefore cannot move an existing row to
        // a new id.
        return "UPDATE OR ABORT `PriceTypeBean` SET `id` = ?,`date` = ?,`category` = ?,`icon` = ?,`name` = ?,`price` = ?,`remark` = ?,`iconIdNormal` = ?,`iconIdSelect` = ?,`isSelect` = ?,`PriceType_ID` = ?,`UserId` = ?,`LastVersion` = ?,`Version` = ?,`CreateDT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceTypeBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrice());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        stmt.bindLong(8, value.getIconIdNormal());
        stmt.bindLong(9, value.getIconIdSelect());
        final int _tmp = value.isSelect() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getPriceType_ID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPriceType_ID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
        stmt.bindLong(13, value.getLastVersion());
        stmt.bindLong(14, value.getVersion());
        if (value.getCreateDT() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreateDT());
        }
        // Parameter 16 feeds the WHERE clause; a null id matches no row and leaves the returned
        // count at 0.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(PriceTypeBean bean) {
    // The insert runs in its own transaction. endTransaction in finally commits only if
    // setTransactionSuccessful was reached; otherwise the insert is rolled back and the exception
    // propagates.
    __db.beginTransaction();
    try {
      // Returns the new row id; with OR ABORT a clash throws instead of returning.
      long _result = __insertionAdapterOfPriceTypeBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(PriceTypeBean bean) {
    __db.beginTransaction();
    try {
      // Removes whichever row matches the bean's id; a missing row is not an error.
      __deletionAdapterOfPriceTypeBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upDate(PriceTypeBean bean) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so the result is 1 when a row with the bean's
      // id exists and 0 when none does.
      _total +=__updateAdapterOfPriceTypeBean.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PriceTypeBean> select() {
    final String _sql = "SELECT * FROM PriceTypeBean ORDER BY id";
    // Acquires a pooled query object with zero arguments; it must be released in finally so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized with the row count; an empty table yields an empty list, never null.
      final List<PriceTypeBean> _result = new ArrayList<PriceTypeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_PriceTypeBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PriceTypeBean> select(String date) {
    final String _sql = "SELECT * FROM PriceTypeBean WHERE date = ? ORDER BY id";
    // One placeholder, bound at index 1 because SQLite argument positions start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, which "date = ?" never matches, so the result is an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<PriceTypeBean> _result = new ArrayList<PriceTypeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_PriceTypeBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PriceTypeBean selectById(Long id) {
    final String _sql = "SELECT * FROM PriceTypeBean WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final PriceTypeBean _result;
      // Only the first row is read; if no row matches, the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_PriceTypeBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a PriceTypeBean from the cursor's current row. It does not move the cursor, so callers
  // must position it first. Column indexes are looked up on every call, and getColumnIndexOrThrow
  // throws IllegalArgumentException if a column is missing.
  private PriceTypeBean __entityCursorConverter_PriceTypeBean(Cursor _cursor) {
    final int _cursorIndexOfid = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfdate = _cursor.getColumnIndexOrThrow("date");
    final int _cursorIndexOfcategory = _cursor.getColumnIndexOrThrow("category");
    final int _cursorIndexOficon = _cursor.getColumnIndexOrThrow("icon");
    final int _cursorIndexOfname = _cursor.getColumnIndexOrThrow("name");
    final int _cursorIndexOfprice = _cursor.getColumnIndexOrThrow("price");
    final int _cursorIndexOfremark = _cursor.getColumnIndexOrThrow("remark");
    final int _cursorIndexOficonIdNormal = _cursor.getColumnIndexOrThrow("iconIdNormal");
    final int _cursorIndexOficonIdSelect = _cursor.getColumnIndexOrThrow("iconIdSelect");
    final int _cursorIndexOfisSelect = _cursor.getColumnIndexOrThrow("isSelect");
    final int _cursorIndexOfPriceTypeID = _cursor.getColumnIndexOrThrow("PriceType_ID");
    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
    final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
    final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
    final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
    final PriceTypeBean _entity = new PriceTypeBean();
    final Long _tmpId;
    // The id is checked for NULL so that a missing id becomes a null Long instead of 0; the other
    // columns are read without such checks.
    if (_cursor.isNull(_cursorIndexOfid)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfid);
    }
    _entity.setId(_tmpId);
    _entity.setDate(_cursor.getString(_cursorIndexOfdate));
    _entity.setCategory(_cursor.getString(_cursorIndexOfcategory));
    _entity.setIcon(_cursor.getString(_cursorIndexOficon));
    _entity.setName(_cursor.getString(_cursorIndexOfname));
    _entity.setPrice(_cursor.getString(_cursorIndexOfprice));
    _entity.setRemark(_cursor.getString(_cursorIndexOfremark));
    _entity.setIconIdNormal(_cursor.getInt(_cursorIndexOficonIdNormal));
    _entity.setIconIdSelect(_cursor.getInt(_cursorIndexOficonIdSelect));
    _entity.setSelect(_cursor.getInt(_cursorIndexOfisSelect) != 0);
    _entity.setPriceType_ID(_cursor.getString(_cursorIndexOfPriceTypeID));
    _entity.setUserId(_cursor.getString(_cursorIndexOfUserId));
    _entity.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
    _entity.setVersion(_cursor.getInt(_cursorIndexOfVersion));
    _entity.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
    return _entity;
  }
}
