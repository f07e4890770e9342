/*
 * Models a resale listing draft as an immutable parcelable data class, with nested types for its
 * event, event type, uploaded files, tickets and validation state. The query methods on Draft turn
 * these fields into yes/no answers. Most delegate to DraftState, whose DraftStateUnit lists hold
 * error codes per area. Others inspect the tickets and the event type directly. Nothing is
 * mutated, so each answer depends only on the field values the draft was built with.
 */
package com.dallaza.android.core.model.sell

import android.os.Parcelable

import androidx.annotation.Keep

import com.dallaza.android.core.model.UserDetails
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.event.SeatingOptions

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
    val ticketIssuanceMethod: DraftFileType?,
) : Parcelable {

    /**
     * A null state counts as no errors. Delegates to DraftState.hasErrors, which looks at the
     * tickets, seller and event units but not the eventType unit.
     */
    val hasErrors: Boolean
        get() = state?.hasErrors() ?: false

    /**
     * A null state yields false, so a draft with no state counts as having no ticket errors.
     */
    fun hasTicketErrors(): Boolean = state?.hasTicketErrors() ?: false

    /**
     * Only the tickets unit of state is searched, so MISSING_SEATING in the seller or event units
     * does not count. The `== true` turns a null state or null error list into false.
     */
    fun isMissingSeatingInformation(): Boolean =
        state?.tickets?.errors?.any { it.code == DraftState.DraftError.DraftErrorCode.MISSING_SEATING } == true

    /**
     * Files, prices and eventType are ignored here. A draft with an event type and files but no
     * event and no tickets still counts as new.
     */
    fun isNew(): Boolean = event == null && tickets.isEmpty()

    /**
     * A draft whose only errors are MISSING_SELLER in the tickets unit or MISSING_EVENT in the
     * event unit is still sellable, because DraftState.hasTicketErrors skips those codes.
     */
    fun isSellable(): Boolean = !hasTicketErrors()

    // Tickets were uploaded before an event or event type was chosen.
    fun isTicketUploadFirstDraft(): Boolean = tickets.isNotEmpty() && event == null && eventType == null

    /**
     * True if the event type asks for any one of entrance, section, row or seat. A null eventType
     * or null seatingOptions gives false.
     */
    fun requiresSeatingOptions(): Boolean =
        eventType?.seatingOptions?.entrance == true ||
            eventType?.seatingOptions?.section == true ||
            eventType?.seatingOptions?.row == true ||
            eventType?.seatingOptions?.seat == true

    // Tickets with ticket errors or file errors.
    fun ticketsWithErrors(): List<DraftTicket> =
        tickets.filter { !it.errors.isNullOrEmpty() || !it.fileErrors.isNullOrEmpty() }

    // Tickets with neither ticket errors nor file errors.
    fun ticketsWithoutErrors(): List<DraftTicket> =
        tickets.filter { it.errors.isNullOrEmpty() && it.fileErrors.isNullOrEmpty() }

    @Parcelize
    data class DraftEvent(
        val id: String,
        val name: String,
        val slug: String,
        val urlName: String,
        val randId: String,
    ) : Parcelable

    /**
     * Its seatingOptions decide requiresSeatingOptions on the draft.
     */
    @Parcelize
    data class DraftEventType(
        val id: String,
        val name: String,
        val maxPriceValue: MaxPrice?,
        val seatingOptions: SeatingOptions?,
    ) : Parcelable

    /**
     * Unlike DraftTicket.fileErrors, fileErrors here is non-null, so "no errors" is an empty list.
     */
    @Parcelize
    data class DraftFile(
        val id: String,
        val created: Long,
        val fileErrors: List<DraftFileError>,
        val fileId: String,
        val fileType: DraftFileType,
        val isLinkedToTicket: Boolean?,
    ) : Parcelable {

        @Parcelize
        data class DraftFileError(
            val id: String,
            val code: DraftFileErrorCode,
        ) : Parcelable {
            enum class DraftFileErrorCode {
                DUPLICATE_TICKET,
                DUPLICATE_EVENT,
                INVALID_FILE_TYPE,
                ALREADY_SENT,
            }
        }
    }

    /**
     * Each unit holds the server errors for one area. The eventType unit is carried but neither
     * check below reads it.
     */
    @Parcelize
    data class DraftState(
        val tickets: DraftStateUnit,
        val seller: DraftStateUnit,
        val eventType: DraftStateUnit,
        val event: DraftStateUnit,
    ) : Parcelable {
        fun hasErrors(): Boolean = tickets.hasErrors() || seller.hasErrors() || event.hasErrors()
        /**
         * Ignores MISSING_SELLER in the tickets unit and MISSING_EVENT in the event unit. Example:
         * tickets errors [MISSING_SELLER] with event errors [MISSING_EVENT] give false. Adding
         * MISSING_SEATING to either unit gives true. A null list falls back to false through the
         * elvis.
         */
        fun hasTicketErrors(): Boolean {
            val ticketHasTicketErrors = tickets.hasErrors() !== false && tickets.errors?.run {
                any { it.code != DraftError.DraftErrorCode.MISSING_SELLER }
            } ?: false

            val eventHasTicketErrors = event.hasErrors() !== false && event.errors?.run {
                any { it.code !== DraftError.DraftErrorCode.MISSING_EVENT }
            } ?: false

            return ticketHasTicketErrors || eventHasTicketErrors
        }

        @Parcelize
        data class DraftError(
            val id: String,
            val code: DraftErrorCode,
        ) : Parcelable {
            enum class DraftErrorCode {
                MISSING_ORIGINAL_FILE,
                MISSING_EVENT,
                MISSING_SELLER,
                MISSING_SELLING_PRICE,
                MISSING_TICKETS,
                MISSING_SEATING,
                MISSING_EVENT_TYPE,
                PRICE_ABOVE_ORIGINAL,
                PRICE_ABOVE_SOLD,
                SELLING_PRICE_BELOW_MINIMUM,
                UNKNOWN,
            }
        }

        @Parcelize
        data class DraftStateUnit(
            val errors: List<DraftError>?,
        ) : Parcelable {
            /**
             * A null list and an empty list both mean the unit has no errors.
             */
            fun hasErrors(): Boolean = errors != null && errors.isNotEmpty()
        }
    }

    @Parcelize
    data class DraftTicket(
        val id: String,
        val sellerPrice: Money?,
        val areaName: String?,
        val row: String?,
        val seat: String?,
        val originalPrice: Money?,
        val files: List<TicketFilesFile>,
        val dateRange: DateRange?,
        val eventTypes: List<TicketEventType>,
        val eventTypePage: EventTypePage?,
        val fileErrors: List<DraftFile.DraftFileError>?,
        val source: DraftTicketSource,
        val errors: List<DraftTicketError>?,
        val status: TicketStatus,
        val reservationStatus: ReservationStatus,
        val reservedByCurrentUser: Boolean?,
        val seller: UserDetails?,
    ) : Parcelable {
        /**
         * True when either list has at least one entry, with null treated as empty. This is the
         * same condition ticketsWithErrors uses, so that method and ticketsWithoutErrors split the
         * tickets by it.
         */
        fun hasErrors(): Boolean = !(errors == null || errors.isEmpty()) || !fileErrors.isNullOrEmpty()

        @Parcelize
        data class DraftTicketError(
            val id: String,
            val code: DraftTicketErrorCode,
        ) : Parcelable {
            enum class DraftTicketErrorCode {
                ABOVE_ORIGINAL,
                BELOW_MINIMUM,
                MISSING_PRICE,
                MISSING_SEATING,
                NON_TICKET_FILE,
                UNKNOWN,
                ;

                companion object {
                    /**
                     * Falls back to UNKNOWN whenever toEnumSafely yields null, so unrecognised or
                     * missing codes map to UNKNOWN instead of failing.
                     */
                    fun forValue(maybeValue: String?): DraftTicketErrorCode {
                        return maybeValue.toEnumSafely<DraftTicketErrorCode>() ?: UNKNOWN
                    }
                }
            }
        }

        @Parcelize
        data class DraftTicketSource(
            val sourceId: String,
            val category: TicketSource?,
            val eventTypeId: String,
            val link: String?,
            val syncFailedNotifiedAt: DallaZaDateTime?,
            val purpose: TicketSource.Purpose?,
            val closedLoopProviderId: String?,
            val credentials: TicketSource.Credentials?,
            val status: TicketSource.Status?,
        ) : Parcelable
    }

    /**
     * Used both for DraftFile.fileType and for the draft's ticketIssuanceMethod.
     */
    enum class DraftFileType {
        PDF,
        CLOSED_LOOP,
        EMAIL,
        IMAGE,
        TICKET_TRANSFER,
    }

    enum class OriginalTicketPriceSource {
        USER,
        RESELL,
        CLOSED_LOOP,
        SECURE_SWAP,
        DEXTER,
        TICKET_ANALYZER,
        EVENT_TYPE,
        UNKNOWN,
    }
}
