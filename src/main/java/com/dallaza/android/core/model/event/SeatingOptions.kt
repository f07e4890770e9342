/*
 * Holds four boolean flags and parcels each one as an int, in declaration order. CREATOR reads the
 * ints back in the same order, so the two sides must stay aligned field by field.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SeatingOptions(
    val entrance: Boolean,
    val section: Boolean,
    val row: Boolean,
    val seat: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatingOptions> = object : Parcelable.Creator<SeatingOptions> {
            override fun createFromParcel(source: Parcel): SeatingOptions = source.run {
                // Any nonzero int reads back as true. writeToParcel only writes 1 or 0, so for
                // example entrance = true is written as 1 and read back as true.
                SeatingOptions(
                    entrance = readInt() != 0,
                    section = readInt() != 0,
                    row = readInt() != 0,
                    seat = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SeatingOptions?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        writeInt((if (entrance) 1 else 0))
        writeInt((if (section) 1 else 0))
        writeInt((if (row) 1 else 0))
        writeInt((if (seat) 1 else 0))
    }
}
