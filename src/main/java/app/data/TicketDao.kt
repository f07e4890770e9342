/*
 * Reads and writes a tree of events, event types, tickets and ticket files in a Room SQLite
 * database, turning each row into a Kotlin record and back. Writes go through three insert
 * adapters, one each for event, event type and ticket rows, and each one binds every field to a
 * text or integer column. Reads run one parent query. The loaders loadEventTypes, loadTickets and
 * loadFiles then fill the children level by level, each through an IN query keyed on the parent
 * ids. Each reader steps through its rows twice: first to collect keys, then, after a reset and
 * the child load, to build records that take the finished child lists.
 */
package app.data

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.eventtickets.EventStatus
import app.parse.IsoDateTimes
import app.parse.MoneyParser
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

/**
 * Room data access for the event tree, built on one RoomDatabase. Flows re-run their query
 * whenever any of the four tables file, ticket, event_type or event changes, and suspend methods
 * run their work in a single transaction on a connection from that database.
 */
internal class TicketDao(private val database: RoomDatabase) : EventDao {
    /**
     * Writes one EventRow per call to bind. The order of the placeholders must match the column
     * list in createQuery, because bind addresses each parameter by its 1-based position.
     */
    private val eventAdapter = object : EntityInsertAdapter<EventRow>() {
        // With INSERT OR REPLACE, a row whose key matches an existing row makes SQLite delete the
        // old row and insert the new one, so inserting the same event id twice leaves only the
        // later values.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `event` (`event_id`,`event_name`,`start_date`,`end_date`,`is_start_time_unknown`,`has_ongoing_event_type`,`image_url`,`venue`,`city`,`country`,`closed_loop_ticket_provider`,`closed_loop_auth_url`,`event_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Binds the parameters 1 to 13 in column order. Nullable fields become SQL NULL, so a NULL
        // read back maps straight to a Kotlin null.
        override fun bind(
            statement: SQLiteStatement,
            entity: EventRow
        ) {
            statement.bindText(1, entity.eventId)
            statement.bindText(2, entity.eventName)
            // Dates are stored as the text that IsoDateTimes.formatDateTime produces. When that
            // call returns null, the column gets NULL, and the readers parse it back with
            // IsoDateTimes.parseDateTime.
            IsoDateTimes.formatDateTime(entity.startDate).let { if (it == null) statement.bindNull(3) else statement.bindText(3, it) }
            IsoDateTimes.formatDateTime(entity.endDate).let { if (it == null) statement.bindNull(4) else statement.bindText(4, it) }
            // Booleans are stored as 1 or 0. The readers treat any non-zero value as true.
            statement.bindLong(5, if (entity.isStartTimeUnknown) 1L else 0L)
            statement.bindLong(6, if (entity.hasOngoingEventType) 1L else 0L)
            entity.imageUrl.let { if (it == null) statement.bindNull(7) else statement.bindText(7, it) }
            entity.venue.let { if (it == null) statement.bindNull(8) else statement.bindText(8, it) }
            entity.city.let { if (it == null) statement.bindNull(9) else statement.bindText(9, it) }
            entity.country.let { if (it == null) statement.bindNull(10) else statement.bindText(10, it) }
            // Enum-like fields are stored by their name. The readers rebuild them with valueOf, so
            // renaming a constant makes rows written under the old name throw
            // IllegalArgumentException when read.
            entity.closedLoopTicketProvider?.name.let { if (it == null) statement.bindNull(11) else statement.bindText(11, it) }
            entity.closedLoopAuthUrl.let { if (it == null) statement.bindNull(12) else statement.bindText(12, it) }
            entity.eventStatus?.name.let { if (it == null) statement.bindNull(13) else statement.bindText(13, it) }
        }
    }
    /**
     * Writes EventTypeRow values with the same INSERT OR REPLACE rule. Each row carries its
     * event_id, and loadEventTypes later groups rows by that column.
     */
    private val eventTypeAdapter = object : EntityInsertAdapter<EventTypeRow>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `event_type` (`event_type_id`,`event_id`,`name`,`start_date`,`end_date`) VALUES (?,?,?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: EventTypeRow
        ) {
            statement.bindText(1, entity.eventTypeId)
            statement.bindText(2, entity.eventId)
            statement.bindText(3, entity.name)
            IsoDateTimes.formatDateTime(entity.startDate).let { if (it == null) statement.bindNull(4) else statement.bindText(4, it) }
            IsoDateTimes.formatDateTime(entity.endDate).let { if (it == null) statement.bindNull(5) else statement.bindText(5, it) }
        }
    }
    /**
     * Writes TicketRow values into all 39 ticket columns. The column list here and the SELECT in
     * loadTickets must stay in the same order, because the reader fetches each column by its fixed
     * 0-based index.
     */
    private val ticketAdapter = object : EntityInsertAdapter<TicketRow>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ticket` (`ticket_id`,`event_type_id`,`download_url`,`is_secure_swap`,`price_paid`,`seller_name`,`seller_avatar`,`bought_at`,`personalized_name`,`has_attachment`,`error`,`display_ticket`,`display_type`,`display_ticket_at`,`barcode_format`,`barcode_value`,`is_shareable`,`is_sellable`,`sharing_status`,`shared_with_name`,`shared_with_avatar`,`shared_by_name`,`shared_by_avatar`,`is_owned`,`validity_start_date`,`validity_end_date`,`is_listed_for_resell`,`ticket_type`,`listing_id`,`listing_hash`,`transfer_url`,`transfer_url_clicked`,`listing_description`,`is_repersonalisation_allowed`,`is_late_release`,`entrance`,`section`,`row`,`seat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Each parameter index is one more than the index loadTickets reads. For example,
        // parameter 5 (price_paid) is read back as column 4.
        override fun bind(
            statement: SQLiteStatement,
            entity: TicketRow
        ) {
            statement.bindText(1, entity.ticketId)
            // event_type_id may be NULL. Such a ticket never matches the IN query in loadTickets,
            // so it never appears under any event.
            entity.eventTypeId.let { if (it == null) statement.bindNull(2) else statement.bindText(2, it) }
            entity.downloadUrl.let { if (it == null) statement.bindNull(3) else statement.bindText(3, it) }
            statement.bindLong(4, if (entity.isSecureSwap) 1L else 0L)
            // Money is stored as "<amountCents>|<currencyCode>"
            entity.pricePaid
                ?.let { arrayOf(it.amountCents.toString(), it.currency.code).joinToString("|") }
                .let { if (it == null) statement.bindNull(5) else statement.bindText(5, it) }

            // Plain nullable strings use the same bind-or-NULL pattern as in the event adapter.
            entity.sellerName.let { if (it == null) statement.bindNull(6) else statement.bindText(6, it) }
            entity.sellerAvatar.let { if (it == null) statement.bindNull(7) else statement.bindText(7, it) }
            IsoDateTimes.formatDateTime(entity.boughtAt).let { if (it == null) statement.bindNull(8) else statement.bindText(8, it) }
            entity.personalizedName.let { if (it == null) statement.bindNull(9) else statement.bindText(9, it) }
            statement.bindLong(10, if (entity.hasAttachment) 1L else 0L)
            // The text is read back with OwnerRecord.valueOf, so the stored string must equal a
            // constant's name.
            entity.error?.toString().let { if (it == null) statement.bindNull(11) else statement.bindText(11, it) }
            // The nullable Boolean keeps all three states: null is stored as NULL, true as 1 and
            // false as 0. The reader checks isNull first, so it gets null back rather than false.
            entity.displayTicket?.let { if (it) 1L else 0L }.let { if (it == null) statement.bindNull(12) else statement.bindLong(12, it) }

            // displayType and barcodeFormat are stored by name and read back with
            // TicketDelivery.valueOf and BarcodeType.valueOf.
            entity.displayType?.name.let { if (it == null) statement.bindNull(13) else statement.bindText(13, it) }
            IsoDateTimes.formatDateTime(entity.displayTicketAt).let { if (it == null) statement.bindNull(14) else statement.bindText(14, it) }
            entity.barcodeFormat?.name.let { if (it == null) statement.bindNull(15) else statement.bindText(15, it) }
            entity.barcodeValue.let { if (it == null) statement.bindNull(16) else statement.bindText(16, it) }
            statement.bindLong(17, if (entity.isShareable) 1L else 0L)
            statement.bindLong(18, if (entity.isSellable) 1L else 0L)
            // sharingStatus is non-null, so it is always bound as text. The reader calls
            // SharingState.valueOf on it without a NULL check.
            statement.bindText(19, entity.sharingStatus.name)
            entity.sharedWithName.let { if (it == null) statement.bindNull(20) else statement.bindText(20, it) }
            entity.sharedWithAvatar.let { if (it == null) statement.bindNull(21) else statement.bindText(21, it) }
            entity.sharedByName.let { if (it == null) statement.bindNull(22) else statement.bindText(22, it) }
            entity.sharedByAvatar.let { if (it == null) statement.bindNull(23) else statement.bindText(23, it) }
            statement.bindLong(24, if (entity.isOwned) 1L else 0L)
            IsoDateTimes.formatDateTime(entity.validityStartDate).let { if (it == null) statement.bindNull(25) else statement.bindText(25, it) }
            IsoDateTimes.formatDateTime(entity.validityEndDate).let { if (it == null) statement.bindNull(26) else statement.bindText(26, it) }
            statement.bindLong(27, if (entity.isListedForResell) 1L else 0L)

            // The ticket type is written with explicit strings rather than name.
            // ticketSourceFromString in the companion maps the same four strings back, so both
            // places must change together.
            val ticketType = entity.ticketType
            if (ticketType == null) {
                statement.bindNull(28)
            } else {
                // This when has no else branch. Adding a TicketKind constant therefore stops
                // compilation here until a string is chosen, whereas ticketSourceFromString still
                // compiles and would throw IllegalArgumentException on that new string.
                val ticketTypeName = when (ticketType) {
                    TicketRecord.TicketKind.Imported -> "Imported"
                    TicketRecord.TicketKind.Shared -> "Shared"
                    TicketRecord.TicketKind.Organizer -> "Organizer"
                    TicketRecord.TicketKind.Listing -> "Listing"
                }
                statement.bindText(28, ticketTypeName)
            }

            entity.listingId.let { if (it == null) statement.bindNull(29) else statement.bindText(29, it) }
            entity.listingHash.let { if (it == null) statement.bindNull(30) else statement.bindText(30, it) }
            entity.transferUrl.let { if (it == null) statement.bindNull(31) else statement.bindText(31, it) }
            // transferUrlClicked uses the same three-state NULL, 1 or 0 encoding as displayTicket.
            entity.transferUrlClicked?.let { if (it) 1L else 0L }.let { if (it == null) statement.bindNull(32) else statement.bindLong(32, it) }
            entity.listingDescription.let { if (it == null) statement.bindNull(33) else statement.bindText(33, it) }
            statement.bindLong(34, if (entity.isRepersonalisationAllowed) 1L else 0L)
            // The entity field isTalriTro is bound to the is_late_release column, and loadTickets
            // reads that column back into talriTro.
            statement.bindLong(35, if (entity.isTalriTro) 1L else 0L)

            // A null seating writes four NULLs. The reader turns a row with all four NULL back
            // into a null seating, so a SeatingFields whose four fields are all null is read back
            // as null rather than as an empty object.
            val seating = entity.seating
            if (seating != null) {
                seating.entrance.let { if (it == null) statement.bindNull(36) else statement.bindText(36, it) }
                seating.section.let { if (it == null) statement.bindNull(37) else statement.bindText(37, it) }
                seating.row.let { if (it == null) statement.bindNull(38) else statement.bindText(38, it) }
                seating.seat.let { if (it == null) statement.bindNull(39) else statement.bindText(39, it) }
            } else {
                statement.bindNull(36)
                statement.bindNull(37)
                statement.bindNull(38)
                statement.bindNull(39)
            }
        }
    }

    // Fills each event id in the map with its event types, including their tickets and files
    private fun SQLiteConnection.loadEventTypes(map: ArrayMap<String, MutableList<DeepEventTypeRow>>) {
        // The map keys are event ids, and every value starts as an empty list that this method
        // appends to.
        val keySet = map.keys
        // An empty map would produce "IN ()", so the method returns before building any SQL.
        if (map.isEmpty()) return
        // SQLite allows at most 999 bound parameters, so larger maps are fetched in chunks
        if (map.size > 999) {
            // recursiveFetchArrayMap splits the keys into smaller maps and calls this method again
            // for each one. The final true marks the values as collections, so the loaded lists
            // end up under the original keys.
            recursiveFetchArrayMap(map, true) { _map ->
                loadEventTypes(_map)
            }
        } else {
            // The query always lists event_type_id first. The code below relies on this, because
            // it reads column 0 as the event type id in both passes.
            val _stringBuilder =
                StringBuilder("SELECT `event_type_id`,`event_id`,`name`,`start_date`,`end_date` FROM `event_type` WHERE `event_id` IN (")
            // appendPlaceholders adds one "?" per key, separated by commas. For 3 keys the SQL
            // ends in "IN (?,?,?)".
            appendPlaceholders(_stringBuilder, map.size)
            val _sql = _stringBuilder.append(")").toString()
            val _stmt = prepare(_sql)
            // Bind positions start at 1 and follow the iteration order of the key set. The order
            // does not affect the result, because the IN query does not depend on it.
            var _argIndex = 1

            keySet.forEach { _item ->
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }

            try {
                // getColumnIndex returns -1 when the column is absent. In that case the method
                // returns early, the finally block still closes the statement, and every list
                // stays empty.
                val _itemKeyIndex = getColumnIndex(_stmt, "event_id")
                if (_itemKeyIndex == -1) return

                // First pass collects the event type ids so their tickets can be loaded up front
                val _mapTemp = ArrayMap<String, MutableList<TicketRecord>>()
                // Duplicate event type ids add only one entry, so each id maps to exactly one list
                // that loadTickets fills.
                while (_stmt.step()) {
                    val _item = _stmt.getText(0)
                    if (!_mapTemp.containsKey(_item)) {
                        _mapTemp[_item] = ArrayList()
                    }
                }
                // reset rewinds the statement to before its first row and keeps the bound
                // parameters, so the second loop sees the same result set.
                _stmt.reset()
                // Tickets, and through them their files, must be loaded before the second pass,
                // because each DeepEventTypeRow takes its finished ticket list when it is built.
                loadTickets(_mapTemp)

                // Second pass: each row is attached to the list of its event_id.
                while (_stmt.step()) {
                    val pk = _stmt.getText(_itemKeyIndex)
                    val container = map[pk]
                    // The IN clause only returns ids that are in the map, so this skip is only a
                    // guard.
                    if (container == null) continue
                    // startDate is required. A NULL column, or a null from parseDateTime, throws
                    // IllegalStateException and aborts the whole read.
                    val entity = DeepEventTypeRow(
                        eventTypeId = _stmt.getText(0),
                        eventId = _stmt.getText(1),
                        name = _stmt.getText(2),
                        startDate = IsoDateTimes.parseDateTime(if (_stmt.isNull(3)) null else _stmt.getText(3))
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL."),
                        endDate = IsoDateTimes.parseDateTime(if (_stmt.isNull(4)) null else _stmt.getText(4)),
                        tickets = _mapTemp.getValue(_stmt.getText(0))
                    )
                    // Appending keeps the database's row order within each event, with no ORDER BY
                    // applied.
                    container.add(entity)
                }
            } finally {
                // The statement is closed on every path, including the early return and any
                // exception while parsing.
                _stmt.close()
            }
        }
    }

    // Fills each event type id in the map with its tickets, including their files
    private fun SQLiteConnection.loadTickets(map: ArrayMap<String, MutableList<TicketRecord>>) {
        // The keys are event type ids, filled from the first pass of loadEventTypes.
        val keySet = map.keys
        // An empty key set, as when no event types were found, returns without a query.
        if (map.isEmpty()) return
        // SQLite allows at most 999 bound parameters, so larger maps are fetched in chunks
        if (map.size > 999) {
            // Same chunking as in loadEventTypes. Each chunk runs its own query and its own file
            // load.
            recursiveFetchArrayMap(map, true) { _map ->
                loadTickets(_map)
            }
        } else {
            // The column order must match the ticket adapter's insert list. For example, index 27
            // is ticket_type and indexes 35 to 38 are the four seating columns.
            val _stringBuilder =
                StringBuilder("SELECT `ticket_id`,`event_type_id`,`download_url`,`is_secure_swap`,`price_paid`,`seller_name`,`seller_avatar`,`bought_at`,`personalized_name`,`has_attachment`,`error`,`display_ticket`,`display_type`,`display_ticket_at`,`barcode_format`,`barcode_value`,`is_shareable`,`is_sellable`,`sharing_status`,`shared_with_name`,`shared_with_avatar`,`shared_by_name`,`shared_by_avatar`,`is_owned`,`validity_start_date`,`validity_end_date`,`is_listed_for_resell`,`ticket_type`,`listing_id`,`listing_hash`,`transfer_url`,`transfer_url_clicked`,`listing_description`,`is_repersonalisation_allowed`,`is_late_release`,`entrance`,`section`,`row`,`seat` FROM `ticket` WHERE `event_type_id` IN (")
            appendPlaceholders(_stringBuilder, map.size)
            val _sql = _stringBuilder.append(")").toString()
            val _stmt = prepare(_sql)

            // Binds one event type id per placeholder, starting at position 1.
            var i = 1
            for (key in keySet) {
                _stmt.bindText(i, key)
                i += 1
            }

            try {
                // The key column is event_type_id, which is index 1, while index 0 (ticket_id)
                // keys the file map.
                val _itemKeyIndex = getColumnIndex(_stmt, "event_type_id")
                if (_itemKeyIndex == -1) return

                // First pass collects the ticket ids so their files can be loaded up front
                val _mapTemp = ArrayMap<String, MutableList<FileRow>>()
                // First pass: gathers the distinct ticket ids so loadFiles can fetch all their
                // files in one IN query, or in chunks above 999.
                while (_stmt.step()) {
                    val _item = _stmt.getText(0)
                    if (!_mapTemp.containsKey(_item)) {
                        _mapTemp[_item] = ArrayList()
                    }
                }
                // The rewind keeps the bindings, as in loadEventTypes, and loadFiles must run
                // before any TicketRecord is built.
                _stmt.reset()
                loadFiles(_mapTemp)

                // Second pass: builds one TicketRecord per row and appends it to its event type's
                // list.
                while (_stmt.step()) {
                    val pk: String?
                    if (_stmt.isNull(_itemKeyIndex)) {
                        pk = null
                    } else {
                        pk = _stmt.getText(_itemKeyIndex)
                    }
                    if (pk == null) continue
                    val container = map[pk]
                    if (container == null) continue
                    // Each nullable column is tested with isNull before it is read, so NULL
                    // becomes null and not an empty string or 0.
                    val entity = TicketRecord(
                        ticketId = _stmt.getText(0),
                        eventTypeId = if (_stmt.isNull(1)) null else _stmt.getText(1),
                        downloadUrl = if (_stmt.isNull(2)) null else _stmt.getText(2),
                        secureSwap = _stmt.getLong(3).toInt() != 0,
                        pricePaid = MoneyParser.parseMoney(if (_stmt.isNull(4)) null else _stmt.getText(4)),
                        sellerName = if (_stmt.isNull(5)) null else _stmt.getText(5),
                        sellerAvatar = if (_stmt.isNull(6)) null else _stmt.getText(6),
                        boughtAt = IsoDateTimes.parseDateTime(if (_stmt.isNull(7)) null else _stmt.getText(7)),
                        personalizedName = if (_stmt.isNull(8)) null else _stmt.getText(8),
                        hasAttachment = _stmt.getLong(9).toInt() != 0,
                        error = if (_stmt.isNull(10)) null else _stmt.getText(10)
                            .let { OwnerRecord.valueOf(it) },
                        displayTicket = if (_stmt.isNull(11)) null else _stmt.getLong(11)
                            .toInt() != 0,
                        displayType = if (_stmt.isNull(12)) null else _stmt.getText(12)
                            .let { TicketRecord.TicketDelivery.valueOf(it) },
                        displayTicketAt = IsoDateTimes.parseDateTime(if (_stmt.isNull(13)) null else _stmt.getText(13)),
                        barcodeFormat = if (_stmt.isNull(14)) null else _stmt.getText(14)
                            .let { TicketRecord.BarcodeType.valueOf(it) },
                        barcodeValue = if (_stmt.isNull(15)) null else _stmt.getText(15),
                        shareable = _stmt.getLong(16).toInt() != 0,
                        sellable = _stmt.getLong(17).toInt() != 0,
                        sharingStatus = _stmt.getText(18).let { TicketRecord.SharingState.valueOf(it) },
                        sharedWithName = if (_stmt.isNull(19)) null else _stmt.getText(19),
                        sharedWithAvatar = if (_stmt.isNull(20)) null else _stmt.getText(20),
                        sharedByName = if (_stmt.isNull(21)) null else _stmt.getText(21),
                        sharedByAvatar = if (_stmt.isNull(22)) null else _stmt.getText(22),
                        owned = _stmt.getLong(23).toInt() != 0,
                        validityStartDate = IsoDateTimes.parseDateTime(if (_stmt.isNull(24)) null else _stmt.getText(24)),
                        validityEndDate = IsoDateTimes.parseDateTime(if (_stmt.isNull(25)) null else _stmt.getText(25)),
                        listedForResell = _stmt.getLong(26).toInt() != 0,
                        ticketType = if (_stmt.isNull(27)) null else ticketSourceFromString(_stmt.getText(27)),
                        listingId = if (_stmt.isNull(28)) null else _stmt.getText(28),
                        listingHash = if (_stmt.isNull(29)) null else _stmt.getText(29),
                        transferUrl = if (_stmt.isNull(30)) null else _stmt.getText(30),
                        transferUrlClicked = if (_stmt.isNull(31)) null else _stmt.getLong(31)
                            .toInt() != 0,
                        listingDescription = if (_stmt.isNull(32)) null else _stmt.getText(32),
                        repersonalisationAllowed = _stmt.getLong(33).toInt() != 0,
                        talriTro = _stmt.getLong(34).toInt() != 0,
                        seating = if (_stmt.isNull(35) && _stmt.isNull(36) && _stmt.isNull(37) && _stmt.isNull(
                                38
                            )
                        ) null else SeatingFields(
                            entrance = if (_stmt.isNull(35)) null else _stmt.getText(35),
                            section = if (_stmt.isNull(36)) null else _stmt.getText(36),
                            row = if (_stmt.isNull(37)) null else _stmt.getText(37),
                            seat = if (_stmt.isNull(38)) null else _stmt.getText(38)
                        ),
                        filesRows = _mapTemp.getValue(_stmt.getText(0))
                    )
                    // filesRows above is the same list object that loadFiles filled, found under
                    // this row's ticket_id.
                    container.add(entity)
                }
            } finally {
                // Closed in finally, so the statement is released even if valueOf or
                // ticketSourceFromString throws on a stored value.
                _stmt.close()
            }
        }
    }

    // Fills each ticket id in the map with its files
    private fun SQLiteConnection.loadFiles(map: ArrayMap<String, MutableList<FileRow>>) {
        // The keys are ticket ids from the first pass of loadTickets.
        val keySet = map.keys
        // With no tickets there is nothing to fetch, so the method returns before any SQL is
        // built.
        if (map.isEmpty()) return
        // SQLite allows at most 999 bound parameters, so larger maps are fetched in chunks
        if (map.size > 999) {
            // Chunks ticket ids above the bound-parameter limit, as the other two loaders do.
            recursiveFetchArrayMap(map, true) { _map ->
                loadFiles(_map)
            }
        } else {
            // The files are the last level of the tree, so one pass is enough: there is no child
            // map, and no reset is needed.
            val _stringBuilder =
                StringBuilder("SELECT `ticket_id`,`checksum`,`file_name`,`download_error`,`preview_file_name` FROM `file` WHERE `ticket_id` IN (")
            appendPlaceholders(_stringBuilder, map.size)
            val _sql = _stringBuilder.append(")").toString()
            val _stmt = prepare(_sql)

            var i = 1
            for (key in keySet) {
                _stmt.bindText(i, key)
                i += 1
            }

            try {
                // ticket_id is both the key column and column 0.
                val _itemKeyIndex = getColumnIndex(_stmt, "ticket_id")
                if (_itemKeyIndex == -1) return

                // Each file row goes to the list of its ticket id, so one ticket may collect
                // several files.
                while (_stmt.step()) {
                    val pk = _stmt.getText(_itemKeyIndex)
                    val container = map[pk]
                    if (container == null) continue

                    // downloadError is rebuilt with OwnerRecord.valueOf, the same conversion used
                    // for the ticket's error column.
                    val entity = FileRow(
                        ticketId = _stmt.getText(0),
                        checksum = if (_stmt.isNull(1)) null else _stmt.getText(1),
                        fileName = if (_stmt.isNull(2)) null else _stmt.getText(2),
                        downloadError = if (_stmt.isNull(3)) null else _stmt.getText(3)
                            .let { OwnerRecord.valueOf(it) },
                        previewFileName = if (_stmt.isNull(4)) null else _stmt.getText(4)
                    )
                    // Rows whose ticket id is not in the map were skipped above.
                    container.add(entity)
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Holds the reverse conversion for ticket_type. It does not use the database, so it needs no
     * instance state.
     */
    companion object {

        /**
         * Matches the exact strings written by the ticket adapter. For example, "Shared" gives
         * TicketKind.Shared, while "shared" or any other text throws IllegalArgumentException.
         */
        private fun ticketSourceFromString(value: String): TicketRecord.TicketKind =
            when (value) {
                "Organizer" -> TicketRecord.TicketKind.Organizer
                "Shared" -> TicketRecord.TicketKind.Shared
                "Imported" -> TicketRecord.TicketKind.Imported
                "Listing" -> TicketRecord.TicketKind.Listing
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
            }
    }

    /**
     * Emits every stored event with its full subtree. The second argument to createFlow runs each
     * query in a transaction, and the table array makes the flow re-query after any change to
     * those tables, including changes to files alone.
     */
    override fun getDatabase(): Flow<List<EventRecord>> =
        createFlow(database, true, arrayOf("file", "ticket", "event_type", "event")) { connection ->
            val _stmt = connection.prepare("SELECT * FROM event")
            try {
                val _eventIdIndex = getColumnIndexOrThrow(_stmt, "event_id")
                val _eventNameIndex = getColumnIndexOrThrow(_stmt, "event_name")
                val _startDateIndex = getColumnIndexOrThrow(_stmt, "start_date")
                val _endDateIndex = getColumnIndexOrThrow(_stmt, "end_date")
                val _isStartTimeUnknownIndex = getColumnIndexOrThrow(_stmt, "is_start_time_unknown")
                val _hasOngoingEventTypeIndex = getColumnIndexOrThrow(_stmt, "has_ongoing_event_type")
                val _imageUrlIndex = getColumnIndexOrThrow(_stmt, "image_url")
                val _venueIndex = getColumnIndexOrThrow(_stmt, "venue")
                val _cityIndex = getColumnIndexOrThrow(_stmt, "city")
                val _countryIndex = getColumnIndexOrThrow(_stmt, "country")
                val _closedLoopTicketProviderIndex = getColumnIndexOrThrow(_stmt, "closed_loop_ticket_provider")
                val _closedLoopAuthUrlIndex = getColumnIndexOrThrow(_stmt, "closed_loop_auth_url")
                val _eventStatusIndex = getColumnIndexOrThrow(_stmt, "event_status")

                // Maps each event id to the list of event types that loadEventTypes fills in.
                val _mapTemp = ArrayMap<String, MutableList<DeepEventTypeRow>>()
                // First pass over the events: only the ids are read here.
                while (_stmt.step()) {
                    val _key = _stmt.getText(_eventIdIndex)
                    if (!_mapTemp.containsKey(_key)) {
                        _mapTemp[_key] = ArrayList()
                    }
                }
                // The statement is rewound with its bindings intact, and the child load runs on
                // the same connection inside the flow's transaction.
                _stmt.reset()
                connection.loadEventTypes(_mapTemp)

                val _result = ArrayList<EventRecord>()
                // Second pass builds each EventRow. A NULL start_date fails checkNotNull with
                // IllegalStateException.
                while (_stmt.step()) {
                    val event = EventRow(
                        eventId = _stmt.getText(_eventIdIndex),
                        eventName = _stmt.getText(_eventNameIndex),
                        startDate = checkNotNull(IsoDateTimes.parseDateTime(if (_stmt.isNull(_startDateIndex)) null else _stmt.getText(_startDateIndex))),
                        endDate = IsoDateTimes.parseDateTime(if (_stmt.isNull(_endDateIndex)) null else _stmt.getText(_endDateIndex)),
                        isStartTimeUnknown = _stmt.getLong(_isStartTimeUnknownIndex).toInt() != 0,
                        hasOngoingEventType = _stmt.getLong(_hasOngoingEventTypeIndex).toInt() != 0,
                        imageUrl = if (_stmt.isNull(_imageUrlIndex)) null else _stmt.getText(_imageUrlIndex),
                        venue = if (_stmt.isNull(_venueIndex)) null else _stmt.getText(_venueIndex),
                        city = if (_stmt.isNull(_cityIndex)) null else _stmt.getText(_cityIndex),
                        country = if (_stmt.isNull(_countryIndex)) null else _stmt.getText(_countryIndex),
                        closedLoopTicketProvider = if (_stmt.isNull(_closedLoopTicketProviderIndex)) null else
                            ClosedLoopTicketProvider.valueOf(_stmt.getText(_closedLoopTicketProviderIndex)),
                        closedLoopAuthUrl = if (_stmt.isNull(_closedLoopAuthUrlIndex)) null else _stmt.getText(_closedLoopAuthUrlIndex),
                        eventStatus = if (_stmt.isNull(_eventStatusIndex)) null else
                            EventStatus.valueOf(_stmt.getText(_eventStatusIndex))
                    )
                    // getValue cannot miss here, because the first pass added every event id that
                    // this pass reads again.
                    _result.add(EventRecord(event, _mapTemp.getValue(event.eventId)))
                }
                // With no events the result is an empty list, not null.
                _result
            } finally {
                _stmt.close()
            }
        }

    /**
     * Deletes every row of event in a write transaction, since performSuspending is called with
     * read-only false and transaction true. Only the event table is named in the SQL.
     */
    override suspend fun deleteAll() {
        performSuspending(database, false, true) { connection ->
            val _stmt = connection.prepare("DELETE FROM event")
            try {
                // A single step runs the DELETE, which returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the event that owns the given ticket, with its full subtree, whenever any of the four
     * tables changes.
     */
    override fun observeEventsByTicketId(id: String): Flow<EventRecord> {
        // The inner joins drop tickets without an event type and event types without an event, so
        // such a ticket id yields no row.
        val flow = createFlow(database, true, arrayOf("file", "ticket", "event_type", "event")) { connection ->
            val _stmt = connection.prepare(
                "SELECT DISTINCT event.* FROM event JOIN event_type ON event.event_id = event_type.event_id JOIN ticket ON event_type.event_type_id = ticket.event_type_id WHERE ticket_id = ?"
            )
            try {
                _stmt.bindText(1, id)
                val _eventIdIndex = getColumnIndexOrThrow(_stmt, "event_id")
                val _eventNameIndex = getColumnIndexOrThrow(_stmt, "event_name")
                val _startDateIndex = getColumnIndexOrThrow(_stmt, "start_date")
                val _endDateIndex = getColumnIndexOrThrow(_stmt, "end_date")
                val _isStartTimeUnknownIndex = getColumnIndexOrThrow(_stmt, "is_start_time_unknown")
                val _hasOngoingEventTypeIndex = getColumnIndexOrThrow(_stmt, "has_ongoing_event_type")
                val _imageUrlIndex = getColumnIndexOrThrow(_stmt, "image_url")
                val _venueIndex = getColumnIndexOrThrow(_stmt, "venue")
                val _cityIndex = getColumnIndexOrThrow(_stmt, "city")
                val _countryIndex = getColumnIndexOrThrow(_stmt, "country")
                val _closedLoopTicketProviderIndex = getColumnIndexOrThrow(_stmt, "closed_loop_ticket_provider")
                val _closedLoopAuthUrlIndex = getColumnIndexOrThrow(_stmt, "closed_loop_auth_url")
                val _eventStatusIndex = getColumnIndexOrThrow(_stmt, "event_status")

                val _mapTemp = ArrayMap<String, MutableList<DeepEventTypeRow>>()
                while (_stmt.step()) {
                    val _key = _stmt.getText(_eventIdIndex)
                    if (!_mapTemp.containsKey(_key)) {
                        _mapTemp[_key] = ArrayList()
                    }
                }
                _stmt.reset()
                connection.loadEventTypes(_mapTemp)

                val _result = ArrayList<EventRecord>()
                while (_stmt.step()) {
                    val event = EventRow(
                        eventId = _stmt.getText(_eventIdIndex),
                        eventName = _stmt.getText(_eventNameIndex),
                        startDate = checkNotNull(IsoDateTimes.parseDateTime(if (_stmt.isNull(_startDateIndex)) null else _stmt.getText(_startDateIndex))),
                        endDate = IsoDateTimes.parseDateTime(if (_stmt.isNull(_endDateIndex)) null else _stmt.getText(_endDateIndex)),
                        isStartTimeUnknown = _stmt.getLong(_isStartTimeUnknownIndex).toInt() != 0,
                        hasOngoingEventType = _stmt.getLong(_hasOngoingEventTypeIndex).toInt() != 0,
                        imageUrl = if (_stmt.isNull(_imageUrlIndex)) null else _stmt.getText(_imageUrlIndex),
                        venue = if (_stmt.isNull(_venueIndex)) null else _stmt.getText(_venueIndex),
                        city = if (_stmt.isNull(_cityIndex)) null else _stmt.getText(_cityIndex),
                        country = if (_stmt.isNull(_countryIndex)) null else _stmt.getText(_countryIndex),
                        closedLoopTicketProvider = if (_stmt.isNull(_closedLoopTicketProviderIndex)) null else
                            ClosedLoopTicketProvider.valueOf(_stmt.getText(_closedLoopTicketProviderIndex)),
                        closedLoopAuthUrl = if (_stmt.isNull(_closedLoopAuthUrlIndex)) null else _stmt.getText(_closedLoopAuthUrlIndex),
                        eventStatus = if (_stmt.isNull(_eventStatusIndex)) null else
                            EventStatus.valueOf(_stmt.getText(_eventStatusIndex))
                    )
                    _result.add(EventRecord(event, _mapTemp.getValue(event.eventId)))
                }
                // Only the first event is kept. When no row matches, this is null.
                _result.firstOrNull()
            } finally {
                _stmt.close()
            }
        }
        // Null results are dropped before the flow is handed out on the database's coroutine context
        return flow.filterNotNull().flowOn(database.getCoroutineScope().coroutineContext.minusKey(Job))
    }

    /**
     * Inserts the three row groups in one write transaction, so a failure rolls back all of them.
     */
    override suspend fun insertAll(
        events: Iterable<EventRow>,
        eventTypes: Iterable<EventTypeRow>,
        tickets: Iterable<TicketRow>
    ) {
        // Events go in first, then event types, then tickets, so each parent row is written before
        // the rows that refer to its id.
        performSuspending(database, false, true) { connection ->
            eventAdapter.insert(connection, events)
            eventTypeAdapter.insert(connection, eventTypes)
            ticketAdapter.insert(connection, tickets)
        }
    }

    /**
     * Like observeEventsByTicketId, but keyed on event_id. The flow keeps emitting null while no
     * such event exists, instead of skipping it.
     */
    override fun getEventById(id: String): Flow<EventRecord?> =
        createFlow(database, true, arrayOf("file", "ticket", "event_type", "event")) { connection ->
            val _stmt = connection.prepare("SELECT * FROM event WHERE event_id = ?")
            try {
                _stmt.bindText(1, id)
                val _eventIdIndex = getColumnIndexOrThrow(_stmt, "event_id")
                val _eventNameIndex = getColumnIndexOrThrow(_stmt, "event_name")
                val _startDateIndex = getColumnIndexOrThrow(_stmt, "start_date")
                val _endDateIndex = getColumnIndexOrThrow(_stmt, "end_date")
                val _isStartTimeUnknownIndex = getColumnIndexOrThrow(_stmt, "is_start_time_unknown")
                val _hasOngoingEventTypeIndex = getColumnIndexOrThrow(_stmt, "has_ongoing_event_type")
                val _imageUrlIndex = getColumnIndexOrThrow(_stmt, "image_url")
                val _venueIndex = getColumnIndexOrThrow(_stmt, "venue")
                val _cityIndex = getColumnIndexOrThrow(_stmt, "city")
                val _countryIndex = getColumnIndexOrThrow(_stmt, "country")
                val _closedLoopTicketProviderIndex = getColumnIndexOrThrow(_stmt, "closed_loop_ticket_provider")
                val _closedLoopAuthUrlIndex = getColumnIndexOrThrow(_stmt, "closed_loop_auth_url")
                val _eventStatusIndex = getColumnIndexOrThrow(_stmt, "event_status")

                val _mapTemp = ArrayMap<String, MutableList<DeepEventTypeRow>>()
                while (_stmt.step()) {
                    val _key = _stmt.getText(_eventIdIndex)
                    if (!_mapTemp.containsKey(_key)) {
                        _mapTemp[_key] = ArrayList()
                    }
                }
                _stmt.reset()
                connection.loadEventTypes(_mapTemp)

                val _result = ArrayList<EventRecord>()
                while (_stmt.step()) {
                    val event = EventRow(
                        eventId = _stmt.getText(_eventIdIndex),
                        eventName = _stmt.getText(_eventNameIndex),
                        startDate = checkNotNull(IsoDateTimes.parseDateTime(if (_stmt.isNull(_startDateIndex)) null else _stmt.getText(_startDateIndex))),
                        endDate = IsoDateTimes.parseDateTime(if (_stmt.isNull(_endDateIndex)) null else _stmt.getText(_endDateIndex)),
                        isStartTimeUnknown = _stmt.getLong(_isStartTimeUnknownIndex).toInt() != 0,
                        hasOngoingEventType = _stmt.getLong(_hasOngoingEventTypeIndex).toInt() != 0,
                        imageUrl = if (_stmt.isNull(_imageUrlIndex)) null else _stmt.getText(_imageUrlIndex),
                        venue = if (_stmt.isNull(_venueIndex)) null else _stmt.getText(_venueIndex),
                        city = if (_stmt.isNull(_cityIndex)) null else _stmt.getText(_cityIndex),
                        country = if (_stmt.isNull(_countryIndex)) null else _stmt.getText(_countryIndex),
                        closedLoopTicketProvider = if (_stmt.isNull(_closedLoopTicketProviderIndex)) null else
                            ClosedLoopTicketProvider.valueOf(_stmt.getText(_closedLoopTicketProviderIndex)),
                        closedLoopAuthUrl = if (_stmt.isNull(_closedLoopAuthUrlIndex)) null else _stmt.getText(_closedLoopAuthUrlIndex),
                        eventStatus = if (_stmt.isNull(_eventStatusIndex)) null else
                            EventStatus.valueOf(_stmt.getText(_eventStatusIndex))
                    )
                    _result.add(EventRecord(event, _mapTemp.getValue(event.eventId)))
                }
                // event_id is matched by equality, and only the first row is used.
                _result.firstOrNull()
            } finally {
                _stmt.close()
            }
        }

    /**
     * Runs the body that EventDao supplies for this method inside one transaction. Its steps then
     * commit together or roll back together, and observers of the tables see them together.
     */
    override suspend fun insertAllAndRefresh(
        hasOngoingEvents: Boolean,
        events: ArrayList<EventRow>,
        eventTypes: Iterable<EventTypeRow>,
        tickets: ArrayList<TicketRow>
    ) {
        performInTransactionSuspending(database) {
            // The super call targets the interface's default implementation. Calling this override
            // here instead would recurse forever.
            super@TicketDao.insertAllAndRefresh(hasOngoingEvents, events, eventTypes, tickets)
        }
    }

    /**
     * One-shot version of observeEventsByTicketId. It runs in a read-only transaction and returns
     * every matching event rather than only the first.
     */
    override suspend fun fetchEventsById(id: String): List<EventRecord> =
        performSuspending(database, true, true) { connection ->
            val _stmt = connection.prepare(
                "SELECT DISTINCT event.* FROM event JOIN event_type ON event.event_id = event_type.event_id JOIN ticket ON event_type.event_type_id = ticket.event_type_id WHERE ticket_id = ?"
            )
            try {
                _stmt.bindText(1, id)
                val _eventIdIndex = getColumnIndexOrThrow(_stmt, "event_id")
                val _eventNameIndex = getColumnIndexOrThrow(_stmt, "event_name")
                val _startDateIndex = getColumnIndexOrThrow(_stmt, "start_date")
                val _endDateIndex = getColumnIndexOrThrow(_stmt, "end_date")
                val _isStartTimeUnknownIndex = getColumnIndexOrThrow(_stmt, "is_start_time_unknown")
                val _hasOngoingEventTypeIndex = getColumnIndexOrThrow(_stmt, "has_ongoing_event_type")
                val _imageUrlIndex = getColumnIndexOrThrow(_stmt, "image_url")
                val _venueIndex = getColumnIndexOrThrow(_stmt, "venue")
                val _cityIndex = getColumnIndexOrThrow(_stmt, "city")
                val _countryIndex = getColumnIndexOrThrow(_stmt, "country")
                val _closedLoopTicketProviderIndex = getColumnIndexOrThrow(_stmt, "closed_loop_ticket_provider")
                val _closedLoopAuthUrlIndex = getColumnIndexOrThrow(_stmt, "closed_loop_auth_url")
                val _eventStatusIndex = getColumnIndexOrThrow(_stmt, "event_status")

                val _mapTemp = ArrayMap<String, MutableList<DeepEventTypeRow>>()
                while (_stmt.step()) {
                    val _key = _stmt.getText(_eventIdIndex)
                    if (!_mapTemp.containsKey(_key)) {
                        _mapTemp[_key] = ArrayList()
                    }
                }
                _stmt.reset()
                // Children are loaded within the same read transaction, so the event types,
                // tickets and files match the events returned.
                connection.loadEventTypes(_mapTemp)

                val _result = ArrayList<EventRecord>()
                while (_stmt.step()) {
                    val event = EventRow(
                        eventId = _stmt.getText(_eventIdIndex),
                        eventName = _stmt.getText(_eventNameIndex),
                        startDate = checkNotNull(IsoDateTimes.parseDateTime(if (_stmt.isNull(_startDateIndex)) null else _stmt.getText(_startDateIndex))),
                        endDate = IsoDateTimes.parseDateTime(if (_stmt.isNull(_endDateIndex)) null else _stmt.getText(_endDateIndex)),
                        isStartTimeUnknown = _stmt.getLong(_isStartTimeUnknownIndex).toInt() != 0,
                        hasOngoingEventType = _stmt.getLong(_hasOngoingEventTypeIndex).toInt() != 0,
                        imageUrl = if (_stmt.isNull(_imageUrlIndex)) null else _stmt.getText(_imageUrlIndex),
                        venue = if (_stmt.isNull(_venueIndex)) null else _stmt.getText(_venueIndex),
                        city = if (_stmt.isNull(_cityIndex)) null else _stmt.getText(_cityIndex),
                        country = if (_stmt.isNull(_countryIndex)) null else _stmt.getText(_countryIndex),
                        closedLoopTicketProvider = if (_stmt.isNull(_closedLoopTicketProviderIndex)) null else
                            ClosedLoopTicketProvider.valueOf(_stmt.getText(_closedLoopTicketProviderIndex)),
                        closedLoopAuthUrl = if (_stmt.isNull(_closedLoopAuthUrlIndex)) null else _stmt.getText(_closedLoopAuthUrlIndex),
                        eventStatus = if (_stmt.isNull(_eventStatusIndex)) null else
                            EventStatus.valueOf(_stmt.getText(_eventStatusIndex))
                    )
                    _result.add(EventRecord(event, _mapTemp.getValue(event.eventId)))
                }
                // An empty list means no event is linked to the ticket id through event_type.
                _result
            } finally {
                _stmt.close()
            }
        }
}
