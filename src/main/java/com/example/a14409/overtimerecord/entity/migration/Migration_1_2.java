/*
 * Room migration from schema version 1 to 2 whose migrate runs no SQL, so the tables keep their
 * version-1 shape.
 */
package com.example.a14409.overtimerecord.entity.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration_1_2 extends Migration {
    public Migration_1_2() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
    }
}
