/*
 * Migration from version 2 to 3; migrate executes no statements, so only the recorded schema
 * version advances.
 */
package com.example.a14409.overtimerecord.entity.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration_2_3 extends Migration {
    public Migration_2_3() {
        super(2, 3);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
    }
}
