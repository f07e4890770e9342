/*
 * Rebuilds the event and ticket tables for schema version 8. Each one gets a _new_ copy with the
 * target columns, then rows are copied, the original is dropped and the copy renamed. The ticket
 * table gains a foreign key from event_type_id to event_type with cascade delete. After that its
 * index is recreated and foreign keys are checked before Spec1 runs.
 */
package com.dallaza.android.feature.tickets.data.database

import androidx.sqlite.SQLiteConnection
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.execSQL
import androidx.room.migration.Migration
internal class Migration7To8 : Migration(7, 8) {
    private val callback = TicketDatabaseMigrations.Spec1()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_event` (`event_id` TEXT NOT NULL, `event_name` TEXT NOT NULL, `image_url` TEXT, `start_date` TEXT NOT NULL, `end_date` TEXT, `venue` TEXT, `city` TEXT, `country` TEXT, `closed_loop_ticket_provider` TEXT, `closed_loop_auth_url` TEXT, `event_status` TEXT, PRIMARY KEY(`event_id`))")
        // The SELECT names image_url, so the old event table must already have that column or the
        // statement fails.
        connection.execSQL("INSERT INTO `_new_event` (`event_id`,`event_name`,`image_url`,`start_date`,`end_date`,`venue`,`city`,`country`,`closed_loop_ticket_provider`,`closed_loop_auth_url`,`event_status`) SELECT `event_id`,`event_name`,`image_url`,`start_date`,`end_date`,`venue`,`city`,`country`,`closed_loop_ticket_provider`,`closed_loop_auth_url`,`event_status` FROM `event`")
        connection.execSQL("DROP TABLE `event`")
        connection.execSQL("ALTER TABLE `_new_event` RENAME TO `event`")
        // event_type_id stays nullable, and SQLite skips the foreign key check for a NULL value,
        // so tickets with no event type still pass. Deleting an event_type row deletes its
        // tickets.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ticket` (`ticket_id` TEXT NOT NULL, `event_type_id` TEXT, `download_url` TEXT, `is_secure_swap` INTEGER NOT NULL, `price_paid` TEXT, `seller_name` TEXT, `seller_avatar` TEXT, `bought_at` TEXT, `personalized_name` TEXT, `has_attachment` INTEGER NOT NULL, `error` TEXT, `display_ticket` INTEGER, `display_type` TEXT, `display_ticket_at` TEXT, `barcode_value` TEXT, `is_shareable` INTEGER NOT NULL, `is_sellable` INTEGER NOT NULL, `sharing_status` TEXT NOT NULL, `shared_with_name` TEXT, `shared_with_avatar` TEXT, `shared_by_name` TEXT, `shared_by_avatar` TEXT, `is_owned` INTEGER NOT NULL, `entrance` TEXT, `section` TEXT, `row` TEXT, `seat` TEXT, PRIMARY KEY(`ticket_id`), FOREIGN KEY(`event_type_id`) REFERENCES `event_type`(`event_type_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // All 27 columns are copied by name in the same order on both sides, so a column added to
        // one list must be added to the other. An old row holding NULL in a NOT NULL column such
        // as is_secure_swap makes the insert fail.
        connection.execSQL("INSERT INTO `_new_ticket` (`ticket_id`,`event_type_id`,`download_url`,`is_secure_swap`,`price_paid`,`seller_name`,`seller_avatar`,`bought_at`,`personalized_name`,`has_attachment`,`error`,`display_ticket`,`display_type`,`display_ticket_at`,`barcode_value`,`is_shareable`,`is_sellable`,`sharing_status`,`shared_with_name`,`shared_with_avatar`,`shared_by_name`,`shared_by_avatar`,`is_owned`,`entrance`,`section`,`row`,`seat`) SELECT `ticket_id`,`event_type_id`,`download_url`,`is_secure_swap`,`price_paid`,`seller_name`,`seller_avatar`,`bought_at`,`personalized_name`,`has_attachment`,`error`,`display_ticket`,`display_type`,`display_ticket_at`,`barcode_value`,`is_shareable`,`is_sellable`,`sharing_status`,`shared_with_name`,`shared_with_avatar`,`shared_by_name`,`shared_by_avatar`,`is_owned`,`entrance`,`section`,`row`,`seat` FROM `ticket`")
        connection.execSQL("DROP TABLE `ticket`")
        connection.execSQL("ALTER TABLE `_new_ticket` RENAME TO `ticket`")
        // Recreated after the rename because the drop removed the old table's indexes.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ticket_event_type_id` ON `ticket` (`event_type_id`)")
        foreignKeyCheck(connection, "ticket")
        callback.onPostMigrate(connection)
    }
}
