/*
 * Room data-access interface for Overtime records. Most reads filter on an inclusive date range
 * combined with the multiple, type or classes columns, and most sort by date ascending;
 * selectTimeSpace and select return newest first instead. The counting queries use the same
 * filters as their list counterparts, so a caller can size the result before fetching a page with
 * selectTypeLimit. Binding null to any "= ?" filter matches no rows, because SQL equality with
 * NULL is never true.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.a14409.overtimerecord.entity.original.Overtime;

import java.util.List;

@Dao
public interface OvertimeDao {
    /**
     * Returns the new row ids in the same order as the list.
     */
    @Insert
    List<Long> insert(List<Overtime> bean);

    @Insert
    long insert(Overtime bean);

    @Delete
    void del(Overtime bean);

    @Delete
    void del(List<Overtime> beans);

    @Update
    int upDate(Overtime bean);

    /**
     * Looks up by the numeric OvertimeId column; selectOvertimeID below matches the string
     * Overtime_ID column instead.
     */
    @Query("SELECT * FROM Overtime WHERE OvertimeId=?")
    Overtime selectId(long id);

    @Query("SELECT * FROM Overtime WHERE Overtime_ID=?")
    Overtime selectOvertimeID(String Overtime_ID);

    @Query("SELECT * FROM Overtime WHERE date=?")
    List<Overtime> selectDate(long date);

    @Query("SELECT * FROM Overtime WHERE multiple = ? AND date >= ? AND date <= ?")
    List<Overtime> selectMultiple(String multiple, long startTime, long endTime);

    @Query("SELECT * FROM Overtime WHERE multiple = ? AND type = ?  AND date >= ? AND date <= ?")
    List<Overtime> selectMultipleAndType(String multiple, String type, long startTime, long endTime);

    /**
     * Unlike selectMultipleAndType, this excludes the given type rather than matching it, and it
     * sorts by date.
     */
    @Query("SELECT * FROM Overtime WHERE multiple = ? AND type != ? AND date >= ? AND date <= ? ORDER BY date")
    List<Overtime> selectMultipleAndTypes(String multiple, String type, long startTime, long endTime);

    @Query("SELECT * FROM Overtime WHERE type = ? AND date >= ? AND date <= ? ORDER BY date")
    List<Overtime> selectTypes(String type, long startTime, long endTime);

    @Query("SELECT * FROM Overtime WHERE  date >= ? AND date <= ? ORDER BY date")
    List<Overtime> selectByTime(long startTime, long endTime);

    @Query("SELECT * FROM Overtime WHERE type = ? AND date >= ? AND date <= ? ORDER BY date")
    List<Overtime> selectType(String type, long startTime, long endTime);

    /**
     * Uses SQLite's "LIMIT offset, count" form, with the offset first: offset 20 and limit 10
     * return the 21st to 30th matching rows in date order.
     */
    @Query("SELECT * FROM Overtime WHERE type = ?   AND date >= ? AND date <= ? ORDER BY date LIMIT ?,?")
    List<Overtime> selectTypeLimit(String type, long startTime, long endTime, int offset, int limit);

    @Query("SELECT COUNT(*) FROM Overtime WHERE type = ?  AND date >= ? AND date <= ?")
    long selectTypeSize(String type, long startTime, long endTime);

    /**
     * Counts the rows in the range whose type is not equal to the argument.
     */
    @Query("SELECT COUNT(*) FROM Overtime WHERE type != ? AND date >= ? AND date <= ?")
    long selectTypesSize(String type, long startTime, long endTime);

    @Query("SELECT * FROM Overtime WHERE date >= ? AND date <= ? ORDER BY date DESC")
    List<Overtime> selectTimeSpace(long startTime, long endTime);

    @Query("SELECT * FROM Overtime  ORDER BY date DESC")
    List<Overtime> select();

    @Query("SELECT count(*) FROM Overtime")
    long size();

    @Query("SELECT count(*) FROM Overtime WHERE classes == ? AND date >= ? AND date <= ?")
    long sizeFromClasses(String classes, long startTime, long endTime);

    @Query("SELECT * FROM Overtime WHERE classes == ? AND date >= ? AND date <= ?")
    List<Overtime> selectFromClasses(String classes, long startTime, long endTime);
}
