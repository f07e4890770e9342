package com.dallaza.android.core.model.tickets

import barcode.BarcodeFormatter

import androidx.annotation.Keep

import ticketformat.DisplayTypeFormatter
import ticketformat.ErrorCodeFormatter

import com.dallaza.android.core.model.Seating
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Money

import java.time.OffsetDateTime

import ticketmodel.EventType
import ticketmodel.SharedUser
import ticketmodel.Ticket

import hashing.IntHasher

/**
 * Equality and hashing cover every constructor value, including the private download fields, so
 * two tickets with the same ticketId but any other difference are unequal. Adding a property means
 * updating equals, hashCode and toString together.
 */
class OwnedTicket(
    val ticketId: String,
    private val downloadUrl: String?,
    private val checksum: String?,
    private val fileName: String?,
    private val errorCode: Int,
    val isSecureSwap: Boolean,
    val seating: Seating?,
    val pricePaid: Money?,
    val sellerName: String?,
    val sellerAvatar: String?,
    val boughtAt: OffsetDateTime?,
    val personalizedName: String?,
    val hasAttachment: Boolean,
    val displayTicket: Boolean?,
    val displayType: Int,
    val displayTicketAt: OffsetDateTime?,
    val barcodeType: Int,
    val barcodeValue: String?,
    val isShareable: Boolean,
    val isSellable: Boolean,
    val sharingStatus: SharingStatus,
    val sharedWith: SharedUser?,
    val sharedBy: SharedUser?,
    val isOwned: Boolean,
    val isListedForResell: Boolean,
    val validityDateRange: DateRange?,
    val ticketType: TicketType?,
    val listingId: String?,
    val listingHash: String?,
    val transferUrl: String?,
    val eventType: EventType?,
) : Ticket {

    /**
     * These values are private because a public val would generate a JVM getter with the same
     * signature as the Ticket override, which Kotlin rejects as a declaration clash.
     */
    override fun getDownloadUrl(): String? = downloadUrl

    override fun getChecksum(): String? = checksum

    override fun getFileName(): String? = fileName

    override fun getId(): String = ticketId

    override fun getErrorCode(): Int = errorCode

    /**
     * Only checksum and fileName are required here; downloadUrl may still be null while this is
     * true.
     */
    val isDownloadable: Boolean
        get() = checksum != null && fileName != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnedTicket) return false

        if (ticketId != other.ticketId) return false
        if (downloadUrl != other.downloadUrl) return false
        if (checksum != other.checksum) return false
        if (fileName != other.fileName) return false
        if (errorCode != other.errorCode) return false
        if (isSecureSwap != other.isSecureSwap) return false
        if (seating != other.seating) return false
        if (pricePaid != other.pricePaid) return false
        if (sellerName != other.sellerName) return false
        if (sellerAvatar != other.sellerAvatar) return false
        if (boughtAt != other.boughtAt) return false
        if (personalizedName != other.personalizedName) return false
        if (hasAttachment != other.hasAttachment) return false
        if (displayTicket != other.displayTicket) return false
        if (displayType != other.displayType) return false
        if (displayTicketAt != other.displayTicketAt) return false
        if (barcodeType != other.barcodeType) return false
        if (barcodeValue != other.barcodeValue) return false
        if (isShareable != other.isShareable) return false
        if (isSellable != other.isSellable) return false
        if (sharingStatus != other.sharingStatus) return false
        if (sharedWith != other.sharedWith) return false
        if (sharedBy != other.sharedBy) return false
        if (isOwned != other.isOwned) return false
        if (isListedForResell != other.isListedForResell) return false
        if (validityDateRange != other.validityDateRange) return false
        if (ticketType != other.ticketType) return false
        if (listingId != other.listingId) return false
        if (listingHash != other.listingHash) return false
        if (transferUrl != other.transferUrl) return false
        if (eventType != other.eventType) return false

        return true
    }

    // Int-coded values hash to 0 when they are 0 (no value); booleans hash to 1 or 0
    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field, so line order changes the
        // result. For example, ticketId hash h with a null downloadUrl gives 31*h + 0. Every field
        // compared in equals must feed in here, or equal tickets could hash differently.
        var result = ticketId.hashCode()
        result = 31 * result + (downloadUrl?.hashCode() ?: 0)
        result = 31 * result + (checksum?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (if (errorCode == 0) 0 else IntHasher.hash(errorCode))
        result = 31 * result + (if (isSecureSwap) 1 else 0)
        result = 31 * result + (seating?.hashCode() ?: 0)
        result = 31 * result + (pricePaid?.hashCode() ?: 0)
        result = 31 * result + (sellerName?.hashCode() ?: 0)
        result = 31 * result + (sellerAvatar?.hashCode() ?: 0)
        result = 31 * result + (boughtAt?.hashCode() ?: 0)
        result = 31 * result + (personalizedName?.hashCode() ?: 0)
        result = 31 * result + (if (hasAttachment) 1 else 0)
        result = 31 * result + (displayTicket?.hashCode() ?: 0)
        result = 31 * result + (if (displayType == 0) 0 else IntHasher.hash(displayType))
        result = 31 * result + (displayTicketAt?.hashCode() ?: 0)
        result = 31 * result + (if (barcodeType == 0) 0 else IntHasher.hash(barcodeType))
        result = 31 * result + (barcodeValue?.hashCode() ?: 0)
        result = 31 * result + (if (isShareable) 1 else 0)
        result = 31 * result + (if (isSellable) 1 else 0)
        // sharingStatus is non-null, so it is hashed directly. An enum's hashCode is its identity
        // hash, so the result varies between processes and should not be persisted.
        result = 31 * result + sharingStatus.hashCode()
        result = 31 * result + (sharedWith?.hashCode() ?: 0)
        result = 31 * result + (sharedBy?.hashCode() ?: 0)
        result = 31 * result + (if (isOwned) 1 else 0)
        result = 31 * result + (if (isListedForResell) 1 else 0)
        result = 31 * result + (validityDateRange?.hashCode() ?: 0)
        result = 31 * result + (ticketType?.hashCode() ?: 0)
        result = 31 * result + (listingId?.hashCode() ?: 0)
        result = 31 * result + (listingHash?.hashCode() ?: 0)
        result = 31 * result + (transferUrl?.hashCode() ?: 0)
        result = 31 * result + (eventType?.hashCode() ?: 0)
        return result
    }

    /**
     * The int codes go through formatters rather than printing raw numbers. This string lists
     * every field, in the same order as equals.
     */
    override fun toString(): String =
        "OwnedTicket(id=$ticketId, downloadUrl=$downloadUrl, checksum=$checksum, fileName=$fileName, error=${
            ErrorCodeFormatter.format(errorCode)
        }, isSecureSwap=$isSecureSwap, seating=$seating, pricePaid=$pricePaid, sellerName=$sellerName, " +
            "sellerAvatar=$sellerAvatar, boughtAt=$boughtAt, personalizedName=$personalizedName, hasAttachment=$hasAttachment, displayTicket=$displayTicket, displayType=${
                DisplayTypeFormatter.format(displayType)
            }, displayTicketAt=$displayTicketAt, " +
            "barcodeType=${BarcodeFormatter.format(barcodeType)}, barcodeValue=$barcodeValue, isShareable=$isShareable, isSellable=$isSellable, " +
            "sharingStatus=$sharingStatus, sharedWith=$sharedWith, sharedBy=$sharedBy, isOwned=$isOwned, isListedForResell=$isListedForResell, " +
            "validityDateRange=$validityDateRange, ticketType=$ticketType, listingId=$listingId, listingHash=$listingHash, transferUrl=$transferUrl, " +
            "eventType=$eventType)"

    enum class SharingStatus {
        SharedAndAccepted,
        SharedButNotAccepted,
        Unshared,
    }

    @Keep
    enum class TicketType {
        Listing,
        Organizer,
        Shared,
        Imported,
    }
}
