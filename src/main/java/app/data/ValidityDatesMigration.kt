/*
 * Adds nullable validity start and end date text columns to the ticket table, with NULL for
 * existing rows.
 */
package app.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class ValidityDatesMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `ticket` ADD COLUMN `validity_start_date` TEXT DEFAULT NULL")
        // Each ALTER adds one column, since SQLite's ADD COLUMN accepts only one column per
        // statement.
        connection.execSQL("ALTER TABLE `ticket` ADD COLUMN `validity_end_date` TEXT DEFAULT NULL")
    }
}
