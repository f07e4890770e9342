/*
 * Groups closed-loop tickets under an optional event type name, price and extra information, and
 * flattens the whole group into a Parcel. writeToParcel and createFromParcel must keep the same
 * field order: name, a presence flag and the Money body, information, then the ticket count and
 * each ticket inline.
 */
package com.dallaza.android.core.model.tickets.closed_loop

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dallaza.android.core.model.event.Money

@Keep
data class ClosedLoopTicketGroup(
    val eventTypeName: String?,
    val price: Money?,
    val additionalTicketInformation: String?,
    val tickets: List<ClosedLoopTicket>
) : Parcelable {
    @Suppress("MemberVisibilityCanBePrivate")
    class TicketGroupParcelCreator : Parcelable.Creator<ClosedLoopTicketGroup> {
        override fun createFromParcel(source: Parcel): ClosedLoopTicketGroup {
            val eventTypeName = source.readString()
            // The flag written by writeToParcel says whether a Money body follows, so a null price
            // takes up one int only.
            val price = if (source.readInt() == 0) null else Money.CREATOR.createFromParcel(source)
            val additionalTicketInformation = source.readString()
            // The list is written as its size followed by each ticket
            val size = source.readInt()
            val tickets = ArrayList<ClosedLoopTicket>(size)
            for (i in 0 until size) {
                // Tickets are read through ClosedLoopTicket's creator directly, with no class name
                // in the parcel; for two tickets the stream holds 2 followed by four strings.
                tickets.add(ClosedLoopTicket.CREATOR.createFromParcel(source))
            }
            return ClosedLoopTicketGroup(
                eventTypeName,
                price,
                additionalTicketInformation,
                tickets
            )
        }

        override fun newArray(size: Int): Array<ClosedLoopTicketGroup?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventTypeName)
        price.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Money writes its body inline, which Money.CREATOR reads back on the other side.
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(additionalTicketInformation)
        dest.writeInt(tickets.size)
        for (ticket in tickets) {
            ticket.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClosedLoopTicketGroup> = TicketGroupParcelCreator()
    }
}
