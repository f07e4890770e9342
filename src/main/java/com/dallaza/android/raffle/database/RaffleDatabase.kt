package com.dallaza.android.raffle.database

import C4.z_2
import raffle.RaffleRepository

/**
 * Implemented by RaffleDatabase_Impl, which builds the repository lazily.
 */
abstract class RaffleDatabase : z_2() {
    abstract fun getDao(): RaffleRepository
}
