/*
 * Declares the Room database's five DAO accessors. MyTicketsDatabase_Impl supplies each one as an
 * instance built on first use and then cached.
 */
package com.dallaza.android.feature.tickets.data.database

import androidx.room.RoomDatabase
import app.data.EventDao
import app.data.FileDao
import app.data.ImportedFileDao
import app.data.ImportedTicketDao as ImportedFileDao2
import app.data.TicketQuery

internal abstract class MyTicketsDatabase : RoomDatabase() {
    abstract fun ticketDao(): TicketQuery

    abstract fun eventDao(): EventDao

    abstract fun eventTypeDao(): FileDao

    abstract fun importedFileDao(): ImportedFileDao

    abstract fun importedTicketDao(): ImportedFileDao2
}
