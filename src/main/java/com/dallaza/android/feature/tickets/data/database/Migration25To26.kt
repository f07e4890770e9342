/*
 * Drops ticket_personalization_field outright and discards its rows. The statement has no IF
 * EXISTS, so the migration fails if that table is already gone. Spec5 runs afterwards.
 */
package com.dallaza.android.feature.tickets.data.database

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.migration.Migration
internal class Migration25To26 : Migration(25, 26) {
    private val callback = TicketDatabaseMigrations.Spec5()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE `ticket_personalization_field`")
        callback.onPostMigrate(connection)
    }
}
