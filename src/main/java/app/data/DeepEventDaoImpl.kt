package app.data

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection

internal class DeepEventDaoImpl(private val database: RoomDatabase) : TicketQuery {
    /**
     * Reads the same statement twice. The first pass collects ticket ids, the files for all of
     * them are loaded in one go, and the second pass builds records. getValue relies on every id
     * from the second pass having been keyed in the first.
     */
    override suspend fun getOwnedAndNotImportedTickets(): List<TicketRecord> =
        performSuspending(database, true, true) { connection ->
            val statement = connection.prepare("SELECT * FROM `ticket` WHERE `owned` != 0 AND `source` != 'Imported'")
            try {
                val ticketIdIndex = getColumnIndexOrThrow(statement, "ticket_id")
                val sourceIndex = getColumnIndexOrThrow(statement, "source")
                val filesByTicketId = ArrayMap<String, MutableList<FileRow>>()
                while (statement.step()) {
                    val ticketId = statement.getText(ticketIdIndex)
                    // A ticket id seen twice shares one file list.
                    if (!filesByTicketId.containsKey(ticketId)) {
                        filesByTicketId[ticketId] = ArrayList()
                    }
                }
                statement.reset()
                populateFiles(connection, filesByTicketId)
                val result = ArrayList<TicketRecord>()
                while (statement.step()) {
                    val ticketId = statement.getText(ticketIdIndex)
                    result.add(
                        TicketRecord(
                            ticketId = ticketId,
                            source = stringToSource(statement.getText(sourceIndex)),
                            files = filesByTicketId.getValue(ticketId),
                        ),
                    )
                }
                result
            } finally {
                statement.close()
            }
        }

    /**
     * Any unrecognised stored value throws and fails the whole query.
     */
    private fun stringToSource(value: String): TicketRecord.Source = when (value) {
        "Shared" -> TicketRecord.Source.Shared
        "Imported" -> TicketRecord.Source.Imported
        "Organizer" -> TicketRecord.Source.Organizer
        "Listing" -> TicketRecord.Source.Listing
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }

    internal fun populateFiles(
        connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<FileRow>>,
    ) {
        val keySet = map.keys
        // With no keys there is nothing to query, and every list stays as it is.
        if (keySet.isEmpty()) {
            return
        }
        // Too many keys for one statement's bind parameters: fetch in chunks.
        if (map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            recursiveFetchArrayMap(
                map,
                true,
                TicketFileChunkCallback(this, connection),
            )
            return
        }
        val stringBuilder = StringBuilder()
        stringBuilder.append("SELECT `ticket_id`,`checksum`,`file_name`,`download_error`,`preview_file_name` FROM `file` WHERE `ticket_id` IN (")
        val keySetSize = map.size
        appendPlaceholders(stringBuilder, keySetSize)
        stringBuilder.append(")")
        val statement = connection.prepare(stringBuilder.toString())
        // Bind indices are 1-based. For example, three keys give "IN (?,?,?)", bound at 1, 2 and
        // 3.
        var stmtIndex = 1
        for (item in keySet) {
            statement.bindText(stmtIndex, item)
            stmtIndex++
        }
        try {
            val itemKeyIndex =
                getColumnIndex(statement, "ticket_id")
            // With no ticket_id column, the lists are left unfilled; finally still closes the
            // statement.
            if (itemKeyIndex == -1) {
                return
            }
            while (statement.step()) {
                val tmpKey = statement.getText(itemKeyIndex)
                val relation = map.get(tmpKey)
                // Rows for ticket ids not in the map are skipped.
                if (relation != null) {
                    // Indices follow the SELECT order: 0 ticket_id, 1 checksum, 2 file_name, 3
                    // download_error, 4 preview_file_name. valueOf throws on an unknown error
                    // name.
                    val element = FileRow(statement.getText(0), if (statement.isNull(1)) null else statement.getText(1), if (statement.isNull(2)) null else statement.getText(2), if (statement.isNull(3)) null else FileDownloadError.valueOf(statement.getText(3)), if (statement.isNull(4)) null else statement.getText(4))
                    relation.add(element)
                }
            }
        } finally {
            statement.close()
        }
    }
}
