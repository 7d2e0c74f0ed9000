/*
 * Room data-access interface for WageStatistics rows. insert replaces a conflicting row rather
 * than failing, and select(monthtime) matches the month string exactly, returning the first match
 * or null.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.a14409.overtimerecord.entity.original.WageStatistics;

import java.util.List;

@Dao
public interface WageStatisticsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(WageStatistics bean);

    @Delete
    void del(WageStatistics bean);

    @Update
    int upDate(WageStatistics bean);

    @Query("SELECT * FROM WageStatistics")
    List<WageStatistics> select();

    @Query("SELECT * FROM WageStatistics WHERE monthtime = ?")
    WageStatistics select(String monthtime);
}
