/*
 * Tells Room how to create, drop, open and check version 1 of the badge database. createAllTables
 * makes the badge table and room_master_table and stores the identity hash. onOpen starts the
 * database's invalidation tracker, and onValidateSchema compares the live badge table with the
 * expected columns. The same constant is passed to the superclass as both identity hashes.
 */
package badge

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.dallaza.android.approot.database.BadgeDatabase_Impl

/**
 * Schema version 1 of BadgeDatabase: the one `badge` table. The identity hash written to
 * room_master_table must stay the one passed to RoomOpenDelegate.
 */
class BadgeOpenDelegate(private val database: BadgeDatabase_Impl) :
    RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(CREATE_BADGE)
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single master row, so creating the tables again still leaves
        // one stored hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `badge`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Expects three non-null INTEGER columns, with id as the only primary-key column, plus no
     * foreign keys and no indices. Any difference fails validation, and the message holds both
     * table descriptions.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val expected = TableInfo(
            "badge",
            mapOf(
                "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                "count" to TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "showPayoutsBadge" to TableInfo.Column("showPayoutsBadge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            ),
            emptySet(),
            emptySet(),
        )
        val existing = TableInfo.read(connection, "badge")
        return if (expected == existing) ValidationResult(true, null)
        else ValidationResult(false, "badge(badge.BadgeEntity).\n Expected:\n$expected\n Found:\n$existing")
    }

    private companion object {
        const val IDENTITY_HASH = "1c79a6d6bc54d607aaaeca86da08aab8"
        const val CREATE_BADGE = "CREATE TABLE IF NOT EXISTS `badge` (`id` INTEGER NOT NULL, `count` INTEGER NOT NULL, `showPayoutsBadge` INTEGER NOT NULL, PRIMARY KEY(`id`))"
    }
}
