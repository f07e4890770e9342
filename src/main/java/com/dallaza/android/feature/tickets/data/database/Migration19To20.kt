package com.dallaza.android.feature.tickets.data.database

import G4.b_2

internal class Migration19To20 : b_2(19, 20) {
    private val callback = TicketDatabaseMigrations.Callback19To20()

    override fun a(connection: M4.b_2) {
        // The INSERT maps columns by position: imported_file_id becomes id, imported_file_name
        // becomes name, and imported_file_status becomes status.
        M4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `_new_imported_file` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        M4.a_2.a(connection, "INSERT INTO `_new_imported_file` (`id`,`name`,`status`) SELECT `imported_file_id`,`imported_file_name`,`imported_file_status` FROM `imported_file`")
        M4.a_2.a(connection, "DROP TABLE `imported_file`")
        M4.a_2.a(connection, "ALTER TABLE `_new_imported_file` RENAME TO `imported_file`")
        // imported_ticket is rebuilt after imported_file, so its foreign key points at the renamed
        // id column. Deleting a file cascades to its tickets.
        M4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `_new_imported_ticket` (`id` TEXT NOT NULL, `download_path` TEXT NOT NULL, `local_file_name` TEXT, `file_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`file_id`) REFERENCES `imported_file`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        M4.a_2.a(connection, "INSERT INTO `_new_imported_ticket` (`id`,`download_path`,`local_file_name`,`file_id`) SELECT `id`,`download_path`,`local_file_name`,`file_id` FROM `imported_ticket`")
        M4.a_2.a(connection, "DROP TABLE `imported_ticket`")
        M4.a_2.a(connection, "ALTER TABLE `_new_imported_ticket` RENAME TO `imported_ticket`")
        // The indexes are created after the rename so they belong to the final table, and file_id
        // gets an index for the cascade lookups.
        M4.a_2.a(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_imported_ticket_id` ON `imported_ticket` (`id`)")
        M4.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_imported_ticket_file_id` ON `imported_ticket` (`file_id`)")
        I4.b_2.b(connection, "imported_ticket")
        callback.a(connection)
    }
}
