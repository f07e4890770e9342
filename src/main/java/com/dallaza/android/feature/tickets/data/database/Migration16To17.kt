/*
 * Recreates ticket_personalization_field with a composite primary key on name and event_type_id
 * and a cascading foreign key to event_type. Rows are copied over, then the old table is dropped
 * and the copy renamed.
 */
package com.dallaza.android.feature.tickets.data.database

import androidx.sqlite.SQLiteConnection
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.execSQL
import androidx.room.migration.Migration
internal class Migration16To17 : Migration(16, 17) {
    private val callback = TicketDatabaseMigrations.Spec3()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ticket_personalization_field` (`name` TEXT NOT NULL, `event_type_id` TEXT NOT NULL, PRIMARY KEY(`name`, `event_type_id`), FOREIGN KEY(`event_type_id`) REFERENCES `event_type`(`event_type_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // If two old rows share the same name and event_type_id, they break the new primary key
        // and this insert fails.
        connection.execSQL("INSERT INTO `_new_ticket_personalization_field` (`name`,`event_type_id`) SELECT `name`,`event_type_id` FROM `ticket_personalization_field`")
        connection.execSQL("DROP TABLE `ticket_personalization_field`")
        connection.execSQL("ALTER TABLE `_new_ticket_personalization_field` RENAME TO `ticket_personalization_field`")
        // Fails the migration if any copied event_type_id has no matching event_type row.
        foreignKeyCheck(connection, "ticket_personalization_field")
        callback.onPostMigrate(connection)
    }
}
