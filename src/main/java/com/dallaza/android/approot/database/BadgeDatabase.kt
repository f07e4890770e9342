/*
 * Room database type whose single abstract member supplies the BadgeDao.
 */
package com.dallaza.android.approot.database

import androidx.room.RoomDatabase
import badge.BadgeDao

abstract class BadgeDatabase : RoomDatabase() {
    abstract val badgeDao: BadgeDao
}
