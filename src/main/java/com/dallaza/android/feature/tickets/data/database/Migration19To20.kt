/*
 * Moves imported_file to plain id, name and status columns. It then rebuilds imported_ticket so
 * that file_id references the renamed imported_file(id), with cascade delete. Each table goes
 * through create, copy, drop and rename. imported_file goes first so the new foreign key points at
 * its final shape.
 */
package com.dallaza.android.feature.tickets.data.database

import androidx.sqlite.SQLiteConnection
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.execSQL
import androidx.room.migration.Migration
internal class Migration19To20 : Migration(19, 20) {
    private val callback = TicketDatabaseMigrations.Spec4()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_imported_file` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The column renames happen in this copy: imported_file_id, imported_file_name and
        // imported_file_status land in id, name and status. For example, a row with
        // imported_file_id 'a' becomes id 'a'.
        connection.execSQL("INSERT INTO `_new_imported_file` (`id`,`name`,`status`) SELECT `imported_file_id`,`imported_file_name`,`imported_file_status` FROM `imported_file`")
        connection.execSQL("DROP TABLE `imported_file`")
        connection.execSQL("ALTER TABLE `_new_imported_file` RENAME TO `imported_file`")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_imported_ticket` (`id` TEXT NOT NULL, `download_path` TEXT NOT NULL, `local_file_name` TEXT, `file_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`file_id`) REFERENCES `imported_file`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("INSERT INTO `_new_imported_ticket` (`id`,`download_path`,`local_file_name`,`file_id`) SELECT `id`,`download_path`,`local_file_name`,`file_id` FROM `imported_ticket`")
        connection.execSQL("DROP TABLE `imported_ticket`")
        connection.execSQL("ALTER TABLE `_new_imported_ticket` RENAME TO `imported_ticket`")
        // The indexes are created after the rename because dropping the old imported_ticket also
        // removed its indexes.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_imported_ticket_id` ON `imported_ticket` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_imported_ticket_file_id` ON `imported_ticket` (`file_id`)")
        foreignKeyCheck(connection, "imported_ticket")
        callback.onPostMigrate(connection)
    }
}
