/*
 * Creates the imported file and imported ticket tables when moving between the given schema
 * versions, each table keyed by its text id column.
 */
package app.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class ImportedTicketTablesMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS means that if the table is already there, the statement neither fails nor
        // changes its columns.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `imported_file` (`imported_file_id` TEXT NOT NULL, " +
                "`imported_file_name` TEXT NOT NULL, `imported_file_status` TEXT NOT NULL, " +
                "`imported_file_tickets` TEXT NOT NULL, PRIMARY KEY(`imported_file_id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `imported_ticket` (`imported_ticket_id` TEXT NOT NULL, " +
                "`imported_ticket_download_path` TEXT NOT NULL, `imported_ticket_local_file_name` TEXT, " +
                "PRIMARY KEY(`imported_ticket_id`))"
        )
    }
}
