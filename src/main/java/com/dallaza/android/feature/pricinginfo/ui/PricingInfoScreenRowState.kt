/*
 * Describes one row of the pricing info screen as four optional text pieces and writes it to a
 * Parcel by hand. Each optional field is preceded by an int presence flag, and each nested Text
 * writes its own string and bold flag. The read order in the constructors must therefore mirror
 * the write order.
 */
package com.dallaza.android.feature.pricinginfo.ui

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PricingInfoScreenRowState(val title: Text?, val subtitle: Text?, val disclaimer: Text?, val endCaption: Text?) : Parcelable {

    /**
     * Reads the fields in the order title, subtitle, disclaimer, endCaption. A flag of 0 yields
     * null without consuming any Text data, and any other value reads one Text.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel)
    )

    /**
     * Example: a bold title "Fee" with the other three fields null writes 1, "Fee", 1, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title?.let { titleText ->
            parcel.writeInt(1)
            titleText.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        subtitle?.let { subtitleText ->
            parcel.writeInt(1)
            subtitleText.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        disclaimer?.let { disclaimerText ->
            parcel.writeInt(1)
            disclaimerText.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        endCaption?.let { endCaptionText ->
            parcel.writeInt(1)
            endCaptionText.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PricingInfoScreenRowState> {
        override fun createFromParcel(parcel: Parcel): PricingInfoScreenRowState {
            return PricingInfoScreenRowState(parcel)
        }

        override fun newArray(size: Int): Array<PricingInfoScreenRowState?> = kotlin.arrayOfNulls(size)
    }

    @Keep
    data class Text(val value: String, val bold: Boolean = false) : Parcelable {
        /**
         * Any nonzero int is read back as bold true. A null string for value makes the non-null
         * assertion throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeInt(if (bold) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Text> {
            override fun createFromParcel(parcel: Parcel): Text = Text(parcel)

            override fun newArray(size: Int): Array<Text?> = kotlin.arrayOfNulls(size)
        }
    }
}
