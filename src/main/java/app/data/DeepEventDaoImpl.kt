/*
 * Loads owned tickets whose type is not Imported, each with its file rows, in a single suspending
 * Room call. A first pass over the ticket rows collects the distinct ticket ids as keys of a map
 * with empty lists. The statement is then rewound, and populateFiles fills those lists from the
 * file table, splitting into chunks through TicketFileChunkCallback when there are too many ids. A
 * second pass over the same rows builds one TicketRecord per row, attaching its filled list.
 */
package app.data

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.parse.IsoDateTimes
import app.parse.MoneyParser

internal class DeepEventDaoImpl(private val database: RoomDatabase) : TicketQuery {
    /**
     * The explicit IS NULL keeps untyped tickets, because in SQL NULL != 'Imported' yields NULL
     * rather than true, so the row would otherwise be dropped.
     */
    override suspend fun getOwnedAndNotImportedTickets(): List<TicketRecord> =
        performSuspending(database, true, true) { connection ->
            val statement = connection.prepare("SELECT * FROM `ticket` WHERE `is_owned` != 0 AND (`ticket_type` IS NULL OR `ticket_type` != 'Imported')")
            try {
                // Throws if the result has no column with this name.
                val ticketIdIndex = getColumnIndexOrThrow(statement, "ticket_id")
                val sourceIndex = getColumnIndexOrThrow(statement, "ticket_type")
                // Keyed by ticket id; it must hold every id before the second pass reads from it.
                val filesByTicketId = ArrayMap<String, MutableList<FileRow>>()
                while (statement.step()) {
                    val ticketId = statement.getText(ticketIdIndex)
                    // A repeated ticket id keeps its first list, so both rows share one list
                    // object.
                    if (!filesByTicketId.containsKey(ticketId)) {
                        filesByTicketId[ticketId] = ArrayList()
                    }
                }
                // Rewinds the cursor so the second loop reads the same rows again; without it
                // step() returns false at once and the result is empty.
                statement.reset()
                // Must run before the second pass so the lists are filled when they are attached
                // to records.
                populateFiles(connection, filesByTicketId)
                val result = ArrayList<TicketRecord>()
                while (statement.step()) {
                    val ticketId = statement.getText(ticketIdIndex)
                    // getValue cannot miss here, since the first pass added every id that this
                    // pass reads.
                    result.add(
                        statement.toTicketRecord(
                            ticketId = ticketId,
                            source = if (statement.isNull(sourceIndex)) null else stringToSource(statement.getText(sourceIndex)),
                            files = filesByTicketId.getValue(ticketId),
                        ),
                    )
                }
                // Empty when no ticket matches the filter.
                result
            } finally {
                // Runs on success and on any thrown exception, including enum conversion failures.
                statement.close()
            }
        }

    /**
     * Needs an exact, case-sensitive match; any other text throws and aborts the whole query.
     */
    private fun stringToSource(value: String): TicketRecord.TicketKind = when (value) {
        "Shared" -> TicketRecord.TicketKind.Shared
        "Imported" -> TicketRecord.TicketKind.Imported
        "Organizer" -> TicketRecord.TicketKind.Organizer
        "Listing" -> TicketRecord.TicketKind.Listing
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }

    /**
     * Reads the current row of a `SELECT * FROM ticket` statement by column name.
     */
    private fun SQLiteStatement.toTicketRecord(
        ticketId: String,
        source: TicketRecord.TicketKind?,
        files: List<FileRow>,
    ): TicketRecord {
        // Looks up the column index by name on every call; a SQL NULL gives null.
        fun text(name: String): String? = getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getText(it) }
        // Any nonzero integer reads as true, 0 as false and NULL as null; fields built with "==
        // true" turn null into false, while displayTicket and transferUrlClicked keep null.
        fun flag(name: String): Boolean? = getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getLong(it) != 0L }
        // Seating is null only when all four are null; a row with only seat "12" gives
        // SeatingFields with the other three null.
        val entrance = text("entrance")
        val section = text("section")
        val row = text("row")
        val seat = text("seat")
        // Each valueOf throws IllegalArgumentException on an unknown name, and a NULL
        // sharing_status throws NullPointerException through !!.
        return TicketRecord(
            ticketId = ticketId,
            eventTypeId = text("event_type_id"),
            downloadUrl = text("download_url"),
            filesRows = files,
            secureSwap = flag("is_secure_swap") == true,
            seating = if (entrance == null && section == null && row == null && seat == null) null else SeatingFields(entrance = entrance, section = section, row = row, seat = seat),
            pricePaid = MoneyParser.parseMoney(text("price_paid")),
            sellerName = text("seller_name"),
            sellerAvatar = text("seller_avatar"),
            boughtAt = IsoDateTimes.parseDateTime(text("bought_at")),
            personalizedName = text("personalized_name"),
            hasAttachment = flag("has_attachment") == true,
            error = text("error")?.let { OwnerRecord.valueOf(it) },
            displayTicket = flag("display_ticket"),
            displayType = text("display_type")?.let { TicketRecord.TicketDelivery.valueOf(it) },
            displayTicketAt = IsoDateTimes.parseDateTime(text("display_ticket_at")),
            barcodeFormat = text("barcode_format")?.let { TicketRecord.BarcodeType.valueOf(it) },
            barcodeValue = text("barcode_value"),
            shareable = flag("is_shareable") == true,
            sellable = flag("is_sellable") == true,
            sharingStatus = TicketRecord.SharingState.valueOf(text("sharing_status")!!),
            sharedWithName = text("shared_with_name"),
            sharedWithAvatar = text("shared_with_avatar"),
            sharedByName = text("shared_by_name"),
            sharedByAvatar = text("shared_by_avatar"),
            owned = flag("is_owned") == true,
            validityStartDate = IsoDateTimes.parseDateTime(text("validity_start_date")),
            validityEndDate = IsoDateTimes.parseDateTime(text("validity_end_date")),
            listedForResell = flag("is_listed_for_resell") == true,
            ticketType = source,
            listingId = text("listing_id"),
            listingHash = text("listing_hash"),
            transferUrl = text("transfer_url"),
            transferUrlClicked = flag("transfer_url_clicked"),
            listingDescription = text("listing_description"),
            repersonalisationAllowed = flag("is_repersonalisation_allowed") == true,
            talriTro = flag("is_late_release") == true,
        )
    }

    /**
     * Adds file rows in place to the list of each ticket id key; ids with no files keep an empty
     * list.
     */
    internal fun populateFiles(
        connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<FileRow>>,
    ) {
        val keySet = map.keys
        // With no keys there is nothing to bind, and an empty IN () list would not be needed.
        if (keySet.isEmpty()) {
            return
        }
        // Too many keys for one statement's bind parameters: fetch in chunks.
        if (map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Splits the map into smaller maps and passes each to TicketFileChunkCallback, which
            // calls this method again, so every query stays under the bind limit.
            recursiveFetchArrayMap(
                map,
                true,
                TicketFileChunkCallback(this, connection),
            )
            return
        }
        // For two keys "a" and "b" this builds "... IN (?,?)" and binds "a" at 1 and "b" at 2.
        val stringBuilder = StringBuilder()
        stringBuilder.append("SELECT `ticket_id`,`checksum`,`file_name`,`download_error`,`preview_file_name` FROM `file` WHERE `ticket_id` IN (")
        val keySetSize = map.size
        appendPlaceholders(stringBuilder, keySetSize)
        stringBuilder.append(")")
        val statement = connection.prepare(stringBuilder.toString())
        // SQLite bind indexes start at 1.
        var stmtIndex = 1
        for (item in keySet) {
            statement.bindText(stmtIndex, item)
            stmtIndex++
        }
        try {
            val itemKeyIndex =
                getColumnIndex(statement, "ticket_id")
            // Without a ticket_id column the rows cannot be matched, so the lists stay as they
            // are.
            if (itemKeyIndex == -1) {
                return
            }
            while (statement.step()) {
                val tmpKey = statement.getText(itemKeyIndex)
                // File rows whose ticket id is not a key are skipped.
                val relation = map.get(tmpKey)
                if (relation != null) {
                    // Reads by position in SELECT order: 0 ticket_id, 1 checksum, 2 file_name, 3
                    // download_error as an OwnerRecord name, 4 preview_file_name; an unknown error
                    // name throws.
                    val element = FileRow(statement.getText(0), if (statement.isNull(1)) null else statement.getText(1), if (statement.isNull(2)) null else statement.getText(2), if (statement.isNull(3)) null else OwnerRecord.valueOf(statement.getText(3)), if (statement.isNull(4)) null else statement.getText(4))
                    relation.add(element)
                }
            }
        } finally {
            // Closes the statement even when the early return or an exception leaves the loop.
            statement.close()
        }
    }
}
