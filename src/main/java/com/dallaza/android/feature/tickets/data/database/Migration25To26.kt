package com.dallaza.android.feature.tickets.data.database

import G4.b_2

internal class Migration25To26 : b_2(25, 26) {
    private val callback = TicketDatabaseMigrations.Callback25To26()

    override fun a(connection: M4.b_2) {
        // There is no IF EXISTS here, so this step requires the table to be present at version 25.
        M4.a_2.a(connection, "DROP TABLE `ticket_personalization_field`")
        callback.a(connection)
    }
}
