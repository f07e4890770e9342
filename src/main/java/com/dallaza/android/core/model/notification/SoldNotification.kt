/*
 * Carries the details of a sold listing, including buyer, event, count, payment and an optional
 * sale duration, and flattens them into a Parcel field by field. createFromParcel must read the
 * fields in exactly the order writeToParcel writes them, so adding, removing or reordering a field
 * means changing both methods together.
 */
package com.dallaza.android.core.model.notification

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.event.Money
import java.time.Duration

@Keep
data class SoldNotification(
    val listingId: String,
    val listingHash: String,
    val buyerName: String,
    val buyerAvatar: String?,
    val eventName: String,
    val eventTypeName: String,
    val soldCount: Int,
    val paymentAmount: Money,
    val howFastDidItSell: Duration?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SoldNotification> {
            override fun createFromParcel(parcel: Parcel): SoldNotification {
                // Every string read with !! throws a NullPointerException if the parcel holds null
                // there; only buyerAvatar may come back null.
                return SoldNotification(
                    listingId = parcel.readString()!!,
                    listingHash = parcel.readString()!!,
                    buyerName = parcel.readString()!!,
                    buyerAvatar = parcel.readString(),
                    eventName = parcel.readString()!!,
                    eventTypeName = parcel.readString()!!,
                    soldCount = parcel.readInt(),
                    paymentAmount = Money.CREATOR.createFromParcel(parcel),
                    howFastDidItSell = parcel.readSerializable() as Duration?,
                )
            }

            override fun newArray(size: Int): Array<SoldNotification?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(listingId)
        dest.writeString(listingHash)
        dest.writeString(buyerName)
        dest.writeString(buyerAvatar)
        dest.writeString(eventName)
        dest.writeString(eventTypeName)
        dest.writeInt(soldCount)
        // Money writes its own fields inline with no presence marker, because paymentAmount is
        // never null, and Money.CREATOR reads them back from the same position.
        paymentAmount.writeToParcel(dest, flags)
        dest.writeSerializable(howFastDidItSell)
    }
}
