/*
 * Carries a closed-loop ticket's external ID and name through Android Parcels as two strings, read
 * back by TicketParcelCreator in the same order they are written.
 */
package com.dallaza.android.core.model.tickets.closed_loop

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ClosedLoopTicket(
    val externalId: String,
    val ticketName: String
) : Parcelable {
    @Suppress("MemberVisibilityCanBePrivate")
    class TicketParcelCreator : Parcelable.Creator<ClosedLoopTicket> {
        /**
         * Reads in writeToParcel's order; a null string in the parcel throws here because both
         * properties are non-null.
         */
        override fun createFromParcel(source: Parcel): ClosedLoopTicket {
            return ClosedLoopTicket(
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClosedLoopTicket?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(externalId)
        dest.writeString(ticketName)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClosedLoopTicket> = TicketParcelCreator()
    }
}
