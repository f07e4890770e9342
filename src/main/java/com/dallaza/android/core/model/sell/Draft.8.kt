/*
 * Holds a draft of tickets being sold, with prices, tickets, files, event data, a price suggestion
 * and an owner, and can be written to and rebuilt from an Android Parcel. Each writeToParcel
 * writes its fields in a fixed order, and the matching CREATOR.createFromParcel reads them back in
 * that same order. Nested types write themselves into the same parcel at their place in the
 * parent's sequence, so a Draft's bytes contain every DraftTicket's full layout in turn. A
 * nullable value gets a leading 0/1 int, a list gets its size before its elements, and an enum is
 * stored by its name and restored with valueOf. The writer and reader of a type must change
 * together, or every later field is read from the wrong position.
 */
package com.dallaza.android.core.model.sell

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.UserDetails
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Money

/**
 * Only id, tickets, files, isVerified and isReady are non-null, and these are written without a
 * presence flag. The private fields event, state and listing are still written and read like the
 * public ones, so they keep their place in the parcel order.
 */
@Keep
class Draft(
    val id: String,
    val originalTicketPrice: Money?,
    val desiredSellingPrice: Money?,
    val desiredSellingPriceUSD: Money?,
    val originalTicketPriceSource: OriginalTicketPriceSource?,
    val name: String?,
    val isLocked: Boolean?,
    val currency: String?,
    val tickets: List<DraftTicket>,
    private val event: DraftEvent?,
    val eventType: DraftEventType?,
    val dateRange: DateRange?,
    val files: List<DraftFile>,
    private val state: DraftState?,
    val isVerified: Boolean,
    val isReady: Boolean,
    val suggestion: SellingPriceSuggestion?,
    val owner: UserDetails?,
    private val listing: Listing?,
    val isPaid: Boolean?,
    val createdAt: String?,
    val updatedAt: String?,
    val fileType: DraftFileType?
) : Parcelable {

    /**
     * Parcel order is id, status name, name, note, flagged categoryId, flagged quantity,
     * resellKey, isResold, flagged kind, flagged availability, then the flagged barcode, seating,
     * error and file-error values. id, status and resellKey are non-null and are read back with
     * !!.
     */
    @Keep
    class DraftTicket(
        val id: String,
        val status: DraftTicketStatus,
        val name: String?,
        val note: String?,
        val categoryId: Int?,
        val quantity: Int?,
        val resellKey: String,
        val isResold: Boolean,
        val kind: DraftTicketKind?,
        val isTicketAvailable: Boolean?,
        val barcodes: List<DraftBarcode>?,
        private val seating: DraftTicketSeating?,
        /** All errors for this ticket. */
        private val error: List<DraftTicketError>?,
        private val fileErrors: List<DraftFile.DraftFileError>?
    ) : Parcelable {

        /**
         * All four fields are nullable strings, and writeString records null itself, so no
         * presence flag is needed here.
         */
        @Keep
        data class DraftTicketSeating(
            val entrance: String?,
            val section: String?,
            val row: String?,
            val seat: String?
        ) : Parcelable {

            /**
             * Returns 0, so this object's own layout declares no special contents such as file
             * descriptors.
             */
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(entrance)
                parcel.writeString(section)
                parcel.writeString(row)
                parcel.writeString(seat)
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that Android's
             * Parcelable lookup expects. The reader takes entrance, section, row and seat in the
             * same order they were written.
             */
            companion object CREATOR : Parcelable.Creator<DraftTicketSeating> {
                override fun createFromParcel(parcel: Parcel) =
                    DraftTicketSeating(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                /**
                 * Returns an array of the requested length, filled with nulls.
                 */
                override fun newArray(size: Int): Array<DraftTicketSeating?> = arrayOfNulls(size)
            }
        }

        /**
         * The status is written by name and restored with valueOf, which throws
         * IllegalArgumentException for a name not declared here. Renaming or removing a constant
         * breaks reading any parcel that carries the old name, and the same holds for every enum
         * in this file.
         */
        enum class DraftTicketStatus {
            PROCESSING,
            COMPLETED,
            UNKNOWN
        }

        enum class DraftTicketKind {
            ENTRANCE,
            ATTACHMENT,
            UNKNOWN
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(status.name)
            parcel.writeString(name)
            parcel.writeString(note)
            // A nullable Int is written as a flag, then the value. For example, quantity 3 writes
            // 1 then 3, while null writes only 0.
            if (categoryId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(categoryId)
            }
            if (quantity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(quantity)
            }
            parcel.writeString(resellKey)
            // isResold is non-null, so it takes a single int, 1 or 0, with no flag.
            parcel.writeInt(if (isResold) 1 else 0)
            if (kind == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(kind.name)
            }
            // A nullable Boolean has three encodings: null is 0, false is 1 then 0, and true is 1
            // then 1.
            if (isTicketAvailable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isTicketAvailable) 1 else 0)
            }
            // A nullable list writes a flag, then its size, then each element's own layout. An
            // empty list writes 1 then 0, which the reader keeps apart from null.
            if (barcodes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(barcodes.size)
                for (barcode in barcodes) barcode.writeToParcel(parcel, flags)
            }
            if (seating == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                seating.writeToParcel(parcel, flags)
            }
            if (error == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(error.size)
                for (ticketError in error) ticketError.writeToParcel(parcel, flags)
            }
            if (fileErrors == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(fileErrors.size)
                for (fileError in fileErrors) fileError.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<DraftTicket> {
            /**
             * Kotlin evaluates constructor arguments left to right, so the reads occur in
             * parameter order, which matches the write order. In each flagged argument the flag is
             * read before the value.
             */
            override fun createFromParcel(parcel: Parcel): DraftTicket =
                DraftTicket(
                    parcel.readString()!!,
                    DraftTicketStatus.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else DraftTicketKind.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<DraftBarcode>(size).apply {
                            // The size read just before sets both the ArrayList capacity and how
                            // many barcode layouts are consumed from the same parcel.
                            repeat(size) { add(DraftBarcode.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    if (parcel.readInt() == 0) null else DraftTicketSeating.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<DraftTicketError>(size).apply {
                            // This reads the error list the same way: one DraftTicketError layout
                            // for each counted entry.
                            repeat(size) { add(DraftTicketError.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<DraftFile.DraftFileError>(size).apply {
                            // The file-error list comes last in a ticket, so the next bytes after
                            // it belong to the parent's following field.
                            repeat(size) { add(DraftFile.DraftFileError.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )

            override fun newArray(size: Int): Array<DraftTicket?> = arrayOfNulls(size)
        }

    }

    /**
     * The file type is the last value in a Draft parcel. It is stored by name behind a presence
     * flag.
     */
    enum class DraftFileType {
        PDF,
        CLOSED_LOOP,
        EMAIL,
        IMAGE,
        TICKET_TRANSFER
    }

    /**
     * id is non-null and is read back with !!, which throws NullPointerException if a null was
     * written. hash may be null and needs no flag.
     */
    @Keep
    data class Listing(
        val id: String,
        val hash: String?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(hash)
        }

        companion object CREATOR : Parcelable.Creator<Listing> {
            override fun createFromParcel(parcel: Parcel): Listing =
                Listing(
                    parcel.readString()!!,
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<Listing?> = arrayOfNulls(size)
        }

    }

    /**
     * This enum is written after its presence flag and restored with valueOf from the stored name.
     */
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

    /**
     * Each of the five prices is optional. Every present one is written with a flag and its own
     * Money layout.
     */
    @Keep
    data class SellingPriceSuggestion(
        val minimumSellingPrice: Money?,
        val maximumSellingPrice: Money?,
        val cheapestTicketAvailable: Money?,
        val optimalSellingPrice: Money?,
        val faceValueTicketPrice: Money?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (minimumSellingPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                minimumSellingPrice.writeToParcel(parcel, flags)
            }
            if (maximumSellingPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                maximumSellingPrice.writeToParcel(parcel, flags)
            }
            if (cheapestTicketAvailable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                cheapestTicketAvailable.writeToParcel(parcel, flags)
            }
            if (optimalSellingPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                optimalSellingPrice.writeToParcel(parcel, flags)
            }
            if (faceValueTicketPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                faceValueTicketPrice.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<SellingPriceSuggestion> {
            /**
             * The five reads follow the declared field order. For example, a suggestion with only
             * optimalSellingPrice set is read as 0, 0, 0, 1, the Money bytes, then 0.
             */
            override fun createFromParcel(parcel: Parcel): SellingPriceSuggestion =
                SellingPriceSuggestion(
                    if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<SellingPriceSuggestion?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0

    /**
     * This write order is mirrored read for read by CREATOR.createFromParcel below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (originalTicketPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originalTicketPrice.writeToParcel(parcel, flags)
        }
        if (desiredSellingPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            desiredSellingPrice.writeToParcel(parcel, flags)
        }
        if (desiredSellingPriceUSD == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            desiredSellingPriceUSD.writeToParcel(parcel, flags)
        }
        // The price source is stored as its enum name behind a flag.
        if (originalTicketPriceSource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(originalTicketPriceSource.name)
        }
        // name and currency are nullable strings, and writeString records null itself, so they
        // carry no flag.
        parcel.writeString(name)
        if (isLocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLocked) 1 else 0)
        }
        parcel.writeString(currency)
        // tickets is non-null, so only its size precedes the elements. An empty list writes a
        // single 0.
        parcel.writeInt(tickets.size)
        for (ticket in tickets) ticket.writeToParcel(parcel, flags)
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
        // eventType is written through its own writeToParcel, not by name, unlike the enums
        // declared in this file.
        if (eventType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eventType.writeToParcel(parcel, flags)
        }
        // dateRange goes through Java serialization. writeSerializable records null itself, so no
        // flag is written, and readSerializable hands back a value that the reader casts to
        // DateRange?.
        parcel.writeSerializable(dateRange)
        // files is a non-null list, written as its size followed by each file's layout.
        parcel.writeInt(files.size)
        for (file in files) file.writeToParcel(parcel, flags)
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            state.writeToParcel(parcel, flags)
        }
        // The two non-null booleans are written as 1 or 0 with no flag, and read back with != 0.
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeInt(if (isReady) 1 else 0)
        if (suggestion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            suggestion.writeToParcel(parcel, flags)
        }
        if (owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            owner.writeToParcel(parcel, flags)
        }
        if (listing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            listing.writeToParcel(parcel, flags)
        }
        if (isPaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPaid) 1 else 0)
        }
        // The timestamps are kept as plain nullable strings and are not parsed here.
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        if (fileType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(fileType.name)
        }
    }

    /**
     * The reader's argument order must match writeToParcel field for field. An extra or missing
     * read shifts every later value and usually ends in a wrong cast or a failing valueOf.
     */
    companion object CREATOR : Parcelable.Creator<Draft> {
        // A leading 0/1 int marks whether a nullable value follows in the parcel.
        override fun createFromParcel(parcel: Parcel): Draft =
            Draft(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OriginalTicketPriceSource.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<DraftTicket>(size).apply {
                        // Each ticket consumes its complete layout, including its nested lists,
                        // before the next ticket begins.
                        repeat(size) { add(DraftTicket.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else DraftEvent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DraftEventType.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as DateRange?,
                parcel.readInt().let { size ->
                    ArrayList<DraftFile>(size).apply {
                        // Files are read after dateRange and before the state flag, as they were
                        // written.
                        repeat(size) { add(DraftFile.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else DraftState.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else SellingPriceSuggestion.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Listing.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DraftFileType.valueOf(parcel.readString()!!)
            )

        /**
         * Returns a null-filled array of the requested size for typed Draft arrays.
         */
        override fun newArray(size: Int): Array<Draft?> = arrayOfNulls(size)
    }

}
