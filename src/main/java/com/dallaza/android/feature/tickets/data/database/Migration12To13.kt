/*
 * Rebuilds the event table for schema version 13: it creates _new_event, copies the listed columns
 * across, drops the old table and renames the copy. Any old column not named in the copy is lost
 * with the dropped table. Compared with the event table that Migration7To8 builds, this one lacks
 * image_url.
 */
package com.dallaza.android.feature.tickets.data.database

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.migration.Migration
internal class Migration12To13 : Migration(12, 13) {
    private val callback = TicketDatabaseMigrations.Spec2()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_event` (`event_id` TEXT NOT NULL, `event_name` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT, `venue` TEXT, `city` TEXT, `country` TEXT, `closed_loop_ticket_provider` TEXT, `closed_loop_auth_url` TEXT, `event_status` TEXT, PRIMARY KEY(`event_id`))")
        connection.execSQL("INSERT INTO `_new_event` (`event_id`,`event_name`,`start_date`,`end_date`,`venue`,`city`,`country`,`closed_loop_ticket_provider`,`closed_loop_auth_url`,`event_status`) SELECT `event_id`,`event_name`,`start_date`,`end_date`,`venue`,`city`,`country`,`closed_loop_ticket_provider`,`closed_loop_auth_url`,`event_status` FROM `event`")
        connection.execSQL("DROP TABLE `event`")
        connection.execSQL("ALTER TABLE `_new_event` RENAME TO `event`")
        // Runs after the rename, so Spec2 sees the final event table.
        callback.onPostMigrate(connection)
    }
}
