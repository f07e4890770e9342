/*
 * Wraps a single ticket count so it can travel through Android Parcels, writing the int in
 * writeToParcel and reading it back in the creator.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BundledTickets(
    val amount: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
    }

    /**
     * Reads exactly the one int that writeToParcel wrote; CREATOR exposes this creator to the
     * framework.
     */
    class BundledTicketsCreator : Parcelable.Creator<BundledTickets> {
        override fun createFromParcel(parcel: Parcel): BundledTickets = BundledTickets(
            amount = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<BundledTickets?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BundledTickets> = BundledTicketsCreator()
    }
}
