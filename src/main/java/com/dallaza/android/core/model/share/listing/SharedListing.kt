/*
 * Describes a listing being shared: event details, price per ticket, tickets on sale, the share
 * link and whether the listing is the user's own. It also converts the listing to and from a
 * Parcel. Each nullable ID is preceded by a 0/1 presence flag, while nullable strings and the date
 * rely on the Parcel's own null handling, and the boolean travels as an int. Reading must mirror
 * this exact write order.
 */
package com.dallaza.android.core.model.share.listing

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

@Keep
data class SharedListing(
    val eventId: ID?,
    val eventName: String,
    val eventTypeId: ID?,
    val eventTypeName: String?,
    val location: String?,
    val eventImage: String?,
    val eventStartDate: OffsetDateTime?,
    val sellingPricePerTicket: Money,
    val ticketsForSale: Int,
    val shareUrl: String,
    val isOwnListing: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SharedListing> {
            override fun createFromParcel(parcel: Parcel): SharedListing {
                return SharedListing(
                    eventId = if (parcel.readInt() == 0) null else ID.CREATOR.createFromParcel(parcel),
                    eventName = parcel.readString()!!,
                    eventTypeId = if (parcel.readInt() == 0) null else ID.CREATOR.createFromParcel(parcel),
                    eventTypeName = parcel.readString(),
                    location = parcel.readString(),
                    eventImage = parcel.readString(),
                    eventStartDate = parcel.readSerializable() as OffsetDateTime?,
                    sellingPricePerTicket = Money.CREATOR.createFromParcel(parcel),
                    ticketsForSale = parcel.readInt(),
                    shareUrl = parcel.readString()!!,
                    isOwnListing = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SharedListing?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ID.CREATOR reads with readString()!! and cannot accept a null, so this flag tells the
        // reader whether to call it at all.
        if (eventId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eventId.writeToParcel(dest, flags)
        }
        dest.writeString(eventName)
        if (eventTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eventTypeId.writeToParcel(dest, flags)
        }
        dest.writeString(eventTypeName)
        dest.writeString(location)
        dest.writeString(eventImage)
        dest.writeSerializable(eventStartDate)
        sellingPricePerTicket.writeToParcel(dest, flags)
        dest.writeInt(ticketsForSale)
        dest.writeString(shareUrl)
        // Written as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(if (isOwnListing) 1 else 0)
    }
}
