/*
 * Runs hand-written SQL against the imported_ticket table through Room. Every operation goes
 * through performSuspending, which supplies a connection: writes ask for a writable transaction
 * and the query asks for a read-only one. Inserts go to a private adapter that binds an entity to
 * an upsert statement, while reads bind the id and copy each result row into an ImportedTicketRow
 * by column index.
 */
package app.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

internal class ImportedTicketDaoImpl(
    private val database: RoomDatabase
) : ImportedTicketDao {
    /**
     * One adapter is kept per DAO and reused for every insert.
     */
    private val insertAdapter = ImportedTicketInsertAdapter()

    override suspend fun deleteTicket(ticketId: String) {
        performSuspending(database, isReadOnly = false, inTransaction = true) { connection ->
            connection.prepare("DELETE FROM imported_ticket WHERE id = ?").use { prepared ->
                prepared.bindText(1, ticketId)
                // A single step executes the delete; its boolean result is not used, since DELETE
                // yields no rows.
                prepared.step()
            }
        }
    }

    override suspend fun insertTicket(ticket: ImportedTicketRow) {
        performSuspending(database, isReadOnly = false, inTransaction = true) { connection ->
            insertAdapter.insert(connection, ticket)
        }
    }

    override suspend fun getFileById(fileId: String): List<ImportedTicketRow> {
        val statement = "SELECT * FROM imported_ticket WHERE id = ?"
        return performSuspending(database, isReadOnly = true, inTransaction = true) { connection ->
            connection.prepare(statement).use { prepared ->
                val items = mutableListOf<ImportedTicketRow>()
                prepared.bindText(1, fileId)
                // Column positions are looked up once before the loop, and a missing column throws
                // instead of reading the wrong field.
                val idIndex = getColumnIndexOrThrow(prepared, "id")
                val downloadPathIndex = getColumnIndexOrThrow(prepared, "download_path")
                val localFileNameIndex = getColumnIndexOrThrow(prepared, "local_file_name")
                val previewFileNameIndex = getColumnIndexOrThrow(prepared, "preview_file_name")
                val fileIdIndex = getColumnIndexOrThrow(prepared, "file_id")
                // step returns true once per result row, so the list holds every match and stays
                // empty when no id matches.
                while (prepared.step()) {
                    items += ImportedTicketRow(
                        ticketId = prepared.getText(idIndex),
                        downloadPath = prepared.getText(downloadPathIndex),
                        localFileName = if (prepared.isNull(localFileNameIndex)) null else prepared.getText(localFileNameIndex),
                        previewFileName = if (prepared.isNull(previewFileNameIndex)) null else prepared.getText(previewFileNameIndex),
                        fileId = prepared.getText(fileIdIndex)
                    )
                }
                items
            }
        }
    }

    private class ImportedTicketInsertAdapter : EntityInsertAdapter<ImportedTicketRow>() {
        /**
         * With INSERT OR REPLACE, a row that conflicts on a unique key replaces the stored one
         * instead of raising an error.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `imported_ticket` (`id`,`download_path`,`local_file_name`,`preview_file_name`,`file_id`) " +
                "VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ImportedTicketRow) {
            // Placeholders are one-based and follow the column order in createQuery, so reordering
            // either side misaligns the values.
            statement.bindText(1, entity.ticketId)
            statement.bindText(2, entity.downloadPath)
            val localFileName = entity.localFileName
            // Nullable fields need an explicit bindNull, because bindText takes a non-null String.
            if (localFileName == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, localFileName)
            }
            val previewFileName = entity.previewFileName
            if (previewFileName == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, previewFileName)
            }
            statement.bindText(5, entity.fileId)
        }
    }
}
