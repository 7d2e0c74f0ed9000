/*
 * Gives the rest of the app static access to two Room databases: the main "room.db" behind six DAO
 * accessors, and a separate "plan_room.db" behind planDao(). Each accessor goes through obRoom()
 * or obPlanRoom(), which build a database only when there is no live instance and keep it only
 * through a WeakReference, so a collected instance is rebuilt on the next call. Both builders
 * register their migrations and allow main-thread queries. When room.db is first created, its
 * onCreate callback starts a delayed background import from a legacy "Overtime" database, and that
 * import writes back through overtimeDao().
 */
package com.example.a14409.overtimerecord.entity;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.entity.dao.HourlyWorkDao;
import com.example.a14409.overtimerecord.entity.dao.OvertimeDao;
import com.example.a14409.overtimerecord.entity.dao.PlanDao;
import com.example.a14409.overtimerecord.entity.dao.PriceTypeDao;
import com.example.a14409.overtimerecord.entity.dao.RootVersionInfoDao;
import com.example.a14409.overtimerecord.entity.dao.SalarySettingDao;
import com.example.a14409.overtimerecord.entity.dao.WageStatisticsDao;
import com.example.a14409.overtimerecord.entity.migration.Migration_1_2;
import com.example.a14409.overtimerecord.entity.migration.Migration_1_2_plan;
import com.example.a14409.overtimerecord.entity.migration.Migration_2_3;
import com.example.a14409.overtimerecord.entity.migration.Migration_3_4;
import com.example.a14409.overtimerecord.entity.migration.Migration_4_5;
import com.example.a14409.overtimerecord.entity.migration.Migration_5_6;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.utils.SQLCreate;
import com.example.a14409.overtimerecord.utils.SqlGain;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DB {
    /**
     * Held only weakly: obRoom() builds a new instance whenever this is null or its referent has
     * been collected, so callers cannot count on getting the same instance from one call to the
     * next.
     */
    static WeakReference<RoomDB> weakReference;

    /**
     * Filled by obPlanRoom() under the same rule as weakReference.
     */
    static WeakReference<PlanRoomDB> planWeakReference;

    /**
     * Room database type for room.db; the public static accessors of DB forward to these abstract
     * DAO getters.
     */
    abstract static class RoomDB extends RoomDatabase {
        abstract HourlyWorkDao workDao();

        abstract OvertimeDao overtimeDao();

        abstract PriceTypeDao priceTypeDao();

        abstract WageStatisticsDao wageDao();

        abstract SalarySettingDao salarySettingDao();

        abstract RootVersionInfoDao rootVersionInfoDao();
    }

    /**
     * Separate Room database type for plan_room.db, which exposes only PlanDao.
     */
    abstract static class PlanRoomDB extends RoomDatabase{
        abstract PlanDao planDao();
    }


    /**
     * Each accessor like this one calls obRoom(), which hands back a strong local reference, so
     * the database stays reachable at least until the DAO is obtained.
     */
    public static HourlyWorkDao workDao() {
        return obRoom().workDao();
    }

    public static OvertimeDao overtimeDao() {
        return obRoom().overtimeDao();
    }

    public static PriceTypeDao priceTypeDao() {
        return obRoom().priceTypeDao();
    }

    public static WageStatisticsDao wageDao() {
        return obRoom().wageDao();
    }

    public static SalarySettingDao salarySettingDao() {
        return obRoom().salarySettingDao();
    }

    public static RootVersionInfoDao rootVersionInfoDao() {
        return obRoom().rootVersionInfoDao();
    }

    public static PlanDao planDao() {
        PlanRoomDB planRoomDB;
        // obPlanRoom() has just stored a fresh reference, but the referent is only weakly held, so
        // it is taken into a local and the lookup is repeated if it was already cleared.
        do {
            obPlanRoom();
            planRoomDB = planWeakReference.get();
        } while (planRoomDB == null);
        return planRoomDB.planDao();
    }

    /**
     * Unlike obRoom(), this returns nothing and leaves the new instance reachable only through the
     * weak reference, which is why planDao() reads it back in a loop.
     */
    private static void obPlanRoom(){
        if (planWeakReference == null || planWeakReference.get() == null) {
            String dbPath = PathUtils.getInternalAppDbPath("plan_room.db");
            File dbFile = new File(dbPath);
            // The plan database ships prefilled in assets
            if (!dbFile.exists()) {
                // Copies only when the file is absent, so existing plan data is never replaced;
                // the asset is looked up under the file name "plan_room.db".
                ResourceUtils.copyFileFromAssets(dbFile.getName(), dbFile.getAbsolutePath());
            }
            // Room is given only the file name, not the full path, and resolves it in its default
            // database location.
            RoomDatabase.Builder<PlanRoomDB> builder = Room.databaseBuilder(MyApplication.getAppContext(), PlanRoomDB.class, dbFile.getName());
            // Upgrades a version-1 file to version 2, the version declared in DB_PlanRoomDB_Impl.
            builder.addMigrations(new Migration_1_2_plan());
            builder.allowMainThreadQueries();
            planWeakReference = new WeakReference<>(builder.build());
        }
    }

    private static RoomDB obRoom() {
        RoomDB roomDB = weakReference == null ? null : weakReference.get();
        if (roomDB == null) {
            RoomDatabase.Builder<RoomDB> builder = Room.databaseBuilder(MyApplication.getAppContext(), DB.RoomDB.class, "room.db");
            // Room calls onCreate only when the database file is newly created, not on later opens
            // or upgrades, so the legacy import runs once for a fresh room.db.
            builder.addCallback(new RoomDatabase.Callback() {
                @Override
                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                    super.onCreate(db);
                    copyOldDbToNew();
                }

                @Override
                public void onOpen(@NonNull SupportSQLiteDatabase db) {
                    super.onOpen(db);
                }
            });
            // Room chains these in order, so for example a version-3 file runs 3_4, then 4_5, then
            // 5_6.
            builder.addMigrations(new Migration_1_2(), new Migration_2_3(), new Migration_3_4(), new Migration_4_5(), new Migration_5_6());
            builder.allowMainThreadQueries();
            roomDB = builder.build();
            weakReference = new WeakReference(roomDB);
        }
        return roomDB;
    }

    // Moves records from the legacy "Overtime" SQLite database into the Room database
    private static void copyOldDbToNew() {
        File oldDbPath = Utils.getApp().getDatabasePath("Overtime");
        if(oldDbPath.exists()){
            // The import runs on an IO thread 3 seconds later rather than inside onCreate, and
            // overtimeDao() goes through obRoom(), which may build a new instance if the weak
            // reference was cleared.
            ThreadUtils.executeByIoWithDelay(new ThreadUtils.SimpleTask<Object>() {

                @Override
                public Object doInBackground() throws Throwable {
                    SQLCreate sqlCreate = new SQLCreate(Utils.getApp(), "Overtime", "create table Overtime(OvertimeId integer primary key autoincrement,date varchar,hour integer,minute integer,multiple varchar,time varchar,classes varchar,priceSubsidy TEXT)");
                    List<Overtime> overtimes = SqlGain.getSqlGain().OvertimeSqlGain(sqlCreate, "", "");
                    overtimeDao().insert(overtimes);
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    // Reached only if the insert did not throw; File.deleteOnExit schedules the
                    // legacy file for deletion when the VM exits instead of deleting it now.
                    Utils.getApp().getDatabasePath("Overtime").deleteOnExit();
                }
            },3, TimeUnit.SECONDS);
        }
    }
}
