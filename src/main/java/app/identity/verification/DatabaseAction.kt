/*
 * A single function object whose kind selects one of three jobs on target. Kind 0 passes the
 * argument to a ValueResult callback, kind 1 reads every row of the ticket table into a list of
 * TicketRecord, and any other kind opens the Escrow support article from a
 * DraftBottomsheetFragment. The row read makes two passes over one cursor: the first collects
 * ticket ids as keys of a map of file lists, then populateFiles is given that map, and the second
 * pass builds each record with its list. Whatever the chosen branch yields is what invoke returns.
 */
package app.identity.verification

import M4.b_2
import Z.a_2
import app.cart.CursorUtils
import app.data.DeepEventDaoImpl
import app.data.ErrorType
import app.data.FileRow
import app.data.SeatingFields
import app.data.TicketRecord
import app.parse.IsoDateTimes
import app.parse.MoneyParser
import app.sell.confirmation.DraftBottomsheetFragment
import app.support.ArticleContent
import outcome.ValueResult

/**
 * target and kind must be paired the way the when below expects. Each branch casts target and p
 * without checks, so a mismatched pair fails with ClassCastException when invoked.
 */
internal class DatabaseAction(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        // Kind 0 forwards p to target as a ValueResult, and the call's Unit becomes the result of
        // invoke.
        0 -> (target as (ValueResult) -> Unit).invoke(p as ValueResult)
        1 -> with(target as DeepEventDaoImpl) {
            val database = p as b_2

            // Maps each ticket id to that ticket's FileRow list; the first pass below gives every
            // ticket id a key.
            val files = a_2<String, MutableList<FileRow>>()
            // use closes the cursor when the block ends, even on an exception, and returns the
            // block's last value, output, which with passes on as the result of invoke.
            database.g2("SELECT * FROM ticket").use { ticketCursor ->
                val ticketIdCol = CursorUtils.getColumnIndex(ticketCursor, "ticket_id")
                val eventTypeIdCol = CursorUtils.getColumnIndex(ticketCursor, "event_type_id")
                val downloadUrlCol = CursorUtils.getColumnIndex(ticketCursor, "download_url")
                val isSecureSwapCol = CursorUtils.getColumnIndex(ticketCursor, "is_secure_swap")
                val pricePaidCol = CursorUtils.getColumnIndex(ticketCursor, "price_paid")
                val sellerNameCol = CursorUtils.getColumnIndex(ticketCursor, "seller_name")
                val sellerAvatarCol = CursorUtils.getColumnIndex(ticketCursor, "seller_avatar")
                val boughtAtCol = CursorUtils.getColumnIndex(ticketCursor, "bought_at")
                val personalizedNameCol = CursorUtils.getColumnIndex(ticketCursor, "personalized_name")
                val hasAttachmentCol = CursorUtils.getColumnIndex(ticketCursor, "has_attachment")
                val errorCol = CursorUtils.getColumnIndex(ticketCursor, "error")
                val displayTicketCol = CursorUtils.getColumnIndex(ticketCursor, "display_ticket")
                val typeCol = CursorUtils.getColumnIndex(ticketCursor, "display_type")
                val displayTicketAtCol = CursorUtils.getColumnIndex(ticketCursor, "display_ticket_at")
                val barcodeFormatCol = CursorUtils.getColumnIndex(ticketCursor, "barcode_format")
                val barcodeValueCol = CursorUtils.getColumnIndex(ticketCursor, "barcode_value")
                val isShareableCol = CursorUtils.getColumnIndex(ticketCursor, "is_shareable")
                val isSellableCol = CursorUtils.getColumnIndex(ticketCursor, "is_sellable")
                val sharingStatusCol = CursorUtils.getColumnIndex(ticketCursor, "sharing_status")
                val sharedWithNameCol = CursorUtils.getColumnIndex(ticketCursor, "shared_with_name")
                val sharedWithAvatarCol = CursorUtils.getColumnIndex(ticketCursor, "shared_with_avatar")
                val sharedByNameCol = CursorUtils.getColumnIndex(ticketCursor, "shared_by_name")
                val sharedByAvatarCol = CursorUtils.getColumnIndex(ticketCursor, "shared_by_avatar")
                val isOwnedCol = CursorUtils.getColumnIndex(ticketCursor, "is_owned")
                val validityStartDateCol = CursorUtils.getColumnIndex(ticketCursor, "validity_start_date")
                val validityEndDateCol = CursorUtils.getColumnIndex(ticketCursor, "validity_end_date")
                val isListedForResellCol = CursorUtils.getColumnIndex(ticketCursor, "is_listed_for_resell")
                val ticketTypeCol = CursorUtils.getColumnIndex(ticketCursor, "ticket_type")
                val listingIdCol = CursorUtils.getColumnIndex(ticketCursor, "listing_id")
                val listingHashCol = CursorUtils.getColumnIndex(ticketCursor, "listing_hash")
                val transferUrlCol = CursorUtils.getColumnIndex(ticketCursor, "transfer_url")
                val transferUrlClickedCol = CursorUtils.getColumnIndex(ticketCursor, "transfer_url_clicked")
                val listingDescriptionCol = CursorUtils.getColumnIndex(ticketCursor, "listing_description")
                val isRepersonalisationAllowedCol =
                    CursorUtils.getColumnIndex(ticketCursor, "is_repersonalisation_allowed")
                // The is_late_release column is held as isTalriTroCol and later feeds cycle.
                val isTalriTroCol = CursorUtils.getColumnIndex(ticketCursor, "is_late_release")
                val entranceCol = CursorUtils.getColumnIndex(ticketCursor, "entrance")
                val sectionCol = CursorUtils.getColumnIndex(ticketCursor, "section")
                val rowCol = CursorUtils.getColumnIndex(ticketCursor, "row")
                val seatCol = CursorUtils.getColumnIndex(ticketCursor, "seat")

                // In the first pass, each distinct ticket_id gets one empty list. A repeated id
                // keeps the list already stored, so rows that share an id share one list.
                while (ticketCursor.b2()) {
                    val id = ticketCursor.G1(ticketIdCol)
                    if (!files.containsKey(id)) {
                        files.put(id, ArrayList())
                    }
                }

                // Both loops use the same cursor and stop when b2() is false; reset sits between
                // them so the second pass can run over the rows again.
                ticketCursor.reset()
                // populateFiles receives the map with every key already present and before any
                // record is built, so each record gets whatever list the map holds for its id
                // after this call.
                populateFiles(database, files)

                val output = mutableListOf<TicketRecord>()
                while (ticketCursor.b2()) {
                    val eventNumber = ticketCursor.G1(ticketIdCol)
                    // Nullable text columns follow one pattern: isNull is checked first and G1 is
                    // called only when a value is present, so SQL NULL becomes Kotlin null.
                    val secondsOption = if (ticketCursor.isNull(eventTypeIdCol)) null else ticketCursor.G1(eventTypeIdCol)
                    val downloadUrl = if (ticketCursor.isNull(downloadUrlCol)) null else ticketCursor.G1(downloadUrlCol)
                    // Integer flags become true for any non-zero value: 1 or 2 give true and 0
                    // gives false. These flags are read with no isNull check.
                    val clockFlag = ticketCursor.getLong(isSecureSwapCol).toInt() != 0
                    // The money and date parsers receive null when the column is NULL, so what a
                    // missing price or date turns into is decided inside those parsers.
                    val pricePaid = MoneyParser.parseMoney(
                        if (ticketCursor.isNull(pricePaidCol)) null else ticketCursor.G1(
                            pricePaidCol
                        )
                    )
                    val optionValue = if (ticketCursor.isNull(sellerNameCol)) null else ticketCursor.G1(sellerNameCol)
                    val box = if (ticketCursor.isNull(sellerAvatarCol)) null else ticketCursor.G1(sellerAvatarCol)
                    val clockId = IsoDateTimes.parseIsoDateTime(
                        if (ticketCursor.isNull(boughtAtCol)) null else ticketCursor.G1(
                            boughtAtCol
                        )
                    )
                    val statusCode = if (ticketCursor.isNull(personalizedNameCol)) null else ticketCursor.G1(personalizedNameCol)
                    val highlightedId = ticketCursor.getLong(hasAttachmentCol).toInt() != 0
                    val parts = if (ticketCursor.isNull(errorCol)) null else ticketCursor.G1(errorCol)
                    // error is stored as a name and turned back into ErrorType with valueOf. A
                    // NULL column gives a null channelId, so valueOf is reached only with a
                    // non-null name.
                    val channelId =
                        if (parts == null) null else ErrorType.valueOf(parts)
                    // display_ticket keeps three states: NULL stays null instead of becoming
                    // false, 0 gives false and any other number gives true.
                    val errorType = if (ticketCursor.isNull(displayTicketCol)) null else ticketCursor.getLong(displayTicketCol).toInt() != 0
                    val isOne = if (ticketCursor.isNull(typeCol)) null else ticketCursor.G1(typeCol)
                    val displayType = if (isOne != null) TicketRecord.OptionGroup.valueOf(isOne) else null
                    val publicationStatus = IsoDateTimes.parseIsoDateTime(
                        if (ticketCursor.isNull(displayTicketAtCol)) null else ticketCursor.G1(
                            displayTicketAtCol
                        )
                    )
                    val sessionCode = if (ticketCursor.isNull(barcodeFormatCol)) null else ticketCursor.G1(barcodeFormatCol)
                    // barcode_format is decoded like error, through TicketSchedule.valueOf, and
                    // only when a name is present.
                    val rom = if (sessionCode == null) null else TicketRecord.TicketSchedule.valueOf(sessionCode)
                    val barcodeValue = if (ticketCursor.isNull(barcodeValueCol)) null else ticketCursor.G1(barcodeValueCol)
                    val enrollPending = ticketCursor.getLong(isShareableCol).toInt() != 0
                    val isApproved = ticketCursor.getLong(isSellableCol).toInt() != 0
                    // sharing_status is read without an isNull check and always passed to
                    // OwnerRecord.valueOf, so every row is expected to hold a value here.
                    val find = ticketCursor.G1(sharingStatusCol)
                    val odd = TicketRecord.OwnerRecord.valueOf(find)
                    val voucherCode = if (ticketCursor.isNull(sharedWithNameCol)) null else ticketCursor.G1(sharedWithNameCol)
                    val savedTime = if (ticketCursor.isNull(sharedWithAvatarCol)) null else ticketCursor.G1(sharedWithAvatarCol)
                    val modelName = if (ticketCursor.isNull(sharedByNameCol)) null else ticketCursor.G1(sharedByNameCol)
                    val hourString = if (ticketCursor.isNull(sharedByAvatarCol)) null else ticketCursor.G1(sharedByAvatarCol)
                    val cost = ticketCursor.getLong(isOwnedCol).toInt() != 0
                    val paymentToken = IsoDateTimes.parseIsoDateTime(
                        if (ticketCursor.isNull(validityStartDateCol)) null else ticketCursor.G1(
                            validityStartDateCol
                        )
                    )
                    val now = IsoDateTimes.parseIsoDateTime(
                        if (ticketCursor.isNull(validityEndDateCol)) null else ticketCursor.G1(
                            validityEndDateCol
                        )
                    )
                    val id4 = ticketCursor.getLong(isListedForResellCol).toInt() != 0
                    val csvTitle =
                        if (ticketCursor.isNull(ticketTypeCol)) null else parseListingType(ticketCursor.G1(ticketTypeCol))
                    val refreshedTimestamp = if (ticketCursor.isNull(listingIdCol)) null else ticketCursor.G1(listingIdCol)
                    val channel = if (ticketCursor.isNull(listingHashCol)) null else ticketCursor.G1(listingHashCol)
                    val paymentId =
                        if (ticketCursor.isNull(transferUrlCol)) null else ticketCursor.G1(transferUrlCol)
                    // transfer_url_clicked is a three-state flag like display_ticket: NULL stays
                    // null.
                    val optionId =
                        if (ticketCursor.isNull(transferUrlClickedCol)) null else ticketCursor.getLong(transferUrlClickedCol).toInt() != 0
                    val dateTimeText =
                        if (ticketCursor.isNull(listingDescriptionCol)) null else ticketCursor.G1(listingDescriptionCol)
                    val eventLocation =
                        ticketCursor.getLong(isRepersonalisationAllowedCol).toInt() != 0
                    val cycle = ticketCursor.getLong(isTalriTroCol).toInt() != 0
                    // Seating is null only when entrance, section, row and seat are all NULL. If
                    // any one is set, SeatingFields is built with the others left null; for
                    // example, only section "B" gives SeatingFields(null, "B", null, null).
                    val seating =
                        if (ticketCursor.isNull(entranceCol) && ticketCursor.isNull(sectionCol) && ticketCursor.isNull(
                                rowCol
                            ) && ticketCursor.isNull(seatCol)
                        ) {
                            null
                        } else {
                            SeatingFields(
                                if (ticketCursor.isNull(
                                        entranceCol
                                    )
                                ) null else ticketCursor.G1(entranceCol),
                                if (ticketCursor.isNull(
                                        sectionCol
                                    )
                                ) null else ticketCursor.G1(sectionCol),
                                if (ticketCursor.isNull(
                                        rowCol
                                    )
                                ) null else ticketCursor.G1(rowCol),
                                if (ticketCursor.isNull(
                                        seatCol
                                    )
                                ) null else ticketCursor.G1(seatCol)
                            )
                        }
                    // getValue throws when the key is absent. Every id read here was added in the
                    // first pass, so it finds this ticket's list, and duplicate ids get the same
                    // list.
                    val sortKey = files.getValue(ticketCursor.G1(ticketIdCol))
                    // Arguments are positional and not in column order: the file list is fourth
                    // and seating is sixth. Any change to TicketRecord's parameters must be
                    // matched here by position.
                    output.add(
                        TicketRecord(
                            eventNumber,
                            secondsOption,
                            downloadUrl,
                            sortKey,
                            clockFlag,
                            seating,
                            pricePaid,
                            optionValue,
                            box,
                            clockId,
                            statusCode,
                            highlightedId,
                            channelId,
                            errorType,
                            displayType,
                            publicationStatus,
                            rom,
                            barcodeValue,
                            enrollPending,
                            isApproved,
                            odd,
                            voucherCode,
                            savedTime,
                            modelName,
                            hourString,
                            cost,
                            paymentToken,
                            now,
                            id4,
                            csvTitle,
                            refreshedTimestamp,
                            channel,
                            paymentId,
                            optionId,
                            dateTimeText,
                            eventLocation,
                            cycle
                        )
                    )
                }
                output
            }
        }
        else -> with(target as DraftBottomsheetFragment) {
            // Any kind other than 0 or 1 opens the Escrow article through intercomManager, and p
            // must still be a Boolean for the cast to pass.
            val homeMessage = p as Boolean
            intercomManager.showArticle(
                ArticleContent.Support.Escrow
            )
        }
    }
}
