/*
 * Wraps a single ticket insert as a function of a connection, using the DAO's ImportedTicketEntry
 * insert adapter.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class InsertTicketAction(
    private val dao: ImportedFileDao2_Impl,
    private val ticket: ImportedTicketEntry,
) : (SQLiteConnection) -> Unit {
    override fun invoke(_connection: SQLiteConnection) {
        dao.__insertAdapterOfImportedTicketEntry.insert(_connection, ticket)
    }
}
