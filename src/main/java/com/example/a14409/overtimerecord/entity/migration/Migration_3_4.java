/*
 * Moves the schema from version 3 to 4 without running any SQL; existing rows and columns stay as
 * they are.
 */
package com.example.a14409.overtimerecord.entity.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration_3_4 extends Migration {
    public Migration_3_4() {
        super(3, 4);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
    }
}
