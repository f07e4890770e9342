/*
 * Holds a ticket provider and an optional tickets URL as a Parcelable. writeToParcel and the
 * creator must keep the same field order: provider name first, then URL.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ClosedLoopInformation(
    val ticketProvider: ClosedLoopTicketProvider,
    val ticketsUrl: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, and createFromParcel turns it back with valueOf, which
        // throws if the name matches no constant.
        dest.writeString(ticketProvider.name)
        dest.writeString(ticketsUrl)
    }

    class ClosedLoopInformationCreator : Parcelable.Creator<ClosedLoopInformation> {
        override fun createFromParcel(parcel: Parcel): ClosedLoopInformation = ClosedLoopInformation(
            ticketProvider = ClosedLoopTicketProvider.valueOf(parcel.readString()!!),
            ticketsUrl = parcel.readString(),
        )

        override fun newArray(size: Int): Array<ClosedLoopInformation?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ClosedLoopInformation> = ClosedLoopInformationCreator()
    }
}
