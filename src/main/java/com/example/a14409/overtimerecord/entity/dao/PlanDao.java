/*
 * Room data-access interface for two tables: PlanBean schedule entries and PlanType categories.
 * PlanType rows are split by the canDel column into defaults (0) and user-added ones (1), and each
 * group is read in id order.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;

import java.util.Date;
import java.util.List;

@Dao
public interface PlanDao {
    /**
     * REPLACE means a row that conflicts with an existing one is deleted and the new one is
     * written instead of failing; insertType has no such strategy, so a clash there aborts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(PlanBean bean);

    @Insert
    long insertType(PlanType type);

    @Delete
    void del(PlanBean bean);

    @Delete
    void delType(PlanType type);

    @Update
    int upDate(PlanBean bean);

    @Update
    int upDateType(PlanType type);

    @Query("SELECT * FROM PlanBean")
    List<PlanBean> select();

    /**
     * Half-open range: start is included and end is not, so passing two consecutive midnights
     * selects exactly one day.
     */
    @Query("SELECT * FROM PlanBean WHERE time >= ? AND time < ?")
    List<PlanBean> selectFromTime(Date start, Date end);

    @Query("SELECT * FROM PlanBean WHERE id = ?")
    PlanBean bean(long planId);

    /**
     * Exact string match on time. If several rows match, only the first is returned; if none
     * match, the result is null.
     */
    @Query("SELECT * FROM PlanBean WHERE time = ?")
    PlanBean selectFromTime(String time);

    @Query("SELECT * FROM PlanType WHERE id = ?")
    PlanType type(long type);

    @Query("SELECT * FROM PlanType ORDER BY id")
    List<PlanType> types();

    @Query("SELECT * FROM PlanType WHERE canDel = 0 ORDER BY id")
    List<PlanType> typesDefault();

    @Query("SELECT * FROM PlanType WHERE canDel = 1 ORDER BY id")
    List<PlanType> typesCustom();
}
