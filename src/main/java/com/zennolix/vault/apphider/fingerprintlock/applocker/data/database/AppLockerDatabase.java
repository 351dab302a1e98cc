/*
 * Room database with a single table of locked apps, reached through its DAO.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppEntity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppsDao;

/**
 * Schema version 1 with no exported schema file; changing the entity needs a version bump and a
 * migration.
 */
@Database(entities = {LockedAppEntity.class}, version = 1, exportSchema = false)
public abstract class AppLockerDatabase extends RoomDatabase {
    // File name used when the database is built.
    public static final String DATABASE_NAME = "applocker.db";

    public abstract LockedAppsDao getLockedAppsDao();
}
