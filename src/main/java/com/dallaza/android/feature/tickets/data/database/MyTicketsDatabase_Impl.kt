/*
 * Implements MyTicketsDatabase for Room. Each DAO is created on first use and cached, and the open
 * delegate is a TicketsDatabaseCallback holding this database. The migration list names every
 * schema step between versions 7 and 26 that has its own class. The class also tells Room which
 * six tables to watch and clear, and that no type converters are needed.
 */
package com.dallaza.android.feature.tickets.data.database

import androidx.room.RoomOpenDelegateMarker
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.data.EventDao
import app.data.TicketDao as EventDao_Impl
import app.data.EventRowMarker
import app.data.FileDao
import app.data.FileDaoImpl as FileDao_Impl
import app.data.ImportedFileDao
import app.data.ImportedTicketDao as ImportedFileDao2
import app.data.ImportedTicketDaoImpl as ImportedFileDao2_Impl
import app.data.ImportedFileDao_Impl
import app.data.ImportedTicketTablesMigration
import app.data.TicketQuery
import app.data.DeepEventDaoImpl as TicketQuery_Impl
import app.data.TicketTypeMigration
import app.data.TicketsDatabaseCallback
import app.data.ValidityDatesMigration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class MyTicketsDatabase_Impl : MyTicketsDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls to ticketDao still share
     * one instance.
     */
    private val _ticketDao: Lazy<TicketQuery> = lazy { TicketQuery_Impl(this) }

    private val _eventRowMarker: Lazy<EventRowMarker> = lazy { object : EventRowMarker {} }

    private val _eventDao: Lazy<EventDao> = lazy { EventDao_Impl(this) }

    private val _eventTypeDao: Lazy<FileDao> = lazy { FileDao_Impl(this) }

    private val _importedFileDao: Lazy<ImportedFileDao> = lazy { ImportedFileDao_Impl(this) }

    private val _importedTicketDao: Lazy<ImportedFileDao2> = lazy { ImportedFileDao2_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegateMarker = TicketsDatabaseCallback(this)

    /**
     * The spec map is not read, since each migration builds its own Spec. Room chains migrations
     * by version pair, so an upgrade from 12 to 14 runs Migration12To13 and then
     * ImportedTicketTablesMigration(13, 14). A step not listed here, such as 8 to 9, needs a
     * migration from another source.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        return mutableListOf(
                Migration7To8(),
                ValidityDatesMigration(9, 10),
                TicketTypeMigration(11, 12),
                Migration12To13(),
                ImportedTicketTablesMigration(13, 14),
                Migration16To17(),
                Migration19To20(),
                Migration25To26()
        )
    }

    /**
     * Empty because none of these migrations takes a spec from the database builder.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * Lists each DAO type, plus EventRowMarker, with an empty converter list, so no type converter
     * class has to be supplied.
     */
    public override fun getRequiredTypeConverterClasses():
            LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        _typeConvertersMap.put(TicketQuery::class, emptyList())
        _typeConvertersMap.put(EventRowMarker::class,
                emptyList())
        _typeConvertersMap.put(EventDao::class, emptyList())
        _typeConvertersMap.put(FileDao::class, emptyList())
        _typeConvertersMap.put(ImportedFileDao::class,
                emptyList())
        _typeConvertersMap.put(ImportedFileDao2::class,
                emptyList())
        return _typeConvertersMap
    }

    /**
     * With no shadow tables or views, only writes to these six named tables notify observers. A
     * table missing from this list would never trigger a refresh.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables,
            "event", "event_type", "ticket", "file", "imported_file", "imported_ticket")
    }

    override fun clearAllTables() {
        // true marks the schema as having foreign keys, as ticket and imported_ticket do, so Room
        // clears every listed table without tripping those constraints.
        super.performClear(true, "event", "event_type", "ticket", "file", "imported_file", "imported_ticket")
    }

    /**
     * RoomDatabase keeps this protected; the open delegate calls it once a connection is open.
     */
    internal fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun ticketDao(): TicketQuery = _ticketDao.value

    override fun eventDao(): EventDao = _eventDao.value

    override fun eventTypeDao(): FileDao = _eventTypeDao.value

    override fun importedFileDao(): ImportedFileDao = _importedFileDao.value

    override fun importedTicketDao(): ImportedFileDao2 = _importedTicketDao.value
}
