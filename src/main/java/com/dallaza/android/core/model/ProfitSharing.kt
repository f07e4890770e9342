/*
 * Carries a minimum selling price threshold and an integer percentage between Android components
 * as a Parcelable, with CREATOR rebuilding it through ProfitSharingCreator.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dallaza.android.core.model.event.Money

@Keep
data class ProfitSharing(
    val minimumSellingPriceThreshold: Money,
    val profitSharingPercentage: Int
) : Parcelable {

    class ProfitSharingCreator : Parcelable.Creator<ProfitSharing> {
        /**
         * Reads the fields in the order writeToParcel writes them, the Money first and then the
         * int; reordering either side breaks decoding.
         */
        override fun createFromParcel(parcel: Parcel) = ProfitSharing(
            Money.CREATOR.createFromParcel(parcel),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<ProfitSharing?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        minimumSellingPriceThreshold.writeToParcel(out, flags)
        out.writeInt(profitSharingPercentage)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ProfitSharing> = ProfitSharingCreator()
    }
}
