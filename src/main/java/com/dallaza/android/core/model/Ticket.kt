/*
 * Holds a ticket's id, optional seating and mutable status, and reports "Ticket" to Locatable as
 * both type name and title. It parcels them as the id record, a presence flag with the optional
 * seating, and then the status name.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.money.util.Locatable
import com.dallaza.android.core.model.id.ID

@Keep
data class Ticket(
    override val id: ID,
    val seating: Seating?,
    var status: TicketStatus,
) : Locatable, Parcelable {

    override val typeName = "Ticket"

    override val title: String = typeName

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.writeToParcel(parcel, flags)
        if (seating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            seating.writeToParcel(parcel, flags)
        }
        // The status is stored by its constant name and restored with valueOf, so renaming a
        // TicketStatus constant makes parcels written before the rename fail to read.
        parcel.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            return Ticket(
                id = ID.CREATOR.createFromParcel(parcel),
                seating = if (parcel.readInt() == 0) null else Seating.CREATOR.createFromParcel(parcel),
                status = TicketStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }
}
