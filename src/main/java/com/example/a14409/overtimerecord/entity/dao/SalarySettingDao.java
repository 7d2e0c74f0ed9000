/*
 * Room data-access interface for SalarySetting rows, with entity-based insert, delete and update,
 * a lookup by id that returns null when absent, and an unfiltered select of all rows.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.a14409.overtimerecord.entity.original.SalarySetting;

import java.util.List;

@Dao
public interface SalarySettingDao {
    @Insert
    long insert(SalarySetting bean);

    @Delete
    void del(SalarySetting bean);

    @Update
    int upDate(SalarySetting bean);

    @Query("SELECT * FROM SalarySetting WHERE id=?")
    SalarySetting selectId(long id);

    @Query("SELECT * FROM SalarySetting")
    List<SalarySetting> select();
}
