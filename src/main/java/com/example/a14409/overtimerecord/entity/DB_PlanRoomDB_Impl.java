/*
 * Implements the plan database for Room: it builds the SQLite open helper that creates, checks and
 * opens the PlanBean and PlanType tables at schema version 2, tracks changes to those two tables,
 * empties them on request and lazily supplies one PlanDao. RoomOpenHelper drives the delegate. It
 * calls createAllTables for a new file and validateMigration after migrations have run, and it
 * calls onOpen, then the user callbacks, on each open. The hash string written into
 * room_master_table is also passed to RoomOpenHelper, which compares it with the stored value when
 * an existing file is opened.
 */
package com.example.a14409.overtimerecord.entity;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.a14409.overtimerecord.entity.dao.PlanDao;
import com.example.a14409.overtimerecord.entity.dao.PlanDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class DB_PlanRoomDB_Impl extends DB.PlanRoomDB {
  /**
   * Declared volatile so that the double-checked locking in planDao() gives other threads a fully
   * constructed DAO.
   */
  private volatile PlanDao _planDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the Delegate is the schema version; Migration_1_2_plan, registered in DB, is
    // the step that brings a version-1 file up to it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, types and NOT NULL flags here must agree with the TableInfo built in
        // validateMigration, otherwise a migrated file fails that check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanBean` (`typeId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT, `remark` TEXT, `name` TEXT, `s1` TEXT, `s2` TEXT, `s3` TEXT, `i1` INTEGER NOT NULL, `i2` INTEGER NOT NULL, `i3` INTEGER NOT NULL, `UserId` TEXT, `CreateDT` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanType` (`name` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bgColor` INTEGER NOT NULL, `color` INTEGER NOT NULL, `canDel` INTEGER NOT NULL, `remark` TEXT, `createTime` TEXT, `s1` TEXT, `s2` TEXT, `i1` INTEGER NOT NULL, `i2` INTEGER NOT NULL, `PlanType_ID` TEXT, `UserId` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL, `CreateDT` TEXT)");
        // room_master_table keeps a single row: INSERT OR REPLACE with the fixed id 42 overwrites
        // it rather than adding more.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0542356974d66ec0b59ddb4927825e03\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables; Room calls this when it falls back to rebuilding the
        // schema from scratch.
        _db.execSQL("DROP TABLE IF EXISTS `PlanBean`");
        _db.execSQL("DROP TABLE IF EXISTS `PlanType`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The null check covers a database built with no callbacks, as obPlanRoom() in DB builds
        // it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker and the callbacks run, so both see the
        // database that was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected schema for PlanBean with 15 columns, each given as Column(name, type, notNull,
        // primaryKeyPosition); "id" has position 1 as the only key column, and all others have 0.
        final HashMap<String, TableInfo.Column> _columnsPlanBean = new HashMap<String, TableInfo.Column>(15);
        _columnsPlanBean.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0));
        _columnsPlanBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlanBean.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsPlanBean.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsPlanBean.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPlanBean.put("s1", new TableInfo.Column("s1", "TEXT", false, 0));
        _columnsPlanBean.put("s2", new TableInfo.Column("s2", "TEXT", false, 0));
        _columnsPlanBean.put("s3", new TableInfo.Column("s3", "TEXT", false, 0));
        _columnsPlanBean.put("i1", new TableInfo.Column("i1", "INTEGER", true, 0));
        _columnsPlanBean.put("i2", new TableInfo.Column("i2", "INTEGER", true, 0));
        _columnsPlanBean.put("i3", new TableInfo.Column("i3", "INTEGER", true, 0));
        _columnsPlanBean.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0));
        _columnsPlanBean.put("CreateDT", new TableInfo.Column("CreateDT", "TEXT", false, 0));
        _columnsPlanBean.put("LastVersion", new TableInfo.Column("LastVersion", "INTEGER", true, 0));
        _columnsPlanBean.put("Version", new TableInfo.Column("Version", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanBean = new TableInfo("PlanBean", _columnsPlanBean, _foreignKeysPlanBean, _indicesPlanBean);
        // TableInfo.read reads the schema actually in the file, and equals compares columns,
        // foreign keys and indices; any difference throws, so the open fails instead of going on
        // with a mismatched table.
        final TableInfo _existingPlanBean = TableInfo.read(_db, "PlanBean");
        if (! _infoPlanBean.equals(_existingPlanBean)) {
          throw new IllegalStateException("Migration didn't properly handle PlanBean(com.example.a14409.overtimerecord.entity.original.PlanBean).\n"
                  + " Expected:\n" + _infoPlanBean + "\n"
                  + " Found:\n" + _existingPlanBean);
        }
        // Same check for PlanType, with 16 expected columns and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsPlanType = new HashMap<String, TableInfo.Column>(16);
        _columnsPlanType.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPlanType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlanType.put("bgColor", new TableInfo.Column("bgColor", "INTEGER", true, 0));
        _columnsPlanType.put("color", new TableInfo.Column("color", "INTEGER", true, 0));
        _columnsPlanType.put("canDel", new TableInfo.Column("canDel", "INTEGER", true, 0));
        _columnsPlanType.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsPlanType.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0));
        _columnsPlanType.put("s1", new TableInfo.Column("s1", "TEXT", false, 0));
        _columnsPlanType.put("s2", new TableInfo.Column("s2", "TEXT", false, 0));
        _columnsPlanType.put("i1", new TableInfo.Column("i1", "INTEGER", true, 0));
        _columnsPlanType.put("i2", new TableInfo.Column("i2", "INTEGER", true, 0));
        _columnsPlanType.put("PlanType_ID", new TableInfo.Column("PlanType_ID", "TEXT", false, 0));
        _columnsPlanType.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0));
        _columnsPlanType.put("LastVersion", new TableInfo.Column("LastVersion", "INTEGER", true, 0));
        _columnsPlanType.put("Version", new TableInfo.Column("Version", "INTEGER", true, 0));
        _columnsPlanType.put("CreateDT", new TableInfo.Column("CreateDT", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanType = new TableInfo("PlanType", _columnsPlanType, _foreignKeysPlanType, _indicesPlanType);
        final TableInfo _existingPlanType = TableInfo.read(_db, "PlanType");
        if (! _infoPlanType.equals(_existingPlanType)) {
          throw new IllegalStateException("Migration didn't properly handle PlanType(com.example.a14409.overtimerecord.entity.original.PlanType).\n"
                  + " Expected:\n" + _infoPlanType + "\n"
                  + " Found:\n" + _existingPlanType);
        }
      }
    }, "0542356974d66ec0b59ddb4927825e03", "a80bc3273f3d6f28cb5b3c5030708d3d");
    // The helper gets the database name and the open callback above, and is made by the factory
    // held in Room's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose writes the tracker reports, so queries that observe PlanBean or
    // PlanType can be refreshed.
    return new InvalidationTracker(this, "PlanBean","PlanType");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one fails,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PlanBean`");
      _db.execSQL("DELETE FROM `PlanType`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs; VACUUM runs only outside any
      // enclosing transaction, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  PlanDao planDao() {
    // Fast path without a lock; the second null check inside synchronized keeps two threads from
    // each creating their own PlanDao_Impl.
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        if(_planDao == null) {
          _planDao = new PlanDao_Impl(this);
        }
        return _planDao;
      }
    }
  }
}
