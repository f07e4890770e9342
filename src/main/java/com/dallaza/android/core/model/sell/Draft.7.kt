/*
 * Models a ticket draft being prepared for sale as a parcelable tree. The draft holds its
 * validation state, its uploaded files, the tickets taken from them and an optional original
 * price. Nested types carry error codes, warning codes and metadata. Helpers on the draft and on
 * each ticket work out which tickets are finished, whether selling is allowed and which barcode to
 * show. Most fields are nullable, so the helpers return an empty list, false or null instead of
 * throwing.
 */
package com.dallaza.android.core.model.sell

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class Draft(
    val id: String,
    val state: DraftState?,
    val frontendProcessedAt: String?,
    val error: DraftError?,
    val lastUpdatedAt: String?,
    val eventName: String?,
    val eventId: String?,
    val eventUrl: String?,
    val eventDate: Long?,
    val faceValue: Double?,
    val currencyCode: String?,
    val quantity: Int?,
    val sellerComment: String?,
    val tickets: List<DraftTicket>?,
    val files: List<DraftFile>?,
    val originalTicketPrice: OriginalTicketPrice?,
) : Parcelable {

    /**
     * Keeps only tickets in the COMPLETED state; a null tickets list gives an empty list, so
     * callers never receive null.
     */
    fun completedTickets(): List<DraftTicket> = tickets?.filter {
        it.state == DraftTicket.DraftTicketStatus.COMPLETED
    } ?: emptyList()

    /**
     * Searches completed tickets only, so a ticket that is still PROCESSING is not found even when
     * its id matches. Ticket ids are non-null, so a null argument always yields null.
     */
    fun getCompletedTicket(fileId: String?): DraftTicket? = completedTickets().find { it.id == fileId }

    /**
     * Either check is enough: the canSell unit being valid, or the overall state being valid. A
     * null state, unit or flag counts as false. For example, valid=null with canSell.valid=true
     * returns true.
     */
    fun canSell() = state?.canSell?.valid == true || state?.valid == true

    enum class DraftFileType {
        PDF, CLOSED_LOOP, EMAIL, IMAGE, TICKET_TRANSFER
    }

    enum class OriginalTicketPriceSource {
        USER, RESELL, CLOSED_LOOP, SECURE_SWAP, DEXTER, TICKET_ANALYZER, EVENT_TYPE, UNKNOWN
    }

    @Parcelize
    data class OriginalTicketPrice(val source: OriginalTicketPriceSource, val price: Double?) : Parcelable

    @Keep
    @Parcelize
    data class DraftError(val code: DraftErrorCode, val message: String?, val payload: Any?) : Parcelable {
        enum class DraftErrorCode {
            USER_TOO_MANY_SUBMISSIONS,
            UNKNOWN,
        }
    }

    @Keep
    @Parcelize
    data class DraftMetadata(val currencyCode: String?) : Parcelable

    @Keep
    @Parcelize
    class DraftFile(
        val id: String,
        val type: DraftFileType,
        val url: String,
        val pdf: PDFMetadata?,
        val error: DraftFileError?,
        val tickets: List<DraftTicket>?,
    ) : Parcelable {

        @Keep
        @Parcelize
        data class DraftFileError(val code: DraftFileErrorCode?, val message: String?, val payload: Any?) : Parcelable {
            enum class DraftFileErrorCode {
                FILE_PROCESSING_ERROR_CORRUPT,
                FILE_PROCESSING_ERROR_TOO_LARGE,
                FILE_PROCESSING_ERROR_NOT_SUPPORTED,
                FILE_PROCESSING_ERROR_AI_NO_TICKETS_FOUND,
                FILE_PROCESSING_ERROR_PDF_PASSWORD_PROTECTED,
                FILE_PROCESSING_ERROR_TICKET_ANALYZER,
                FILE_PROCESSING_ERROR_TICKET_TRANSFER_NOT_ALLOWED,
                UNKNOWN,
            }
        }

        @Keep
        @Parcelize
        data class PDFMetadata(val pages: Int?, val ticketCountByPage: Map<String, Int>?) : Parcelable
    }

    @Keep
    @Parcelize
    data class DraftState(
        val valid: Boolean?,
        val seller: Boolean?,
        val canSell: DraftStateUnit?,
        val creditCard: DraftStateUnit?,
        val paypalAccount: DraftStateUnit?,
        val country: DraftStateUnit?,
        val legal: DraftStateUnit?,
        val phone: DraftStateUnit?,
        val expiryDate: DraftStateUnit?,
        val event: DraftStateUnit?,
    ) : Parcelable {

        @Keep
        @Parcelize
        data class DraftStateUnit(
            val valid: Boolean,
            val touched: Boolean,
            val errors: List<DraftError>?,
            val warnings: List<DraftWarning>?,
        ) : Parcelable

        @Keep
        @Parcelize
        data class DraftWarning(
            val code: DraftWarningCode?,
            val key: String?,
            val message: String?,
        ) : Parcelable {
            enum class DraftWarningCode {
                USER_PHONE_VERIFICATION_SKIPPED,
                USER_SOCIAL_ACCOUNTS_NOT_CONNECTED,
                UNKNOWN,
            }
        }
    }

    @Keep
    @Parcelize
    data class DraftTicket(
        val id: String,
        val state: DraftTicketStatus,
        val thumbnailUrl: String?,
        val fullUrl: String?,
        val pageNumber: Int?,
        val ticketNumber: Int?,
        val number: String?,
        var isForSale: Boolean,
        val ticketType: DraftTicketKind?,
        val isValid: Boolean?,
        val barcodes: List<DraftBarcode>?,
        val seating: DraftTicketSeating?,
        val errors: List<DraftTicketError>?,
        val fileErrors: List<Draft.DraftFile.DraftFileError>?,
    ) : Parcelable {

        enum class DraftTicketStatus {
            PROCESSING,
            COMPLETED,
            UNKNOWN,
        }

        enum class DraftTicketKind {
            ENTRANCE, ATTACHMENT, UNKNOWN
        }

        /**
         * Prefers a formatted value from any barcode over a raw value. For example,
         * [{formattedValue=null, value="A"}, {formattedValue="B-1"}] gives "B-1", not "A". Returns
         * null when barcodes is null or no barcode has either value.
         */
        fun firstDisplayableBarcode(): String? =
            barcodes?.firstNotNullOfOrNull { it.formattedValue } ?: barcodes?.firstNotNullOfOrNull { it.value }
    }
}
