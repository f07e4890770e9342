/*
 * Describes one pricing row with up to four optional texts, each a string plus a bold flag, and
 * flattens it to a Parcel by hand. writeToParcel and CREATOR.createFromParcel must stay mirror
 * images: fields go out and come back in the fixed order title, subtitle, disclaimer, endCaption,
 * and each Text writes its string before its flag. Changing the order or adding a field on one
 * side only misreads every value after it.
 */
package com.dallaza.android.feature.pricinginfo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PricingInfoScreenRowState(
    val title: Text?,
    val subtitle: Text?,
    val disclaimer: Text?,
    val endCaption: Text?
) : Parcelable {
    override fun describeContents() = 0

    // Each optional text is preceded by a 0/1 flag telling whether it is present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present title writes 1, its string, then its bold int. A row with only a title
            // therefore writes 1, string, int, 0, 0, 0.
            title.writeToParcel(dest, flags)
        }

        if (subtitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subtitle.writeToParcel(dest, flags)
        }

        if (disclaimer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            disclaimer.writeToParcel(dest, flags)
        }

        if (endCaption == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            endCaption.writeToParcel(dest, flags)
        }
    }

    @Keep
    data class Text(val value: String, val bold: Boolean = false) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
            // Bold is stored as 1 or 0; the reader takes any nonzero int as true.
            dest.writeInt(if (bold) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Text> {
            override fun createFromParcel(parcel: Parcel) = Text(
                value = parcel.readString()!!,
                bold = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Text>(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<PricingInfoScreenRowState> {
        override fun createFromParcel(parcel: Parcel) = PricingInfoScreenRowState(
            title = if (parcel.readInt() == 0) {
                null
            } else {
                Text.CREATOR.createFromParcel(parcel)
            },
            subtitle = if (parcel.readInt() == 0) {
                null
            } else {
                Text.CREATOR.createFromParcel(parcel)
            },
            disclaimer = if (parcel.readInt() == 0) {
                null
            } else {
                Text.CREATOR.createFromParcel(parcel)
            },
            endCaption = if (parcel.readInt() == 0) {
                null
            } else {
                Text.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<PricingInfoScreenRowState>(size)
    }
}
