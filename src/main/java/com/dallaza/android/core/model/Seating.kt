/*
 * Immutable seat location with four optional parts, made Parcelable so it can move between Android
 * components. writeToParcel and SeatingCreator handle the parts in one fixed order (entrance,
 * section, row, seat), so a change to either must be mirrored in the other. asLinkedHashMap lists
 * only the parts that are present, in that same order.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.LinkedHashMap

@Keep
data class Seating(
    val entrance: String?,
    val section: String?,
    val row: String?,
    val seat: String?
) : Parcelable {

    enum class SeatingField {
        Entrance, Section, Row, Seat
    }

    /**
     * Built once, on first access. Null parts are skipped, so a Seating with only row "5" gives
     * the one-entry map {Row=5}.
     */
    val asLinkedHashMap: LinkedHashMap<SeatingField, String> by lazy {
        linkedMapOf<SeatingField, String>().apply {
            entrance?.let { put(SeatingField.Entrance, it) }
            section?.let { put(SeatingField.Section, it) }
            row?.let { put(SeatingField.Row, it) }
            seat?.let { put(SeatingField.Seat, it) }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(entrance)
            writeString(section)
            writeString(row)
            writeString(seat)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Seating> = SeatingCreator()
    }

    class SeatingCreator : Parcelable.Creator<Seating> {
        override fun createFromParcel(parcel: Parcel) = Seating(
            entrance = parcel.readString(),
            section = parcel.readString(),
            row = parcel.readString(),
            seat = parcel.readString()
        )

        override fun newArray(size: Int) = kotlin.arrayOfNulls<Seating?>(size)
    }
}
