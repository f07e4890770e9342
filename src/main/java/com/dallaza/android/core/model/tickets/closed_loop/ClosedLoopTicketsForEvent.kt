/*
 * Bundles an optional event description with its ticket groups and flattens both into a Parcel,
 * nesting each group's and each ticket's own parcel layout inside. The read side mirrors the write
 * side field for field, so adding or reordering a property must change both.
 */
package com.dallaza.android.core.model.tickets.closed_loop

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dallaza.android.core.model.event.TallaLorInfo

@Keep
data class ClosedLoopTicketsForEvent(
    val event: TallaLorInfo?,
    val groupsOfTickets: List<ClosedLoopTicketGroup>
) : Parcelable {
    @Suppress("MemberVisibilityCanBePrivate")
    class TicketsForEventParcelCreator : Parcelable.Creator<ClosedLoopTicketsForEvent> {
        override fun createFromParcel(source: Parcel): ClosedLoopTicketsForEvent {
            // 0 means no event. Otherwise the TallaLorInfo body follows inline.
            val event = if (source.readInt() == 0) null else TallaLorInfo.CREATOR.createFromParcel(source)
            // The list is written as its size followed by each group
            val size = source.readInt()
            val groupsOfTickets = ArrayList<ClosedLoopTicketGroup>(size)
            for (i in 0 until size) {
                // Each group consumes its own fields in sequence, so a mismatch in any nested
                // layout shifts every later read.
                groupsOfTickets.add(ClosedLoopTicketGroup.CREATOR.createFromParcel(source))
            }
            return ClosedLoopTicketsForEvent(
                event,
                groupsOfTickets
            )
        }

        override fun newArray(size: Int): Array<ClosedLoopTicketsForEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the layout createFromParcel expects: a 0 or 1 flag, the event body only when the flag
     * is 1, then the group count and each group inline.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        event.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(groupsOfTickets.size)
        for (group in groupsOfTickets) {
            group.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClosedLoopTicketsForEvent> = TicketsForEventParcelCreator()
    }
}
