package com.dallaza.android.core.model.sell

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.event.Money

/**
 * Keeps the class from being removed or renamed when the code is shrunk.
 */
@Keep
data class Draft(
    val sellingPrice: Money?,
    val tickets: List<DraftTicket>,
    val event: DraftEvent?,
) : Parcelable {
    enum class FileType {
        PDF,
        CLOSED_LOOP,
        EMAIL,
        IMAGE,
        TICKET_TRANSFER,
    }


    /**
     * Kotlin emits a static CREATOR field for a companion object with this name, and Parcel looks
     * that field up by name when unmarshalling, so the companion must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<Draft> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                // Fields are read in exactly the order writeToParcel writes them: selling-price
                // flag and value, ticket count and tickets, then event flag and value. Any change
                // must be made on both sides.
                Draft(
                    readInt().takeIf { it != 0 }?.run { Money.CREATOR.createFromParcel(parcel) },
                    readInt().let { size ->
                        ArrayList<DraftTicket>(size).apply {
                            repeat(size) { add(DraftTicket.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    readInt().takeIf { it != 0 }?.run { DraftEvent.CREATOR.createFromParcel(parcel) },
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<Draft>(size)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ): Unit =
        with(parcel) {
            // Inside run the receiver is the Money, so this calls Money's own writeToParcel, not
            // Draft's. The block yields Unit, which is non-null, so the elvis writes 0 only when
            // sellingPrice is null.
            sellingPrice?.run {
                writeInt(1)
                writeToParcel(parcel, flags)
            } ?: writeInt(0)
            // The count goes first so the reader knows how many records follow. For example, two
            // tickets write 2 and then two ticket records, while an empty list writes only 0.
            writeInt(tickets.size)
            tickets.forEach { it.writeToParcel(parcel, flags) }
            event?.run {
                writeInt(1)
                writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }

    override fun describeContents() = 0
}
