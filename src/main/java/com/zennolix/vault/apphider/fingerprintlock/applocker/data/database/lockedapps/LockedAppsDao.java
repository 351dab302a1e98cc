package com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LockedAppsDao {
    /** Emits the locked apps again after every change. */
    @Query("SELECT * FROM locked_app")
    LiveData<List<LockedAppEntity>> getLockedApps();

    /** Locking an app that is locked already changes nothing. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void lockApp(LockedAppEntity lockedAppEntity);

    @Query("DELETE FROM locked_app WHERE packageName = :packageName")
    void unlockApp(String packageName);
}
