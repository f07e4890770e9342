/*
 * Adds a nullable ticket_type text column to the ticket table, and existing rows get NULL.
 */
package app.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class TicketTypeMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `ticket` ADD COLUMN `ticket_type` TEXT DEFAULT NULL")
    }
}
