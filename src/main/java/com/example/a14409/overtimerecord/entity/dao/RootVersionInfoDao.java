/*
 * Room data-access interface for RootVersionInfo rows: plain insert, delete and update, and an
 * unfiltered select of every row with no ORDER BY, so row order is not fixed.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.a14409.overtimerecord.entity.original.RootVersionInfo;

import java.util.List;

@Dao
public interface RootVersionInfoDao {
    @Insert
    long insert(RootVersionInfo bean);

    @Delete
    void del(RootVersionInfo bean);

    @Update
    int upDate(RootVersionInfo bean);

    @Query("SELECT * FROM RootVersionInfo")
    List<RootVersionInfo> select();
}
