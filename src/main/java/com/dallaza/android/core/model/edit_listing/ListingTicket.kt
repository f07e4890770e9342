/*
 * One ticket of a listing, with its status and identifiers and, once bought, its buyer, purchase
 * time and price paid. It is Parcelable so it can move between Android components.
 * ListingTicketCreator must read fields in exactly the order writeToParcel writes them. The status
 * goes as its enum name, the timestamp as a Serializable, and each nested Parcelable comes after
 * an int flag that says whether it is present.
 */
package com.dallaza.android.core.model.edit_listing

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dallaza.android.core.model.Seating
import com.dallaza.android.core.model.event.Money

import java.time.OffsetDateTime

@Keep
data class ListingTicket(
    val id: String,
    val status: TicketStatus,
    val number: String?,
    val barcode: String?,
    val previewUrl: String?,
    val buyer: String? = null,
    val boughtAt: OffsetDateTime? = null,
    val pricePaid: Money? = null,
    val seating: Seating? = null,
    val attachmentsPreviewUrls: List<String> = emptyList()
) : Parcelable {
    enum class TicketStatus {
        AVAILABLE, RESERVED, SOLD, LOCKED, NOT_FOR_SALE
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            // The status is stored by name. On read, valueOf throws for any name that has no
            // matching constant, so renaming a constant breaks reading data written with the old
            // name.
            writeString(status.name)
            writeString(number)
            writeString(barcode)
            writeString(previewUrl)
            writeString(buyer)
            writeSerializable(boughtAt)
            // Flag 0 means absent, and 1 means a Money follows. The reader checks this flag before
            // calling Money.CREATOR, which keeps the later fields aligned.
            if (pricePaid == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pricePaid.writeToParcel(parcel, flags)
            }
            // Same presence-flag scheme as pricePaid, so that a null seating writes nothing but
            // the 0 flag.
            if (seating == null) {
                writeInt(0)
            } else {
                writeInt(1)
                seating.writeToParcel(parcel, flags)
            }
            writeStringList(attachmentsPreviewUrls)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingTicket> = ListingTicketCreator()
    }

    class ListingTicketCreator : Parcelable.Creator<ListingTicket> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = ListingTicket(
            id = parcel.readString() as String,
            status = TicketStatus.valueOf(parcel.readString() as String),
            number = parcel.readString(),
            barcode = parcel.readString(),
            previewUrl = parcel.readString(),
            buyer = parcel.readString(),
            boughtAt = parcel.readSerializable() as OffsetDateTime?,
            pricePaid = if (parcel.readInt() == 0) {
                null
            } else {
                Money.CREATOR.createFromParcel(parcel)
            },
            seating = if (parcel.readInt() == 0) {
                null
            } else {
                Seating.CREATOR.createFromParcel(parcel)
            },
            attachmentsPreviewUrls = parcel.createStringArrayList() as List<String>
        )

        override fun newArray(size: Int) = arrayOfNulls<ListingTicket?>(size)
    }
}
