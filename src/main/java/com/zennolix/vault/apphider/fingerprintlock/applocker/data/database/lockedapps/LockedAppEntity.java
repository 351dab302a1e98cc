/*
 * Room maps this class to the locked_app table, one row per package.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A locked app, stored by its package name.
 */
@Entity(tableName = "locked_app")
public class LockedAppEntity {
    /**
     * As the primary key, a second insert for the same package conflicts instead of adding a row.
     */
    @PrimaryKey
    @NonNull
    private final String packageName;

    /**
     * Room uses this constructor to read rows back.
     */
    public LockedAppEntity(@NonNull String packageName) {
        this.packageName = packageName;
    }

    @NonNull
    public String getPackageName() {
        return packageName;
    }
}
