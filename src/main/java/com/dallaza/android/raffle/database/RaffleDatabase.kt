/*
 * Room database base type exposing one accessor for the raffle repository.
 */
package com.dallaza.android.raffle.database

import androidx.room.RoomDatabase
import raffle.RaffleRepository

abstract class RaffleDatabase : RoomDatabase() {
    abstract fun getDao(): RaffleRepository
}
