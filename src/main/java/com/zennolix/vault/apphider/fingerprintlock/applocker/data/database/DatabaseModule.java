/*
 * Gives the graph one Room database and the DAO taken from it.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.data.database;

import android.content.Context;

import androidx.room.Room;

import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppsDao;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class DatabaseModule {
    @Provides
    @Singleton
    AppLockerDatabase provideDatabase(Context context) {
        // Singleton, so every DAO user shares one database instance and its invalidation tracking.
        return Room.databaseBuilder(context, AppLockerDatabase.class, AppLockerDatabase.DATABASE_NAME).build();
    }

    @Provides
    @Singleton
    LockedAppsDao provideLockedAppsDao(AppLockerDatabase appLockerDatabase) {
        // Also a singleton, always drawn from the one database.
        return appLockerDatabase.getLockedAppsDao();
    }
}
