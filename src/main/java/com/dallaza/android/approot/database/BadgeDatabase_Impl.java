/*
 * Concrete Room database with one table, badge. It declares no auto-migrations and no required
 * specs, and registers BadgeDao with an empty converter list. Room builds the open delegate and
 * the invalidation tracker from it. BadgeOpenDelegate starts the tracker through
 * initInvalidationTracker once a connection is open. getBadgeDao lazily builds one BadgeDao_Impl
 * that all threads share.
 */
package com.dallaza.android.approot.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import badge.BadgeDao;
import badge.BadgeDao_Impl;
import badge.BadgeOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BadgeDatabase_Impl extends BadgeDatabase {

    /**
     * Volatile, so a thread that takes the unlocked path in getBadgeDao sees a fully built DAO
     * published by another thread.
     */
    public volatile BadgeDao_Impl badgeDao;

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // Returns a fresh empty list on each call; the specs map is not read.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // BadgeDao maps to an empty list, so it needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(BadgeDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final BadgeDao getBadgeDao() {
        BadgeDao_Impl dao;
        // Fast path without locking once the DAO exists. The second null check inside the lock
        // keeps two racing threads from each building one.
        if (this.badgeDao != null) {
            return this.badgeDao;
        }
        synchronized (this) {
            if (this.badgeDao == null) {
                this.badgeDao = new BadgeDao_Impl(this);
            }
            dao = this.badgeDao;
        }
        return dao;
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so only the badge table is tracked for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "badge");
    }

    @Override // androidx.room.RoomDatabase
    public final RoomOpenDelegate createOpenDelegate() {
        return new BadgeOpenDelegate(this);
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        performClear(false, "badge");
    }

    /** BadgeOpenDelegate's way to RoomDatabase's protected tracker start, on the opened connection. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
