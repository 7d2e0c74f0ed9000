/*
 * Registers the 4-to-5 upgrade step; migrate is empty, so this step leaves the database content
 * untouched.
 */
package com.example.a14409.overtimerecord.entity.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration_4_5 extends Migration {
    public Migration_4_5() {
        super(4, 5);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
    }
}
