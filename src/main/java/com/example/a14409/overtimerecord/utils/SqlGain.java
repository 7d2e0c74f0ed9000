/*
 * Reads Overtime rows for a date and project type through SQLCreate.Cookselect and maps each
 * cursor row to an Overtime object, using one lazily created shared instance. Column 1 holds a
 * date string, stored as text of its getTime() value. Columns 2 to 6 fill hour, minute, multiple,
 * time and classes, and type and vacation are set to empty strings.
 */
package com.example.a14409.overtimerecord.utils;

import android.database.Cursor;

import com.example.a14409.overtimerecord.entity.original.Overtime;

import java.util.ArrayList;
import java.util.List;

public class SqlGain {
    private static SqlGain sqlGain;

    /**
     * Created on first use, with a second null check under the class lock so racing threads build
     * only one instance.
     */
    public static SqlGain getSqlGain() {
        if (sqlGain == null) {
            synchronized (SqlGain.class) {
                if (sqlGain == null) sqlGain = new SqlGain();
            }
        }
        return sqlGain;
    }

    public List<Overtime> OvertimeSqlGain(SQLCreate sq, String date, String ProjectTypes) {
        List<Overtime> Overtime = new ArrayList<>();
        // A null helper gives an empty list without running a query.
        if(sq != null) {
            Cursor cursor = sq.Cookselect("Overtime", date, ProjectTypes);
            // moveToNext only tests that at least one row exists. The loop then positions by
            // index, so each row from 0 to getCount()-1 is read, including the first.
            if (cursor.moveToNext()) {
                for (int x = 0; x < cursor.getCount(); x++) {
                    cursor.moveToPosition(x);
                    com.example.a14409.overtimerecord.entity.original.Overtime Overtime1 = new com.example.a14409.overtimerecord.entity.original.Overtime();
                    Overtime1.date = Utils.getStrDate(cursor.getString(1)).getTime() + "";
                    Overtime1.hour = Integer.parseInt(cursor.getInt(2) + "");
                    Overtime1.minute = Integer.parseInt(cursor.getInt(3) + "");
                    Overtime1.multiple = cursor.getString(4);
                    Overtime1.time = cursor.getString(5);
                    Overtime1.classes = cursor.getString(6);
                    Overtime1.type= "";
                    Overtime1.vacation="";
                    Overtime.add(Overtime1);
                }
            }
            // Closed whether or not any rows were found.
            cursor.close();
        }
        return Overtime;
    }
}
