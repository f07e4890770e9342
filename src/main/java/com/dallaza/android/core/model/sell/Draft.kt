package com.dallaza.android.core.model.sell

import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.UserDetails
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Money
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Draft(
    val id: String,
    val sellingPrice: Money?,
    val originalTicketPrice: Money?,
    val originalTicketServiceFee: Money?,
    val originalTicketPriceSource: OriginalTicketPriceSource?,
    val description: String?,
    val isDescriptionRequired: Boolean?,
    val knownBuyerEmail: String?,
    val tickets: List<DraftTicket>,
    val event: DraftEvent?,
    val eventType: DraftEventType?,
    val dateRange: DateRange?,
    val files: List<DraftFile>,
    val state: DraftState?,
    val requiresAttachments: Boolean,
    val allowsAttachments: Boolean,
    val sellingPriceSuggestions: SellingPriceSuggestion?,
    val seller: UserDetails?,
    val listing: Listing?,
    val isPotentialRisk: Boolean?,
    val transferEmailAddress: String?,
    val forwardTicketsEmailAddress: String?,
    val ticketIssuanceMethod: DraftFileType?
) : Parcelable {

    enum class OriginalTicketPriceSource {
        USER,
        RESELL,
        CLOSED_LOOP,
        SECURE_SWAP,
        DEXTER,
        TICKET_ANALYZER,
        EVENT_TYPE,
        UNKNOWN
    }

    enum class DraftFileType {
        PDF,
        CLOSED_LOOP,
        EMAIL,
        IMAGE,
        TICKET_TRANSFER
    }

    /**
     * A ticket qualifies only if it is for sale and both its errors and fileErrors are null or
     * empty.
     */
    fun entranceTicketsForSale(): List<DraftTicket> {
        return tickets.filter {
            it.ticketType == DraftTicket.TicketType.ENTRANCE && it.isForSale &&
                it.errors.isNullOrEmpty() && it.fileErrors.isNullOrEmpty()
        }
    }

    fun hasFilesFromEmailForward(): Boolean {
        return files.any { it.source == DraftFile.FileSource.FORWARDED_EMAIL }
    }

    /**
     * A body property, so Parcelize leaves it out of the parcel and recomputes it.
     */
    val eventIsTransferOnly: Boolean
        get() = transferEmailAddress != null

    fun attachmentTickets(): List<DraftTicket> {
        return tickets.filter { it.ticketType == DraftTicket.TicketType.ATTACHMENT }
    }

    fun hasEntranceTickets(): Boolean {
        return entranceTicketsForSale().isNotEmpty()
    }

    /**
     * True when ticketsWithoutErrors() returns a different count than `tickets`.
     */
    fun hasTicketErrors() = tickets.size != ticketsWithoutErrors().size

    // First error of the first invalid state section, sections checked in a fixed order.
    fun firstDraftStateError(): DraftState.DraftError? {
        return when {
            // Only an explicit false counts as invalid, so a null `valid` falls through. The first
            // invalid section wins even when its errors are null or empty, so this returns null
            // without checking later sections.
            state?.event?.valid == false -> state.event.errors?.firstOrNull()
            state?.tickets?.valid == false -> state.tickets.errors?.firstOrNull()
            state?.originalPrice?.valid == false -> state.originalPrice.errors?.firstOrNull()
            state?.sellingPrice?.valid == false -> state.sellingPrice.errors?.firstOrNull()
            state?.personalInformation?.valid == false -> state.personalInformation.errors?.firstOrNull()
            state?.phoneNumber?.valid == false -> state.phoneNumber.errors?.firstOrNull()
            state?.payout?.valid == false -> state.payout.errors?.firstOrNull()
            state?.verification?.valid == false -> state.verification.errors?.firstOrNull()
            else -> null
        }
    }

    /**
     * Zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun allTheEntranceTicketsHaveAttachments(): Boolean {
        // Compares counts only, not which attachment belongs to which ticket. Two sellable
        // entrance tickets and two attachments give true, and zero of each also gives true.
        return entranceTicketsForSale().size == attachmentTickets().size
    }
}
