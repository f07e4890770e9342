package com.dallaza.android.core.model.sell

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.event.EventTypeUploadWarning
import com.dallaza.android.core.model.event.SeatingOptions
import java.time.OffsetDateTime

@Keep
data class Draft(
    val id: String,
) : Parcelable {

    @Keep
    data class DraftEventType(
        val id: String,
        val title: String,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
        val seatingOptions: SeatingOptions?,
        val bundleTicketsAmount: Int?,
        val uploadWarning: EventTypeUploadWarning?,
        val isRaffleEnabled: Boolean,
        val isOngoing: Boolean,
        val soldTicketsCount: Int,
        val availableTicketsCount: Int,
    ) : Parcelable {

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<DraftEventType> {
                    // The !! on both strings holds because id and title are non-null when written.
                    override fun createFromParcel(parcel: Parcel) =
                        DraftEventType(
                            id = parcel.readString()!!,
                            title = parcel.readString()!!,
                            startDate = parcel.readSerializable() as OffsetDateTime,
                            endDate = parcel.readSerializable() as OffsetDateTime?,
                            seatingOptions = if (parcel.readInt() == 0) null else SeatingOptions.CREATOR.createFromParcel(parcel),
                            bundleTicketsAmount = if (parcel.readInt() == 0) null else parcel.readInt(),
                            uploadWarning = if (parcel.readInt() != 0) EventTypeUploadWarning.CREATOR.createFromParcel(parcel) else null,
                            isRaffleEnabled = parcel.readInt() != 0,
                            isOngoing = parcel.readInt() != 0,
                            soldTicketsCount = parcel.readInt(),
                            availableTicketsCount = parcel.readInt(),
                        )

                    override fun newArray(size: Int) = arrayOfNulls<DraftEventType>(size)
                }
        }

        /**
         * Field order here is the wire format: createFromParcel reads the same fields in the same
         * order, so any added, removed or moved write needs the matching read change, or every
         * later field is misread.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            // writeSerializable accepts null, so endDate needs no presence int; readSerializable
            // returns null for it.
            parcel.writeSerializable(startDate)
            parcel.writeSerializable(endDate)
            // Each nullable field is written as a presence int (1 present, 0 null) before its
            // value, and the reader checks that int first.
            seatingOptions?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            bundleTicketsAmount?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            uploadWarning?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
            parcel.writeInt(if (isRaffleEnabled) 1 else 0)
            parcel.writeInt(if (isOngoing) 1 else 0)
            parcel.writeInt(soldTicketsCount)
            parcel.writeInt(availableTicketsCount)
        }
    }
}
