/*
 * Room data-access interface for HourlyWorkBean rows: insert, delete and update by entity, plus
 * lookups by id, by exact time, by a time range and unfiltered, with the list queries returning
 * the newest time first.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;

import java.util.List;

@Dao
public interface HourlyWorkDao {
    @Insert
    long insert(HourlyWorkBean model);

    @Delete
    void del(HourlyWorkBean model);

    @Update
    int upDate(HourlyWorkBean model);

    @Query("SELECT * FROM HourlyWorkBean WHERE id=?")
    HourlyWorkBean selectId(long id);

    @Query("SELECT * FROM HourlyWorkBean WHERE time=?")
    List<HourlyWorkBean> selectTime(long time);

    /**
     * Both bounds are inclusive, so a record whose time equals time1 is still returned.
     */
    @Query("SELECT * FROM HourlyWorkBean WHERE time >= ? AND time <= ? ORDER BY time DESC")
    List<HourlyWorkBean> selectTimeSpace(long time, long time1);

    @Query("SELECT * FROM HourlyWorkBean  ORDER BY time DESC")
    List<HourlyWorkBean> select();
}
