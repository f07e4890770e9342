/*
 * Describes one ticket a user holds as an immutable value of 35 properties covering ownership,
 * sharing, resale listing, barcode or PDF presentation and file download details, plus four nested
 * enums that type some of those properties. Equality, hashing and text form are written out by
 * hand over the same property list in declaration order, so the three overrides must be edited
 * together. Eleven constructor parameters have no default, and seven of those are nullable, so
 * callers must pass them explicitly even when the value is null.
 */
package com.dallaza.android.core.model.tickets

import androidx.annotation.Keep

import com.dallaza.android.core.model.Seating
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID

import java.time.OffsetDateTime

import tickets.sync.OwnedTicketEventType as EventType
import tickets.sync.SharingUser as SharedUser
import tickets.sync.TicketOwner as OwnedStatus

/**
 * Equality and hashing cover every constructor value, including the download fields, so
 * two tickets with the same ticketId but any other difference are unequal. Adding a property means
 * updating equals, hashCode and toString together.
 */
class OwnedTicket(
    val ticketId: ID,
    val eventType: EventType?,
    val ownedStatus: OwnedStatus? = null,
    val isSecureSwapped: Boolean = false,
    val seating: Seating?,
    val ticketPrice: Money?,
    val sellerName: String?,
    val sellerAvatarUrl: String?,
    val purchasedAt: OffsetDateTime?,
    val canShare: Boolean = false,
    val canResell: Boolean = false,
    val label: Label? = null,
    val barcodeType: BarcodeType? = null,
    val barcodeValue: String? = null,
    val hasAttachment: Boolean = false,
    val displayTicket: Boolean? = null,
    val status: SharingStatus,
    val userAcceptedShare: SharedUser? = null,
    val userSharedBy: SharedUser? = null,
    val isEverShared: Boolean,
    val isListedForResell: Boolean = false,
    val dateRange: DateRange? = null,
    val type: TicketType? = null,
    val listingId: ID? = null,
    val listingHash: String? = null,
    val availableAt: OffsetDateTime? = null,
    val downloadUrl: String?,
    val transferUrl: String? = null,
    val transferUrlClicked: Boolean? = null,
    val purchaserName: String? = null,
    val isRepersonalizationAllowed: Boolean,
    val isTalriTro: Boolean = false,
    val personalizedName: String? = null,
    val fileName: String? = null,
    val previewFileName: String? = null,
) {

    /**
     * The identity check returns early for the same instance; because OwnedTicket is not open, the
     * is test accepts only OwnedTicket itself, which keeps equality symmetric.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnedTicket) return false

        // Properties are compared in declaration order and the first mismatch returns false; for
        // nullable values Kotlin's != treats two nulls as equal and a null against a value as
        // different.
        if (ticketId != other.ticketId) return false
        if (eventType != other.eventType) return false
        if (ownedStatus != other.ownedStatus) return false
        if (isSecureSwapped != other.isSecureSwapped) return false
        if (seating != other.seating) return false
        if (ticketPrice != other.ticketPrice) return false
        if (sellerName != other.sellerName) return false
        if (sellerAvatarUrl != other.sellerAvatarUrl) return false
        if (purchasedAt != other.purchasedAt) return false
        if (canShare != other.canShare) return false
        if (canResell != other.canResell) return false
        if (label != other.label) return false
        if (barcodeType != other.barcodeType) return false
        if (barcodeValue != other.barcodeValue) return false
        if (hasAttachment != other.hasAttachment) return false
        // displayTicket is a nullable Boolean, so null, false and true are three distinct values
        // here; a ticket with null is not equal to one with false.
        if (displayTicket != other.displayTicket) return false
        if (status != other.status) return false
        if (userAcceptedShare != other.userAcceptedShare) return false
        if (userSharedBy != other.userSharedBy) return false
        if (isEverShared != other.isEverShared) return false
        if (isListedForResell != other.isListedForResell) return false
        if (dateRange != other.dateRange) return false
        if (type != other.type) return false
        if (listingId != other.listingId) return false
        if (listingHash != other.listingHash) return false
        if (availableAt != other.availableAt) return false
        if (downloadUrl != other.downloadUrl) return false
        if (transferUrl != other.transferUrl) return false
        if (transferUrlClicked != other.transferUrlClicked) return false
        if (purchaserName != other.purchaserName) return false
        if (isRepersonalizationAllowed != other.isRepersonalizationAllowed) return false
        if (isTalriTro != other.isTalriTro) return false
        if (personalizedName != other.personalizedName) return false
        if (fileName != other.fileName) return false
        if (previewFileName != other.previewFileName) return false

        // Reached only when all 35 properties match.
        return true
    }

    // Null values hash to 0; booleans hash to 1 or 0
    override fun hashCode(): Int {
        // ticketId is non-null, so it seeds the result directly; each later step multiplies by 31
        // and adds the next value's hash, letting Int overflow wrap. Example: a ticketId hash of 7
        // and a null eventType give 31 * 7 + 0 = 217 after the second step.
        var result = ticketId.hashCode()
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (ownedStatus?.hashCode() ?: 0)
        result = 31 * result + (if (isSecureSwapped) 1 else 0)
        result = 31 * result + (seating?.hashCode() ?: 0)
        result = 31 * result + (ticketPrice?.hashCode() ?: 0)
        result = 31 * result + (sellerName?.hashCode() ?: 0)
        result = 31 * result + (sellerAvatarUrl?.hashCode() ?: 0)
        result = 31 * result + (purchasedAt?.hashCode() ?: 0)
        result = 31 * result + (if (canShare) 1 else 0)
        result = 31 * result + (if (canResell) 1 else 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (barcodeType?.hashCode() ?: 0)
        result = 31 * result + (barcodeValue?.hashCode() ?: 0)
        result = 31 * result + (if (hasAttachment) 1 else 0)
        // displayTicket is a nullable Boolean, so a non-null value goes through Boolean.hashCode,
        // giving 1231 for true and 1237 for false rather than the 1 or 0 used for the non-null
        // flags.
        result = 31 * result + (displayTicket?.hashCode() ?: 0)
        // status is non-null, so it is hashed directly. An enum's hashCode is its identity
        // hash, so the result varies between processes and should not be persisted.
        result = 31 * result + status.hashCode()
        result = 31 * result + (userAcceptedShare?.hashCode() ?: 0)
        result = 31 * result + (userSharedBy?.hashCode() ?: 0)
        result = 31 * result + (if (isEverShared) 1 else 0)
        result = 31 * result + (if (isListedForResell) 1 else 0)
        result = 31 * result + (dateRange?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (listingId?.hashCode() ?: 0)
        result = 31 * result + (listingHash?.hashCode() ?: 0)
        result = 31 * result + (availableAt?.hashCode() ?: 0)
        result = 31 * result + (downloadUrl?.hashCode() ?: 0)
        result = 31 * result + (transferUrl?.hashCode() ?: 0)
        // Like displayTicket, a non-null transferUrlClicked contributes 1231 or 1237.
        result = 31 * result + (transferUrlClicked?.hashCode() ?: 0)
        result = 31 * result + (purchaserName?.hashCode() ?: 0)
        result = 31 * result + (if (isRepersonalizationAllowed) 1 else 0)
        result = 31 * result + (if (isTalriTro) 1 else 0)
        result = 31 * result + (personalizedName?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (previewFileName?.hashCode() ?: 0)
        // Every property compared in equals is mixed in above, so equal tickets always produce
        // equal hashes.
        return result
    }

    /**
     * This string lists
     * every field, in the same order as equals.
     */
    override fun toString(): String =
        "OwnedTicket(id=$ticketId, eventType=$eventType, ownedStatus=$ownedStatus, " +
            "isSecureSwapped=$isSecureSwapped, seating=$seating, ticketPrice=$ticketPrice, " +
            "sellerName=$sellerName, sellerAvatarUrl=$sellerAvatarUrl, purchasedAt=$purchasedAt, " +
            "canShare=$canShare, canResell=$canResell, label=$label, barcodeType=$barcodeType, " +
            "barcodeValue=$barcodeValue, hasAttachment=$hasAttachment, displayTicket=$displayTicket, " +
            "status=$status, userAcceptedShare=$userAcceptedShare, userSharedBy=$userSharedBy, " +
            "isEverShared=$isEverShared, isListedForResell=$isListedForResell, dateRange=$dateRange, " +
            "type=$type, listingId=$listingId, listingHash=$listingHash, availableAt=$availableAt, " +
            "downloadUrl=$downloadUrl, transferUrl=$transferUrl, transferUrlClicked=$transferUrlClicked, " +
            "purchaserName=$purchaserName, isRepersonalizationAllowed=$isRepersonalizationAllowed, " +
            "isTalriTro=$isTalriTro, personalizedName=$personalizedName, fileName=$fileName, " +
            "previewFileName=$previewFileName)"

    /**
     * Every ticket carries one of these through the non-null status property; the values separate
     * a ticket never shared from one shared with or without acceptance.
     */
    enum class SharingStatus {
        SharedAndAccepted,
        SharedButNotAccepted,
        Unshared,
    }

    /**
     * Keep stops code shrinking from removing or renaming this enum, so its constant names stay as
     * written; it is the only nested enum marked this way.
     */
    @Keep
    enum class TicketType {
        Listing,
        Organizer,
        Shared,
        Imported,
    }

    /**
     * BarcodeAndPdf is one value for the combined case rather than two flags, so code checking for
     * a barcode has to handle both Barcode and BarcodeAndPdf.
     */
    enum class Label {
        Barcode,
        Pdf,
        External,
        BarcodeAndPdf,
    }

    /**
     * Constant names follow the common barcode symbology names in upper case; barcodeType holds
     * one of them alongside the raw barcodeValue string.
     */
    enum class BarcodeType {
        AZTEC,
        CODABAR,
        CODE_39,
        CODE_93,
        CODE_128,
        DATA_MATRIX,
        EAN_8,
        EAN_13,
        ITF,
        MAXICODE,
        PDF_417,
        QR_CODE,
        UPC_A,
        UPC_E,
    }
}
