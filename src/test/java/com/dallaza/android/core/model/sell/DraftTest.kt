/*
 * Checks Draft's Parcel round trip and the answers its derived queries give for chosen tickets,
 * files and per-section validation state. The three helpers fill most positional constructor slots
 * with fixed values or null, so each test sets only the inputs its assertions depend on.
 */
package com.dallaza.android.core.model.sell

import android.os.Parcel
import com.dallaza.android.core.model.sell.Draft.DraftFile
import com.dallaza.android.core.model.sell.Draft.DraftState
import com.dallaza.android.core.model.sell.Draft.DraftState.DraftError
import com.dallaza.android.core.model.sell.Draft.DraftState.DraftStateUnit
import com.dallaza.android.core.model.sell.Draft.DraftTicket
import feature.sell.draftticket.getErrorMessageRes
import kotlinx.parcelize.parcelableCreator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DraftTest {
    /**
     * Only id, type, for-sale flag and errors vary between tickets; every other argument is fixed.
     */
    private fun ticket(id: String, type: DraftTicket.TicketType, forSale: Boolean, errors: List<DraftTicket.DraftTicketError>? = null) =
        DraftTicket(id, DraftTicket.State.COMPLETED, null, null, 1, 1, null, forSale, type, true, null, null, errors, null)

    /**
     * A section with the given validity and one DraftError per code; with no codes it carries no
     * errors.
     */
    private fun unit(valid: Boolean, vararg codes: DraftError.ErrorCode) =
        DraftStateUnit(valid, true, codes.map { DraftError(it, null, "m", emptyList()) }, null)

    private fun draft(tickets: List<DraftTicket>, state: DraftState?, files: List<DraftFile> = emptyList()) =
        Draft("d1", null, null, null, null, null, null, null, tickets, null, null, null, files, state,
            false, true, null, null, null, null, null, null, null)

    @Test
    fun draftSurvivesAParcelRoundTrip() {
        val file = DraftFile("f1", "t.pdf", DraftFile.State.COMPLETED, DraftFile.Source.FORWARDED_EMAIL, 1,
            listOf(ticket("t1", DraftTicket.TicketType.ENTRANCE, true)), null)
        // The second section is invalid with MISSING_SEATING, which isMissingSeatingInformation
        // must still find after the round trip.
        val state = DraftState(false, false, unit(true), unit(false, DraftError.ErrorCode.MISSING_SEATING), null, null, null, null, null, null)
        val original = draft(file.tickets!!, state, listOf(file))
        val parcel = Parcel.obtain()
        original.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = parcelableCreator<Draft>().createFromParcel(parcel)
        assertEquals(original, copy)
        assertTrue(copy.hasFilesFromEmailForward())
        assertTrue(copy.isMissingSeatingInformation())
    }

    @Test
    fun firstStateErrorComesFromTheFirstInvalidSectionInOrder() {
        // Invalid sections sit in the fourth and sixth arguments; the earlier one's
        // MISSING_TICKETS is expected even though SELLING_PRICE_TOO_LOW is also present.
        val state = DraftState(false, false, null, unit(false, DraftError.ErrorCode.MISSING_TICKETS),
            null, unit(false, DraftError.ErrorCode.SELLING_PRICE_TOO_LOW), null, null, null, null)
        assertEquals(DraftError.ErrorCode.MISSING_TICKETS, draft(emptyList(), state).firstDraftStateError()?.code)
    }

    @Test
    fun onlyErrorFreeEntranceTicketsForSaleCount() {
        val error = DraftTicket.DraftTicketError(DraftTicket.DraftTicketError.Type.SCAN, null, null, null, null, null, null, null)
        // Only "a" is error-free, for sale and ENTRANCE: "b" is not for sale, "c" has a SCAN
        // error, "d" is an attachment; "c" is also the one ticket with errors.
        val d = draft(listOf(
            ticket("a", DraftTicket.TicketType.ENTRANCE, true),
            ticket("b", DraftTicket.TicketType.ENTRANCE, false),
            ticket("c", DraftTicket.TicketType.ENTRANCE, true, listOf(error)),
            ticket("d", DraftTicket.TicketType.ATTACHMENT, true),
        ), null)
        assertEquals(listOf("a"), d.entranceTicketsForSale().map { it.id })
        assertEquals(listOf("c"), d.ticketsWithErrors().map { it.id })
        assertEquals(2132017723, getErrorMessageRes(error))
    }
}
