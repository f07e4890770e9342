/*
 * Describes to Room the on-disk schema of the tickets database at version 30: six data tables for
 * events, event types, tickets, per-ticket file records, imported files and imported tickets. Room
 * calls createAllTables for a fresh database and dropAllTables when it rebuilds one. It calls
 * onOpen on every open to switch on foreign keys, and onPreMigrate and onValidateSchema around
 * migrations. The create statements, the stored identity hash, the version and the TableInfo
 * expectations in onValidateSchema describe one schema, so changing a table means changing all of
 * them together, or validation fails.
 */
package app.data

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase_Impl

/**
 * Room compares version with the schema version stored in the database to decide whether
 * migrations run. On open, Room accepts a stored hash equal to either identityHash or
 * legacyIdentityHash. database is used only in onOpen.
 */
@Suppress("ktlint:standard:property-naming")
internal class TicketsDatabaseCallback(val database: MyTicketsDatabase_Impl) :
    RoomOpenDelegate(
        version = 30,
        identityHash = "c677457557f0ab35a020b3050f4b3557",
        legacyIdentityHash = "1c973a90c575657926d6965cd4e6edf6",
    ) {
    /**
     * Runs when the database is first created. Every statement uses IF NOT EXISTS, so running it
     * where tables already exist leaves them and their rows untouched instead of failing; it never
     * alters a table whose shape differs.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // event is the root table and has no foreign key of its own. Deleting an event cascades to
        // the event_type rows that carry its event_id.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `event` (`event_id` TEXT NOT NULL, `event_name` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT, `is_start_time_unknown` INTEGER NOT NULL, `has_ongoing_event_type` INTEGER NOT NULL, `image_url` TEXT, `venue` TEXT, `city` TEXT, `country` TEXT, `closed_loop_ticket_provider` TEXT, `closed_loop_auth_url` TEXT, `event_status` TEXT, PRIMARY KEY(`event_id`))",
        )
        // event_id is NOT NULL, so every event type has a parent event. ON DELETE CASCADE takes
        // effect only while foreign keys are enabled, which onOpen does. Example: deleting event E
        // removes every event_type whose event_id is E, and in turn the tickets of those types.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `event_type` (`event_type_id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `name` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT, PRIMARY KEY(`event_type_id`), FOREIGN KEY(`event_id`) REFERENCES `event`(`event_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // Indexes the foreign key column, so finding the children of a deleted event does not scan
        // the whole table; onValidateSchema expects exactly this name, column and non-unique flag.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_event_type_event_id` ON `event_type` (`event_id`)")
        // ticket.event_type_id is nullable. SQLite does not check a NULL foreign key, so a ticket
        // with no type passes the constraint and is not removed by any cascade; only a non-null
        // value must name an existing event_type.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ticket` (`ticket_id` TEXT NOT NULL, `event_type_id` TEXT, `download_url` TEXT, `is_secure_swap` INTEGER NOT NULL, `price_paid` TEXT, `seller_name` TEXT, `seller_avatar` TEXT, `bought_at` TEXT, `personalized_name` TEXT, `has_attachment` INTEGER NOT NULL, `error` TEXT, `display_ticket` INTEGER, `display_type` TEXT, `display_ticket_at` TEXT, `barcode_format` TEXT, `barcode_value` TEXT, `is_shareable` INTEGER NOT NULL, `is_sellable` INTEGER NOT NULL, `sharing_status` TEXT NOT NULL, `shared_with_name` TEXT, `shared_with_avatar` TEXT, `shared_by_name` TEXT, `shared_by_avatar` TEXT, `is_owned` INTEGER NOT NULL, `validity_start_date` TEXT, `validity_end_date` TEXT, `is_listed_for_resell` INTEGER NOT NULL, `ticket_type` TEXT, `listing_id` TEXT, `listing_hash` TEXT, `transfer_url` TEXT, `transfer_url_clicked` INTEGER, `listing_description` TEXT, `is_repersonalisation_allowed` INTEGER NOT NULL, `is_late_release` INTEGER NOT NULL, `entrance` TEXT, `section` TEXT, `row` TEXT, `seat` TEXT, PRIMARY KEY(`ticket_id`), FOREIGN KEY(`event_type_id`) REFERENCES `event_type`(`event_type_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // Serves the cascade from event_type to ticket, as index_event_type_event_id does for
        // event_type.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ticket_event_type_id` ON `ticket` (`event_type_id`)")
        // file is keyed by ticket_id alone, so a ticket has at most one file row. There is no
        // foreign key, so deleting a ticket or event leaves its file row in place, and a file row
        // may name a ticket_id that is not in ticket.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `file` (`ticket_id` TEXT NOT NULL, `checksum` TEXT, `file_name` TEXT, `download_error` TEXT, `preview_file_name` TEXT, PRIMARY KEY(`ticket_id`))",
        )
        // Parent of imported_ticket: deleting a row here cascades to the imported_ticket rows
        // whose file_id equals its id.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `imported_file` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        // While foreign keys are on, each imported_ticket needs a file_id naming an existing
        // imported_file id, so inserting a ticket before its imported_file row fails.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `imported_ticket` (`id` TEXT NOT NULL, `download_path` TEXT NOT NULL, `local_file_name` TEXT, `preview_file_name` TEXT, `file_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`file_id`) REFERENCES `imported_file`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // This named unique index must exist as created, because onValidateSchema expects
        // index_imported_ticket_id to be unique on id.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_imported_ticket_id` ON `imported_ticket` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_imported_ticket_file_id` ON `imported_ticket` (`file_id`)")
        // room_master_table is Room's own bookkeeping table. onValidateSchema does not check it
        // and dropAllTables does not drop it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash in the single row with id 42. INSERT OR REPLACE overwrites that
        // row, so repeated creation keeps exactly one row. The literal must equal identityHash in
        // the constructor, or Room rejects the database on its next open.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c677457557f0ab35a020b3050f4b3557')",
        )
    }

    /**
     * Room calls this when it rebuilds the database instead of migrating it. It drops the six data
     * tables but not room_master_table, whose row createAllTables then replaces; IF EXISTS lets it
     * run even where some tables were never created.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `event`")
        connection.execSQL("DROP TABLE IF EXISTS `event_type`")
        connection.execSQL("DROP TABLE IF EXISTS `ticket`")
        connection.execSQL("DROP TABLE IF EXISTS `file`")
        connection.execSQL("DROP TABLE IF EXISTS `imported_file`")
        connection.execSQL("DROP TABLE IF EXISTS `imported_ticket`")
    }

    /**
     * Nothing runs after the tables are first created, so a new database starts with every data
     * table empty.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Passes the connection to the database object given to this class, after foreign keys are
        // on.
        database.initInvalidationTracker(connection)
    }

    /**
     * Runs before any migration steps. dropFtsSyncTriggers removes Room's full-text sync triggers
     * so migrations start without them; none of the six tables created above is a full-text table.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Nothing runs here once migrations have finished.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Called after migrations to confirm that the migrated database matches this schema. Tables
     * are checked in a fixed order, event through imported_ticket: the expected TableInfo built
     * here is compared with TableInfo.read of the live table. The first mismatch returns false
     * with a message giving the table and its row class, then the expected and found descriptions.
     * Room treats false as a failed migration and aborts the open with an exception. Example: a
     * migration that forgets to add seat to ticket passes event and event_type, fails at ticket,
     * and the later tables are never checked.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsEvent =
            mutableMapOf<String, TableInfo.Column>().apply {
                // primaryKeyPosition 1 marks event_id as the first and only key column, and 0
                // means the column is not part of the key; a composite key would number its
                // columns 1, 2 and so on.
                put("event_id", TableInfo.Column(name = "event_id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("event_name", TableInfo.Column(name = "event_name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("start_date", TableInfo.Column(name = "start_date", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                // notNull must match the create statement: end_date has no NOT NULL there, so it
                // is false here, and flipping either side alone fails validation.
                put("end_date", TableInfo.Column(name = "end_date", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put(
                    "is_start_time_unknown",
                    TableInfo.Column(name = "is_start_time_unknown", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "has_ongoing_event_type",
                    TableInfo.Column(name = "has_ongoing_event_type", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put("image_url", TableInfo.Column(name = "image_url", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("venue", TableInfo.Column(name = "venue", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("city", TableInfo.Column(name = "city", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("country", TableInfo.Column(name = "country", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put(
                    "closed_loop_ticket_provider",
                    TableInfo.Column(name = "closed_loop_ticket_provider", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "closed_loop_auth_url",
                    TableInfo.Column(name = "closed_loop_auth_url", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put("event_status", TableInfo.Column(name = "event_status", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            }
        // event has no foreign keys or indices, so both sets stay empty; an extra index or key on
        // the live table would make equals fail.
        val _foreignKeysEvent = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesEvent = mutableSetOf<TableInfo.Index>()
        val _infoEvent = TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent)
        // Reads the table's actual columns, foreign keys and indices through this connection. A
        // missing table reads back with no columns and therefore never matches.
        val _existingEvent = TableInfo.read(connection, "event")
        // Columns are held in a map and keys and indices in sets, so the comparison does not
        // depend on the order in which they were added.
        if (!_infoEvent.equals(_existingEvent)) {
            return ValidationResult(
                false,
                "event(com.dallaza.android.feature.tickets.data.database.EventRow).\n" +
                    " Expected:\n" +
                    _infoEvent +
                    "\n" +
                    " Found:\n" +
                    _existingEvent,
            )
        }
        val _columnsEventType =
            mutableMapOf<String, TableInfo.Column>().apply {
                put(
                    "event_type_id",
                    TableInfo.Column(name = "event_type_id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put("event_id", TableInfo.Column(name = "event_id", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("name", TableInfo.Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("start_date", TableInfo.Column(name = "start_date", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("end_date", TableInfo.Column(name = "end_date", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            }
        val _foreignKeysEventType = mutableSetOf<TableInfo.ForeignKey>()
        // The arguments are the parent table, the ON DELETE action, the ON UPDATE action, then the
        // child and parent column lists; CASCADE and NO ACTION mirror the event_type create
        // statement.
        _foreignKeysEventType += TableInfo.ForeignKey("event", "CASCADE", "NO ACTION", listOf("event_id"), listOf("event_id"))
        val _indicesEventType = mutableSetOf<TableInfo.Index>()
        // The arguments are name, uniqueness, columns and per-column sort order. false matches the
        // plain CREATE INDEX above, and ASC is SQLite's default order.
        _indicesEventType += TableInfo.Index("index_event_type_event_id", false, listOf("event_id"), listOf("ASC"))
        val _infoEventType = TableInfo("event_type", _columnsEventType, _foreignKeysEventType, _indicesEventType)
        val _existingEventType = TableInfo.read(connection, "event_type")
        if (!_infoEventType.equals(_existingEventType)) {
            return ValidationResult(
                false,
                "event_type(com.dallaza.android.feature.tickets.data.database.EventTypeRow).\n" +
                    " Expected:\n" +
                    _infoEventType +
                    "\n" +
                    " Found:\n" +
                    _existingEventType,
            )
        }
        // Mirrors the ticket create statement column by column: every is_ column here is INTEGER
        // NOT NULL, while display_ticket and transfer_url_clicked are INTEGER but nullable.
        val _columnsTicket =
            mutableMapOf<String, TableInfo.Column>().apply {
                put("ticket_id", TableInfo.Column(name = "ticket_id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                // Nullable to match the nullable foreign key column, whose constraint is added
                // below.
                put(
                    "event_type_id",
                    TableInfo.Column(name = "event_type_id", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "download_url",
                    TableInfo.Column(name = "download_url", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "is_secure_swap",
                    TableInfo.Column(name = "is_secure_swap", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put("price_paid", TableInfo.Column(name = "price_paid", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put(
                    "seller_name",
                    TableInfo.Column(name = "seller_name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "seller_avatar",
                    TableInfo.Column(name = "seller_avatar", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put("bought_at", TableInfo.Column(name = "bought_at", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put(
                    "personalized_name",
                    TableInfo.Column(name = "personalized_name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "has_attachment",
                    TableInfo.Column(name = "has_attachment", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put("error", TableInfo.Column(name = "error", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put(
                    "display_ticket",
                    TableInfo.Column(name = "display_ticket", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "display_type",
                    TableInfo.Column(name = "display_type", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "display_ticket_at",
                    TableInfo.Column(name = "display_ticket_at", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "barcode_format",
                    TableInfo.Column(name = "barcode_format", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "barcode_value",
                    TableInfo.Column(name = "barcode_value", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "is_shareable",
                    TableInfo.Column(name = "is_shareable", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "is_sellable",
                    TableInfo.Column(name = "is_sellable", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                // Besides ticket_id, sharing_status is the only NOT NULL TEXT column in ticket, so
                // an insert without it fails.
                put(
                    "sharing_status",
                    TableInfo.Column(name = "sharing_status", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "shared_with_name",
                    TableInfo.Column(name = "shared_with_name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "shared_with_avatar",
                    TableInfo.Column(name = "shared_with_avatar", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "shared_by_name",
                    TableInfo.Column(name = "shared_by_name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "shared_by_avatar",
                    TableInfo.Column(name = "shared_by_avatar", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put("is_owned", TableInfo.Column(name = "is_owned", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put(
                    "validity_start_date",
                    TableInfo.Column(name = "validity_start_date", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "validity_end_date",
                    TableInfo.Column(name = "validity_end_date", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "is_listed_for_resell",
                    TableInfo.Column(name = "is_listed_for_resell", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put("ticket_type", TableInfo.Column(name = "ticket_type", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("listing_id", TableInfo.Column(name = "listing_id", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put(
                    "listing_hash",
                    TableInfo.Column(name = "listing_hash", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "transfer_url",
                    TableInfo.Column(name = "transfer_url", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "transfer_url_clicked",
                    TableInfo.Column(name = "transfer_url_clicked", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "listing_description",
                    TableInfo.Column(name = "listing_description", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "is_repersonalisation_allowed",
                    TableInfo.Column(name = "is_repersonalisation_allowed", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "is_late_release",
                    TableInfo.Column(name = "is_late_release", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                // The four seating columns are nullable TEXT, with the same names and nullability
                // as the fields of SeatingFields.
                put("entrance", TableInfo.Column(name = "entrance", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("section", TableInfo.Column(name = "section", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("row", TableInfo.Column(name = "row", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("seat", TableInfo.Column(name = "seat", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            }
        val _foreignKeysTicket = mutableSetOf<TableInfo.ForeignKey>()
        // Mirrors the ticket create statement: deleting an event_type cascades to the tickets that
        // point at it.
        _foreignKeysTicket += TableInfo.ForeignKey("event_type", "CASCADE", "NO ACTION", listOf("event_type_id"), listOf("event_type_id"))
        val _indicesTicket = mutableSetOf<TableInfo.Index>()
        _indicesTicket += TableInfo.Index("index_ticket_event_type_id", false, listOf("event_type_id"), listOf("ASC"))
        val _infoTicket = TableInfo("ticket", _columnsTicket, _foreignKeysTicket, _indicesTicket)
        val _existingTicket = TableInfo.read(connection, "ticket")
        if (!_infoTicket.equals(_existingTicket)) {
            return ValidationResult(
                false,
                "ticket(com.dallaza.android.feature.tickets.data.database.TicketRow).\n" +
                    " Expected:\n" +
                    _infoTicket +
                    "\n" +
                    " Found:\n" +
                    _existingTicket,
            )
        }
        // Every column other than ticket_id is nullable, so a valid row can hold nothing but its
        // ticket_id.
        val _columnsFile =
            mutableMapOf<String, TableInfo.Column>().apply {
                put("ticket_id", TableInfo.Column(name = "ticket_id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("checksum", TableInfo.Column(name = "checksum", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("file_name", TableInfo.Column(name = "file_name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put(
                    "download_error",
                    TableInfo.Column(name = "download_error", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "preview_file_name",
                    TableInfo.Column(name = "preview_file_name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
            }
        // file expects no foreign keys and no indices, matching its create statement. Adding a key
        // in one place only would fail validation.
        val _foreignKeysFile = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesFile = mutableSetOf<TableInfo.Index>()
        val _infoFile = TableInfo("file", _columnsFile, _foreignKeysFile, _indicesFile)
        val _existingFile = TableInfo.read(connection, "file")
        if (!_infoFile.equals(_existingFile)) {
            return ValidationResult(
                false,
                "file(com.dallaza.android.feature.tickets.data.database.FileRow).\n" +
                    " Expected:\n" +
                    _infoFile +
                    "\n" +
                    " Found:\n" +
                    _existingFile,
            )
        }
        // Three NOT NULL TEXT columns with id as key, and no foreign keys or indices to check.
        val _columnsImportedFile =
            mutableMapOf<String, TableInfo.Column>().apply {
                put("id", TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("name", TableInfo.Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put("status", TableInfo.Column(name = "status", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            }
        val _foreignKeysImportedFile = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesImportedFile = mutableSetOf<TableInfo.Index>()
        val _infoImportedFile = TableInfo("imported_file", _columnsImportedFile, _foreignKeysImportedFile, _indicesImportedFile)
        val _existingImportedFile = TableInfo.read(connection, "imported_file")
        if (!_infoImportedFile.equals(_existingImportedFile)) {
            return ValidationResult(
                false,
                "imported_file(com.dallaza.android.feature.tickets.data.database.ImportedFileRow).\n" +
                    " Expected:\n" +
                    _infoImportedFile +
                    "\n" +
                    " Found:\n" +
                    _existingImportedFile,
            )
        }
        val _columnsImportedTicket =
            mutableMapOf<String, TableInfo.Column>().apply {
                // download_path and file_id are required, while local_file_name and
                // preview_file_name are nullable, matching the create statement.
                put("id", TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                put(
                    "download_path",
                    TableInfo.Column(name = "download_path", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "local_file_name",
                    TableInfo.Column(name = "local_file_name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put(
                    "preview_file_name",
                    TableInfo.Column(name = "preview_file_name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
                )
                put("file_id", TableInfo.Column(name = "file_id", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            }
        val _foreignKeysImportedTicket = mutableSetOf<TableInfo.ForeignKey>()
        // The column names differ here: the child column file_id references the parent column id
        // in imported_file.
        _foreignKeysImportedTicket += TableInfo.ForeignKey("imported_file", "CASCADE", "NO ACTION", listOf("file_id"), listOf("id"))
        val _indicesImportedTicket = mutableSetOf<TableInfo.Index>()
        // true marks this index as unique, matching CREATE UNIQUE INDEX above. Both indices on
        // imported_ticket must be present under these names.
        _indicesImportedTicket += TableInfo.Index("index_imported_ticket_id", true, listOf("id"), listOf("ASC"))
        _indicesImportedTicket += TableInfo.Index("index_imported_ticket_file_id", false, listOf("file_id"), listOf("ASC"))
        val _infoImportedTicket = TableInfo("imported_ticket", _columnsImportedTicket, _foreignKeysImportedTicket, _indicesImportedTicket)
        val _existingImportedTicket = TableInfo.read(connection, "imported_ticket")
        if (!_infoImportedTicket.equals(_existingImportedTicket)) {
            return ValidationResult(
                false,
                "imported_ticket(com.dallaza.android.feature.tickets.data.database.ImportedTicketRow).\n" +
                    " Expected:\n" +
                    _infoImportedTicket +
                    "\n" +
                    " Found:\n" +
                    _existingImportedTicket,
            )
        }
        // Reached only when all six tables matched; null means there is no error message.
        return ValidationResult(true, null)
    }
}
