/*
 * Event summary model that flattens its fields into a Parcel in writeToParcel and rebuilds them in
 * TallaLorInfoCreator. Both sides walk the fields in the same fixed order, so adding, removing or
 * reordering a field must be done in both places at once. Nullable parcelable and enum fields are
 * guarded by an int flag, 0 for null and 1 for present. Nullable strings and dates rely on Parcel
 * handling null directly.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.eventtickets.RsvpStatus

import com.dallaza.android.core.model.AvatarsSummary
import com.dallaza.android.core.model.Country
import com.dallaza.android.core.model.id.ID

import java.time.OffsetDateTime

@Keep
data class TallaLorInfo(
    val id: ID,
    val name: String,
    val imageUrl: String?,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
    val isStartTimeUnknown: Boolean,
    val hasOngoingEventType: Boolean,
    val country: Country?,
    val venue: Venue?,
    val availableEntranceTicketsCount: Int,
    val favoriteSummary: AvatarsSummary?,
    val rsvpStatus: RsvpStatus?,
    val isOrganizerResale: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id writes itself first, and the creator reads it back through ID.CREATOR before
        // anything else.
        id.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(imageUrl)
        // Dates go through Java serialization because OffsetDateTime is Serializable;
        // readSerializable returns null for a null endDate.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        // Booleans are stored as ints, and the reader treats any non-zero value as true.
        dest.writeInt(if (isStartTimeUnknown) 1 else 0)
        dest.writeInt(if (hasOngoingEventType) 1 else 0)
        // Example: a null country writes only 0, so the reader sees 0 and moves straight on to the
        // venue flag.
        if (country == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            country.writeToParcel(dest, flags)
        }
        if (venue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            venue.writeToParcel(dest, flags)
        }
        dest.writeInt(availableEntranceTicketsCount)
        if (favoriteSummary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            favoriteSummary.writeToParcel(dest, flags)
        }
        if (rsvpStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // RsvpStatus is written by name and restored with valueOf, which throws if the name is
            // not a constant.
            dest.writeString(rsvpStatus.name)
        }
        dest.writeInt(if (isOrganizerResale) 1 else 0)
    }

    class TallaLorInfoCreator : Parcelable.Creator<TallaLorInfo> {
        override fun createFromParcel(parcel: Parcel): TallaLorInfo = TallaLorInfo(
            id = ID.CREATOR.createFromParcel(parcel),
            name = parcel.readString()!!,
            imageUrl = parcel.readString(),
            startDate = parcel.readSerializable() as OffsetDateTime,
            endDate = parcel.readSerializable() as OffsetDateTime?,
            isStartTimeUnknown = parcel.readInt() != 0,
            hasOngoingEventType = parcel.readInt() != 0,
            country = if (parcel.readInt() != 0) Country.CREATOR.createFromParcel(parcel) else null,
            venue = if (parcel.readInt() != 0) Venue.CREATOR.createFromParcel(parcel) else null,
            availableEntranceTicketsCount = parcel.readInt(),
            favoriteSummary = if (parcel.readInt() != 0) AvatarsSummary.CREATOR.createFromParcel(parcel) else null,
            rsvpStatus = if (parcel.readInt() != 0) RsvpStatus.valueOf(parcel.readString()!!) else null,
            isOrganizerResale = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<TallaLorInfo?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TallaLorInfo> = TallaLorInfoCreator()
    }
}
