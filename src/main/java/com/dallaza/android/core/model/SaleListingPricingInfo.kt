/*
 * Bundles the listing id and hash, a preferred Currency and a ticket count into a Parcelable. They
 * are written as two strings, the Currency's own record and an int, and read back in that exact
 * order.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @param listingId the listings id
 * @param listingHash the listings hash
 * @param preferredCurrency the currency to use
 * @param ticketsCount the number of tickets
 */
@Keep
data class SaleListingPricingInfo(
    val listingId: String,
    val listingHash: String,
    val preferredCurrency: Currency,
    val ticketsCount: Int,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(listingId)
        dest.writeString(listingHash)
        // Currency writes its own fields inline, so its creator must be called at the matching
        // position when reading.
        preferredCurrency.writeToParcel(dest, flags)
        dest.writeInt(ticketsCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleListingPricingInfo> = object : Parcelable.Creator<SaleListingPricingInfo> {
            override fun createFromParcel(parcel: Parcel): SaleListingPricingInfo {
                return SaleListingPricingInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Currency.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SaleListingPricingInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
