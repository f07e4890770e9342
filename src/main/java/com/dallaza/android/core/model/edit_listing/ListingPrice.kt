/*
 * Holds a listing's price data (original and selling ticket prices as Money, three integer fee
 * percentages and an optional profit sharing) and converts it to and from an Android Parcel.
 * writeToParcel and ListingPriceCreator.createFromParcel must handle the fields in the same order,
 * because a Parcel carries no field names.
 */
package com.dallaza.android.core.model.edit_listing

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dallaza.android.core.model.ProfitSharing
import com.dallaza.android.core.model.event.Money

@Keep
data class ListingPrice(
    val originalTicketPrice: Money,
    val sellingPricePerTicket: Money,
    val serviceFeeBuyerPercentage: Int,
    val serviceFeeSellerPercentage: Int,
    val transactionFeePercentage: Int,
    val profitSharing: ProfitSharing?
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ListingPrice> = ListingPriceCreator()
    }

    class ListingPriceCreator : Parcelable.Creator<ListingPrice> {

        override fun newArray(size: Int): Array<ListingPrice?> = arrayOfNulls(size)

        /**
         * The fields are read in the same order writeToParcel writes them, and the two Money
         * values come first; reordering either side would corrupt every later field.
         */
        override fun createFromParcel(parcel: Parcel): ListingPrice =
            ListingPrice(
                originalTicketPrice = Money.CREATOR.createFromParcel(parcel),
                sellingPricePerTicket = Money.CREATOR.createFromParcel(parcel),
                serviceFeeBuyerPercentage = parcel.readInt(),
                serviceFeeSellerPercentage = parcel.readInt(),
                transactionFeePercentage = parcel.readInt(),
                profitSharing = if (parcel.readInt() != 0) ProfitSharing.CREATOR.createFromParcel(parcel)
                else null
            )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        originalTicketPrice.writeToParcel(out, flags)
        sellingPricePerTicket.writeToParcel(out, flags)
        out.writeInt(serviceFeeBuyerPercentage)
        out.writeInt(serviceFeeSellerPercentage)
        out.writeInt(transactionFeePercentage)
        // A leading int marks whether profitSharing is present: 0 means null, 1 is followed by its
        // data. The reader treats any non-zero value as present.
        if (profitSharing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            profitSharing.writeToParcel(out, flags)
        }
    }
}
