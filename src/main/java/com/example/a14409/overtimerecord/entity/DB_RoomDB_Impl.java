/*
 * Builds and checks the SQLite schema behind the RoomDB database class, and hands out one DAO
 * instance per entity table. createOpenHelper wires a RoomOpenHelper delegate that does three
 * jobs: it creates the seven tables on a fresh database, drops them when Room rebuilds it, and
 * after a migration compares each live table with the expected columns, stopping the open on any
 * mismatch. onOpen stores the opened database and prepares the invalidation tracker, whose table
 * list names the same seven tables. The DAO getters build each implementation once under the
 * instance lock and pass in this database, so every DAO shares its connection and transactions.
 */
package com.example.a14409.overtimerecord.entity;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.a14409.overtimerecord.entity.dao.HourlyWorkDao;
import com.example.a14409.overtimerecord.entity.dao.HourlyWorkDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.OvertimeDao;
import com.example.a14409.overtimerecord.entity.dao.OvertimeDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.PriceTypeDao;
import com.example.a14409.overtimerecord.entity.dao.PriceTypeDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.RootVersionInfoDao;
import com.example.a14409.overtimerecord.entity.dao.RootVersionInfoDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.SalarySettingDao;
import com.example.a14409.overtimerecord.entity.dao.SalarySettingDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.WageStatisticsDao;
import com.example.a14409.overtimerecord.entity.dao.WageStatisticsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database used at runtime; it overrides the DAO accessors of DB.RoomDB, and all
 * table-level work goes through the open helper returned by createOpenHelper.
 */
@SuppressWarnings("unchecked")
public final class DB_RoomDB_Impl extends DB.RoomDB {
  /**
   * Set lazily by workDao(). It is volatile so that a thread which sees a non-null value without
   * taking the lock also sees a fully constructed DAO; the five DAO fields below follow the same
   * rule for their own getters.
   */
  private volatile HourlyWorkDao _hourlyWorkDao;

  private volatile OvertimeDao _overtimeDao;

  private volatile WageStatisticsDao _wageStatisticsDao;

  private volatile SalarySettingDao _salarySettingDao;

  private volatile RootVersionInfoDao _rootVersionInfoDao;

  private volatile PriceTypeDao _priceTypeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 6 is given to the delegate, and Room compares it with the version stored in
    // the file to choose between onCreate, a migration path or a rebuild. The two hash strings
    // after the delegate are checked against the value kept in room_master_table when the file
    // opens, and a mismatch stops the open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs only for a new database file or after dropAllTables. IF NOT EXISTS makes each
      // statement harmless when the table is already present. The column types and NOT NULL flags
      // here describe the same version 6 schema that validateMigration expects, so the two must be
      // changed together.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HourlyWorkBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT, `price` TEXT, `workTime` REAL NOT NULL, `remake` TEXT, `location` TEXT, `HourlyWork_ID` TEXT, `UserId` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL, `CreateDT` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Leave` (`LeaveId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `type` TEXT, `time` TEXT, `classes` TEXT)");
        // OvertimeId has no NOT NULL, unlike most id columns, so validateMigration expects notNull
        // false for it; PriceTypeBean's id follows the same pattern.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Overtime` (`OvertimeId` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `type` TEXT NOT NULL, `Overtime_ID` TEXT, `UserId` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL, `CreateDT` TEXT, `classes` TEXT, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `multiple` TEXT, `hourMoney` INTEGER NOT NULL, `priceSubsidy` TEXT, `remake` TEXT, `location` TEXT, `vacation` TEXT, `leaveHour` INTEGER NOT NULL, `leaveMinute` INTEGER NOT NULL, `leaveMultiple` TEXT, `leaveHourMoney` INTEGER NOT NULL, `leaveRemake` TEXT, `leaveLocation` TEXT, `time` TEXT)");
        // The primary key is the text column monthtime, so the table holds at most one row per
        // monthtime value, and inserting a duplicate key is a conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WageStatistics` (`monthtime` TEXT NOT NULL, `take_working` TEXT, `Other_subsidies` TEXT, `other_deductions` TEXT, `leave_for_personal_affairs` TEXT, `social_security` TEXT, `accumulation_fund` TEXT, `income_tax` TEXT, `subsidyRemake` TEXT, `deductionRemake` TEXT, `UserId` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL, `CreateDT` TEXT, PRIMARY KEY(`monthtime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SalarySetting` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserId` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL, `CreateDT` TEXT, `MonthBaseSalary` TEXT, `MonthAttendanceDay` TEXT, `WorkMultiple` TEXT, `WorkSalary` TEXT, `WeekMultiple` TEXT, `WeekSalary` TEXT, `HolidayMultiple` TEXT, `HolidaySalary` TEXT, `CustomOverSalary` TEXT, `CustomLeaveSalary` TEXT, `WorkHours` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RootVersionInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `overTimeLocalVersion` INTEGER NOT NULL, `overTimeServiceVersion` INTEGER NOT NULL, `hourlyWorkLocalVersion` INTEGER NOT NULL, `hourlyWorkServiceVersion` INTEGER NOT NULL, `salaryLocalVersion` INTEGER NOT NULL, `salaryServiceVersion` INTEGER NOT NULL, `wageSettingLocalVersion` INTEGER NOT NULL, `wageSettingServiceVersion` INTEGER NOT NULL, `planLocalVersion` INTEGER NOT NULL, `planServiceVersion` INTEGER NOT NULL, `planTypeLocalVersion` INTEGER NOT NULL, `planTypeServiceVersion` INTEGER NOT NULL, `attendanceLocalVersion` INTEGER NOT NULL, `attendanceServiceVersion` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceTypeBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `category` TEXT, `icon` TEXT, `name` TEXT, `price` TEXT, `remark` TEXT, `iconIdNormal` INTEGER NOT NULL, `iconIdSelect` INTEGER NOT NULL, `isSelect` INTEGER NOT NULL, `PriceType_ID` TEXT, `UserId` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL, `CreateDT` TEXT)");
        // Room's bookkeeping table. Its single row, at id 42, holds the schema identity hash that
        // is compared on each open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at id 42 and overwrites any earlier hash. This
        // value must equal the first hash passed to RoomOpenHelper below, or the next open fails
        // the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"101c7cfbd07dcf12d891759b2a178b14\")");
      }

      // Used when Room rebuilds the database instead of migrating it. It removes the seven entity
      // tables but leaves room_master_table, whose row createAllTables then replaces.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `HourlyWorkBean`");
        _db.execSQL("DROP TABLE IF EXISTS `Leave`");
        _db.execSQL("DROP TABLE IF EXISTS `Overtime`");
        _db.execSQL("DROP TABLE IF EXISTS `WageStatistics`");
        _db.execSQL("DROP TABLE IF EXISTS `SalarySetting`");
        _db.execSQL("DROP TABLE IF EXISTS `RootVersionInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceTypeBean`");
      }

      // Called after createAllTables on a fresh database. It forwards the event to each registered
      // callback in list order; a null list means none were registered, so nothing runs.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including right after creation or a migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the callbacks run, so a callback that reaches this database through the
        // parent finds the connection already set.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any user callback gets the
        // database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have brought an older file up to version 6. For each table it builds
      // the expected TableInfo and compares it with TableInfo.read of the live table. The first
      // mismatch throws IllegalStateException with both descriptions, which stops the open. For
      // example, if a migration added Overtime.hour without NOT NULL, the Overtime check fails and
      // the message shows expected and found columns.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 11 equals the column count. Each Column gives the name, the declared type,
        // whether it is NOT NULL, and its position in the primary key, where 0 means not part of
        // the key.
        final HashMap<String, TableInfo.Column> _columnsHourlyWorkBean = new HashMap<String, TableInfo.Column>(11);
        // id is NOT NULL and sits at primary key position 1, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL in createAllTables.
        _columnsHourlyWorkBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHourlyWorkBean.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsHourlyWorkBean.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsHourlyWorkBean.put("workTime", new TableInfo.Column("workTime", "REAL", true, 0));
        _columnsHourlyWorkBean.put("remake", new TableInfo.Column("remake", "TEXT", false, 0));
        _columnsHourlyWorkBean.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsHourlyWorkBean.put("HourlyWork_ID", new TableInfo.Column("HourlyWork_ID", "TEXT", false, 0));
        _columnsHourlyWorkBean.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0));
        _columnsHourlyWorkBean.put("LastVersion", new TableInfo.Column("LastVersion", "INTEGER", true, 0));
        _columnsHourlyWorkBean.put("Version", new TableInfo.Column("Version", "INTEGER", true, 0));
        _columnsHourlyWorkBean.put("CreateDT", new TableInfo.Column("CreateDT", "TEXT", false, 0));
        // Empty sets, since this table declares no foreign keys or indices; every other table
        // below is built the same way.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHourlyWorkBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHourlyWorkBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHourlyWorkBean = new TableInfo("HourlyWorkBean", _columnsHourlyWorkBean, _foreignKeysHourlyWorkBean, _indicesHourlyWorkBean);
        // Reads the structure of the table as it exists in the opened file, after any migrations.
        final TableInfo _existingHourlyWorkBean = TableInfo.read(_db, "HourlyWorkBean");
        if (!_infoHourlyWorkBean.equals(_existingHourlyWorkBean)) {
          throw new IllegalStateException("Migration didn't properly handle HourlyWorkBean(com.example.a14409.overtimerecord.entity.original.HourlyWorkBean).\n"
                  + " Expected:\n" + _infoHourlyWorkBean + "\n"
                  + " Found:\n" + _existingHourlyWorkBean);
        }
        // Leave's date column is INTEGER, unlike the TEXT date columns in Overtime and
        // PriceTypeBean, so a migration must keep that type for the check to pass.
        final HashMap<String, TableInfo.Column> _columnsLeave = new HashMap<String, TableInfo.Column>(7);
        _columnsLeave.put("LeaveId", new TableInfo.Column("LeaveId", "INTEGER", true, 1));
        _columnsLeave.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        _columnsLeave.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0));
        _columnsLeave.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0));
        _columnsLeave.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsLeave.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsLeave.put("classes", new TableInfo.Column("classes", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeave = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeave = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeave = new TableInfo("Leave", _columnsLeave, _foreignKeysLeave, _indicesLeave);
        final TableInfo _existingLeave = TableInfo.read(_db, "Leave");
        if (!_infoLeave.equals(_existingLeave)) {
          throw new IllegalStateException("Migration didn't properly handle Leave(com.example.a14409.overtimerecord.entity.original.Leave).\n"
                  + " Expected:\n" + _infoLeave + "\n"
                  + " Found:\n" + _existingLeave);
        }
        final HashMap<String, TableInfo.Column> _columnsOvertime = new HashMap<String, TableInfo.Column>(24);
        // notNull false with primary key position 1 mirrors the CREATE statement, where OvertimeId
        // lacks NOT NULL.
        _columnsOvertime.put("OvertimeId", new TableInfo.Column("OvertimeId", "INTEGER", false, 1));
        _columnsOvertime.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsOvertime.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsOvertime.put("Overtime_ID", new TableInfo.Column("Overtime_ID", "TEXT", false, 0));
        _columnsOvertime.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0));
        _columnsOvertime.put("LastVersion", new TableInfo.Column("LastVersion", "INTEGER", true, 0));
        _columnsOvertime.put("Version", new TableInfo.Column("Version", "INTEGER", true, 0));
        _columnsOvertime.put("CreateDT", new TableInfo.Column("CreateDT", "TEXT", false, 0));
        _columnsOvertime.put("classes", new TableInfo.Column("classes", "TEXT", false, 0));
        _columnsOvertime.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0));
        _columnsOvertime.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0));
        _columnsOvertime.put("multiple", new TableInfo.Column("multiple", "TEXT", false, 0));
        _columnsOvertime.put("hourMoney", new TableInfo.Column("hourMoney", "INTEGER", true, 0));
        _columnsOvertime.put("priceSubsidy", new TableInfo.Column("priceSubsidy", "TEXT", false, 0));
        _columnsOvertime.put("remake", new TableInfo.Column("remake", "TEXT", false, 0));
        _columnsOvertime.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsOvertime.put("vacation", new TableInfo.Column("vacation", "TEXT", false, 0));
        _columnsOvertime.put("leaveHour", new TableInfo.Column("leaveHour", "INTEGER", true, 0));
        _columnsOvertime.put("leaveMinute", new TableInfo.Column("leaveMinute", "INTEGER", true, 0));
        _columnsOvertime.put("leaveMultiple", new TableInfo.Column("leaveMultiple", "TEXT", false, 0));
        _columnsOvertime.put("leaveHourMoney", new TableInfo.Column("leaveHourMoney", "INTEGER", true, 0));
        _columnsOvertime.put("leaveRemake", new TableInfo.Column("leaveRemake", "TEXT", false, 0));
        _columnsOvertime.put("leaveLocation", new TableInfo.Column("leaveLocation", "TEXT", false, 0));
        _columnsOvertime.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvertime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvertime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvertime = new TableInfo("Overtime", _columnsOvertime, _foreignKeysOvertime, _indicesOvertime);
        final TableInfo _existingOvertime = TableInfo.read(_db, "Overtime");
        if (!_infoOvertime.equals(_existingOvertime)) {
          throw new IllegalStateException("Migration didn't properly handle Overtime(com.example.a14409.overtimerecord.entity.original.Overtime).\n"
                  + " Expected:\n" + _infoOvertime + "\n"
                  + " Found:\n" + _existingOvertime);
        }
        final HashMap<String, TableInfo.Column> _columnsWageStatistics = new HashMap<String, TableInfo.Column>(14);
        // The text key monthtime is both NOT NULL and at primary key position 1, matching PRIMARY
        // KEY(`monthtime`) in createAllTables.
        _columnsWageStatistics.put("monthtime", new TableInfo.Column("monthtime", "TEXT", true, 1));
        _columnsWageStatistics.put("take_working", new TableInfo.Column("take_working", "TEXT", false, 0));
        _columnsWageStatistics.put("Other_subsidies", new TableInfo.Column("Other_subsidies", "TEXT", false, 0));
        _columnsWageStatistics.put("other_deductions", new TableInfo.Column("other_deductions", "TEXT", false, 0));
        _columnsWageStatistics.put("leave_for_personal_affairs", new TableInfo.Column("leave_for_personal_affairs", "TEXT", false, 0));
        _columnsWageStatistics.put("social_security", new TableInfo.Column("social_security", "TEXT", false, 0));
        _columnsWageStatistics.put("accumulation_fund", new TableInfo.Column("accumulation_fund", "TEXT", false, 0));
        _columnsWageStatistics.put("income_tax", new TableInfo.Column("income_tax", "TEXT", false, 0));
        _columnsWageStatistics.put("subsidyRemake", new TableInfo.Column("subsidyRemake", "TEXT", false, 0));
        _columnsWageStatistics.put("deductionRemake", new TableInfo.Column("deductionRemake", "TEXT", false, 0));
        _columnsWageStatistics.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0));
        _columnsWageStatistics.put("LastVersion", new TableInfo.Column("LastVersion", "INTEGER", true, 0));
        _columnsWageStatistics.put("Version", new TableInfo.Column("Version", "INTEGER", true, 0));
        _columnsWageStatistics.put("CreateDT", new TableInfo.Column("CreateDT", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWageStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWageStatistics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWageStatistics = new TableInfo("WageStatistics", _columnsWageStatistics, _foreignKeysWageStatistics, _indicesWageStatistics);
        final TableInfo _existingWageStatistics = TableInfo.read(_db, "WageStatistics");
        if (!_infoWageStatistics.equals(_existingWageStatistics)) {
          throw new IllegalStateException("Migration didn't properly handle WageStatistics(com.example.a14409.overtimerecord.entity.original.WageStatistics).\n"
                  + " Expected:\n" + _infoWageStatistics + "\n"
                  + " Found:\n" + _existingWageStatistics);
        }
        final HashMap<String, TableInfo.Column> _columnsSalarySetting = new HashMap<String, TableInfo.Column>(16);
        _columnsSalarySetting.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsSalarySetting.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0));
        _columnsSalarySetting.put("LastVersion", new TableInfo.Column("LastVersion", "INTEGER", true, 0));
        _columnsSalarySetting.put("Version", new TableInfo.Column("Version", "INTEGER", true, 0));
        _columnsSalarySetting.put("CreateDT", new TableInfo.Column("CreateDT", "TEXT", false, 0));
        _columnsSalarySetting.put("MonthBaseSalary", new TableInfo.Column("MonthBaseSalary", "TEXT", false, 0));
        _columnsSalarySetting.put("MonthAttendanceDay", new TableInfo.Column("MonthAttendanceDay", "TEXT", false, 0));
        _columnsSalarySetting.put("WorkMultiple", new TableInfo.Column("WorkMultiple", "TEXT", false, 0));
        _columnsSalarySetting.put("WorkSalary", new TableInfo.Column("WorkSalary", "TEXT", false, 0));
        _columnsSalarySetting.put("WeekMultiple", new TableInfo.Column("WeekMultiple", "TEXT", false, 0));
        _columnsSalarySetting.put("WeekSalary", new TableInfo.Column("WeekSalary", "TEXT", false, 0));
        _columnsSalarySetting.put("HolidayMultiple", new TableInfo.Column("HolidayMultiple", "TEXT", false, 0));
        _columnsSalarySetting.put("HolidaySalary", new TableInfo.Column("HolidaySalary", "TEXT", false, 0));
        _columnsSalarySetting.put("CustomOverSalary", new TableInfo.Column("CustomOverSalary", "TEXT", false, 0));
        _columnsSalarySetting.put("CustomLeaveSalary", new TableInfo.Column("CustomLeaveSalary", "TEXT", false, 0));
        _columnsSalarySetting.put("WorkHours", new TableInfo.Column("WorkHours", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalarySetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalarySetting = new TableInfo("SalarySetting", _columnsSalarySetting, _foreignKeysSalarySetting, _indicesSalarySetting);
        final TableInfo _existingSalarySetting = TableInfo.read(_db, "SalarySetting");
        if (!_infoSalarySetting.equals(_existingSalarySetting)) {
          throw new IllegalStateException("Migration didn't properly handle SalarySetting(com.example.a14409.overtimerecord.entity.original.SalarySetting).\n"
                  + " Expected:\n" + _infoSalarySetting + "\n"
                  + " Found:\n" + _existingSalarySetting);
        }
        // All 15 columns of RootVersionInfo are NOT NULL integers. SQLite only lets ALTER TABLE
        // add a NOT NULL column if it has a default, so a migration adding one of these columns
        // needs a default for existing rows.
        final HashMap<String, TableInfo.Column> _columnsRootVersionInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsRootVersionInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRootVersionInfo.put("overTimeLocalVersion", new TableInfo.Column("overTimeLocalVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("overTimeServiceVersion", new TableInfo.Column("overTimeServiceVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("hourlyWorkLocalVersion", new TableInfo.Column("hourlyWorkLocalVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("hourlyWorkServiceVersion", new TableInfo.Column("hourlyWorkServiceVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("salaryLocalVersion", new TableInfo.Column("salaryLocalVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("salaryServiceVersion", new TableInfo.Column("salaryServiceVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("wageSettingLocalVersion", new TableInfo.Column("wageSettingLocalVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("wageSettingServiceVersion", new TableInfo.Column("wageSettingServiceVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("planLocalVersion", new TableInfo.Column("planLocalVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("planServiceVersion", new TableInfo.Column("planServiceVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("planTypeLocalVersion", new TableInfo.Column("planTypeLocalVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("planTypeServiceVersion", new TableInfo.Column("planTypeServiceVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("attendanceLocalVersion", new TableInfo.Column("attendanceLocalVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("attendanceServiceVersion", new TableInfo.Column("attendanceServiceVersion", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRootVersionInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRootVersionInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRootVersionInfo = new TableInfo("RootVersionInfo", _columnsRootVersionInfo, _foreignKeysRootVersionInfo, _indicesRootVersionInfo);
        final TableInfo _existingRootVersionInfo = TableInfo.read(_db, "RootVersionInfo");
        if (!_infoRootVersionInfo.equals(_existingRootVersionInfo)) {
          throw new IllegalStateException("Migration didn't properly handle RootVersionInfo(com.example.a14409.overtimerecord.entity.original.RootVersionInfo).\n"
                  + " Expected:\n" + _infoRootVersionInfo + "\n"
                  + " Found:\n" + _existingRootVersionInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsPriceTypeBean = new HashMap<String, TableInfo.Column>(15);
        // Same nullable primary key pattern as OvertimeId: position 1, notNull false.
        _columnsPriceTypeBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPriceTypeBean.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsPriceTypeBean.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsPriceTypeBean.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsPriceTypeBean.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPriceTypeBean.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsPriceTypeBean.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsPriceTypeBean.put("iconIdNormal", new TableInfo.Column("iconIdNormal", "INTEGER", true, 0));
        _columnsPriceTypeBean.put("iconIdSelect", new TableInfo.Column("iconIdSelect", "INTEGER", true, 0));
        _columnsPriceTypeBean.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0));
        _columnsPriceTypeBean.put("PriceType_ID", new TableInfo.Column("PriceType_ID", "TEXT", false, 0));
        _columnsPriceTypeBean.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0));
        _columnsPriceTypeBean.put("LastVersion", new TableInfo.Column("LastVersion", "INTEGER", true, 0));
        _columnsPriceTypeBean.put("Version", new TableInfo.Column("Version", "INTEGER", true, 0));
        _columnsPriceTypeBean.put("CreateDT", new TableInfo.Column("CreateDT", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceTypeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceTypeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceTypeBean = new TableInfo("PriceTypeBean", _columnsPriceTypeBean, _foreignKeysPriceTypeBean, _indicesPriceTypeBean);
        final TableInfo _existingPriceTypeBean = TableInfo.read(_db, "PriceTypeBean");
        if (!_infoPriceTypeBean.equals(_existingPriceTypeBean)) {
          throw new IllegalStateException("Migration didn't properly handle PriceTypeBean(com.example.a14409.overtimerecord.bean.PriceTypeBean).\n"
                  + " Expected:\n" + _infoPriceTypeBean + "\n"
                  + " Found:\n" + _existingPriceTypeBean);
        }
      }
    }, "101c7cfbd07dcf12d891759b2a178b14", "394e7f213b4c692a29ab5df4d196d6fe");
    // The helper configuration takes the context and the file name from the Room configuration. It
    // routes create, upgrade and open events to the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Room's configured factory creates the actual helper. The file is opened later, on the first
    // request for a readable or writable database, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the seven table names the tracker watches. Observers can register on these names, and a
   * table left out here would not be tracked.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "HourlyWorkBean","Leave","Overtime","WageStatistics","SalarySetting","RootVersionInfo","PriceTypeBean");
  }

  /**
   * Empties every entity table in one transaction. The tables themselves and room_master_table
   * stay in place.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and the VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the parent so the invalidation tracker sees the changes
      // when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HourlyWorkBean`");
      _db.execSQL("DELETE FROM `Leave`");
      _db.execSQL("DELETE FROM `Overtime`");
      _db.execSQL("DELETE FROM `WageStatistics`");
      _db.execSQL("DELETE FROM `SalarySetting`");
      _db.execSQL("DELETE FROM `RootVersionInfo`");
      _db.execSQL("DELETE FROM `PriceTypeBean`");
      // Without this mark, endTransaction rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws, so the transaction begun above is always closed.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies logged pages back into the main file before the
      // VACUUM. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables was called within an outer
      // transaction, that one is still open here, so the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The unlocked read returns an existing DAO without locking, and
   * the second check under the lock stops two threads that both saw null from building two
   * instances. Every call after the first returns the same object.
   */
  @Override
  HourlyWorkDao workDao() {
    if (_hourlyWorkDao != null) {
      return _hourlyWorkDao;
    } else {
      synchronized(this) {
        if(_hourlyWorkDao == null) {
          // The DAO receives this database, so its queries run through this object's open helper
          // and transactions.
          _hourlyWorkDao = new HourlyWorkDao_Impl(this);
        }
        return _hourlyWorkDao;
      }
    }
  }

  /**
   * Same double-checked pattern as workDao, for the overtime DAO, returning one shared instance.
   */
  @Override
  OvertimeDao overtimeDao() {
    if (_overtimeDao != null) {
      return _overtimeDao;
    } else {
      synchronized(this) {
        if(_overtimeDao == null) {
          _overtimeDao = new OvertimeDao_Impl(this);
        }
        return _overtimeDao;
      }
    }
  }

  /**
   * Same double-checked pattern, returning one shared WageStatisticsDao_Impl built on this
   * database.
   */
  @Override
  WageStatisticsDao wageDao() {
    if (_wageStatisticsDao != null) {
      return _wageStatisticsDao;
    } else {
      synchronized(this) {
        if(_wageStatisticsDao == null) {
          _wageStatisticsDao = new WageStatisticsDao_Impl(this);
        }
        return _wageStatisticsDao;
      }
    }
  }

  /**
   * Same double-checked pattern, returning one shared SalarySettingDao_Impl built on this
   * database.
   */
  @Override
  SalarySettingDao salarySettingDao() {
    if (_salarySettingDao != null) {
      return _salarySettingDao;
    } else {
      synchronized(this) {
        if(_salarySettingDao == null) {
          _salarySettingDao = new SalarySettingDao_Impl(this);
        }
        return _salarySettingDao;
      }
    }
  }

  /**
   * Same double-checked pattern, returning one shared RootVersionInfoDao_Impl built on this
   * database.
   */
  @Override
  RootVersionInfoDao rootVersionInfoDao() {
    if (_rootVersionInfoDao != null) {
      return _rootVersionInfoDao;
    } else {
      synchronized(this) {
        if(_rootVersionInfoDao == null) {
          _rootVersionInfoDao = new RootVersionInfoDao_Impl(this);
        }
        return _rootVersionInfoDao;
      }
    }
  }

  /**
   * Same double-checked pattern, returning one shared PriceTypeDao_Impl built on this database.
   */
  @Override
  PriceTypeDao priceTypeDao() {
    if (_priceTypeDao != null) {
      return _priceTypeDao;
    } else {
      synchronized(this) {
        if(_priceTypeDao == null) {
          _priceTypeDao = new PriceTypeDao_Impl(this);
        }
        return _priceTypeDao;
      }
    }
  }
}
