/*
 * Implements the raffle database: the repository is built lazily on the first getDao call, and
 * every later call returns that same instance. The invalidation tracker watches the two tables
 * "raffle" and "raffleError", with no shadow-table or view mappings, and no auto-migrations or
 * migration specs are declared. Opening and creating the schema is delegated to RaffleMigration,
 * which receives this instance and can start the tracker on the opened connection through
 * initInvalidationTracker.
 */
package com.dallaza.android.raffle.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import raffle.RaffleMigration
import raffle.RaffleRepository
import raffle.RaffleRepository_Impl

class RaffleDatabase_Impl : RaffleDatabase() {
    private val dao: Lazy<RaffleRepository> = lazy {
        RaffleRepository_Impl(this)
    }

    override fun getDao(): RaffleRepository {
        return dao.value
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // The same two table names are passed to performClear in clearAllTables, so tracked and
        // cleared tables stay in step.
        return InvalidationTracker(
            this,
            LinkedHashMap(),
            LinkedHashMap(),
            "raffle",
            "raffleError"
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        return RaffleMigration(this)
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Registers the repository with an empty converter list, so Room expects no type
        // converters for it.
        map[RaffleRepository::class] = emptyList()

        return map
    }

    /** RaffleMigration's way to RoomDatabase's protected tracker start, on the opened connection. */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    /** Empties both tables; neither holds foreign keys. */
    override fun clearAllTables() {
        super.performClear(false, "raffle", "raffleError")
    }
}
