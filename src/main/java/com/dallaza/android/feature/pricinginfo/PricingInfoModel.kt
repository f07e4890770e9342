/*
 * Holds a title, a list of pricing rows and a bottom caption, and writes them to a Parcel by hand.
 * CREATOR must read the fields back in the same order writeToParcel writes them.
 */
package com.dallaza.android.feature.pricinginfo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PricingInfoModel(
    val title: String,
    val rows: List<PricingInfoScreenRowState>,
    val bottomCaption: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The row count goes first so the reader knows how many rows follow; two rows give the int
        // 2 and then two row records.
        dest.writeInt(rows.size)
        rows.forEach { row -> row.writeToParcel(dest, flags) }
        dest.writeString(bottomCaption)
    }

    companion object CREATOR : Parcelable.Creator<PricingInfoModel> {
        /**
         * If the parcel holds a null string at either read, the non-null assertion throws rather
         * than building a model.
         */
        override fun createFromParcel(parcel: Parcel) = PricingInfoModel(
            title = parcel.readString()!!,
            rows = run {
                val size = parcel.readInt()
                List(size) { PricingInfoScreenRowState.CREATOR.createFromParcel(parcel) }
            },
            bottomCaption = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<PricingInfoModel>(size)
    }
}
