/*
 * Room migration for version 5 to 6; its migrate body is empty and issues no statements against
 * the database.
 */
package com.example.a14409.overtimerecord.entity.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration_5_6 extends Migration {
    public Migration_5_6() {
        super(5, 6);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
    }
}
