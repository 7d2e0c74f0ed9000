/*
 * Room data-access interface for PriceTypeBean rows, implemented by PriceTypeDao_Impl. Both list
 * queries sort by id ascending.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.a14409.overtimerecord.bean.PriceTypeBean;

import java.util.List;

@Dao
public interface PriceTypeDao {
    @Insert
    long insert(PriceTypeBean bean);

    @Delete
    void del(PriceTypeBean bean);

    @Update
    int upDate(PriceTypeBean bean);

    @Query("SELECT * FROM PriceTypeBean ORDER BY id")
    List<PriceTypeBean> select();

    /**
     * Matches the date string exactly; a null date matches no row.
     */
    @Query("SELECT * FROM PriceTypeBean WHERE date = ? ORDER BY id")
    List<PriceTypeBean> select(String date);

    @Query("SELECT * FROM PriceTypeBean WHERE id = ?")
    PriceTypeBean selectById(Long id);
}
