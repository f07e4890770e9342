/*
 * Draft and its nested DraftEvent write themselves into an Android Parcel and rebuild themselves
 * from one, so a draft and its optional event can be passed between components. Draft writes its
 * id, then a 0/1 presence flag, then hands the parcel to DraftEvent.writeToParcel. Each creator
 * reads values back in exactly the order they were written. Values are stored by position only,
 * with no names or tags, so any change to a writer must be made field for field in its creator.
 */
package com.dallaza.android.core.model.sell

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import category.Category
import com.dallaza.android.core.model.event.EventUploadWarning
import java.time.OffsetDateTime

@Keep data class Draft(
    val id: String,
    val event: DraftEvent?,
) : Parcelable {

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<Draft> = DraftCreator()
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The event's fields follow only when the flag is 1. DraftCreator reads this flag before
        // deciding whether to build a DraftEvent.
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
    }

    @Keep data class DraftEvent(
        val id: String,
        val title: String,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
        val isClosedLoop: Boolean,
        val venueName: String?,
        val cityName: String?,
        val countryName: String?,
        val venueSupportsAttachments: Boolean,
        val uploadWarning: EventUploadWarning?,
        val priceCapPercentage: Int?,
        val eventHasMultipleTypes: Boolean?,
        val category: Category?,
        val soldTicketsCount: Int,
        val availableTicketsCount: Int,
        val imageTicketsAllowed: Boolean,
        val isVerified: Boolean,
        val imageUrl: String?,
    ) : Parcelable {

        companion object {
            @JvmField @Suppress("unused")
            val CREATOR: Parcelable.Creator<DraftEvent> = DraftEventCreator()
        }

        override fun describeContents(): Int =
            0

        // Nullable values are preceded by an int flag: 0 for null, 1 when a value follows.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            // Both dates use Java serialization; a null endDate is written and read back as null
            // by writeSerializable and readSerializable themselves.
            parcel.writeSerializable(startDate)
            parcel.writeSerializable(endDate)
            parcel.writeInt(if (isClosedLoop) 1 else 0)
            // Nullable strings need no presence flag, because writeString records null itself and
            // readString returns it.
            parcel.writeString(venueName)
            parcel.writeString(cityName)
            parcel.writeString(countryName)
            parcel.writeInt(if (venueSupportsAttachments) 1 else 0)
            if (uploadWarning == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                uploadWarning?.writeToParcel(parcel, flags)
            }
            if (priceCapPercentage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(priceCapPercentage)
            }
            if (eventHasMultipleTypes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A nullable Boolean takes up to two ints: false writes 1 then 0, true writes 1
                // then 1, and null writes a single 0.
                parcel.writeInt(if (eventHasMultipleTypes) 1 else 0)
            }
            if (category == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The category is stored by its enum constant name. Reading uses Category.valueOf,
                // which throws IllegalArgumentException if the reading side has no constant with
                // that name.
                parcel.writeString(category.name)
            }
            parcel.writeInt(soldTicketsCount)
            parcel.writeInt(availableTicketsCount)
            parcel.writeInt(if (imageTicketsAllowed) 1 else 0)
            parcel.writeInt(if (isVerified) 1 else 0)
            parcel.writeString(imageUrl)
        }

        class DraftEventCreator : Parcelable.Creator<DraftEvent> {
            /**
             * Each argument consumes the next value in the order writeToParcel wrote it. Reading
             * one value out of order shifts every later field. The `!!` on id and title and the
             * cast on startDate hold because writeToParcel only ever writes non-null values for
             * those fields.
             */
            override fun createFromParcel(parcel: Parcel) = DraftEvent(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                startDate = parcel.readSerializable() as OffsetDateTime,
                endDate = parcel.readSerializable() as OffsetDateTime?,
                isClosedLoop = parcel.readInt() != 0,
                venueName = parcel.readString(),
                cityName = parcel.readString(),
                countryName = parcel.readString(),
                venueSupportsAttachments = parcel.readInt() != 0,
                uploadWarning = if (parcel.readInt() == 0) null else EventUploadWarning.CREATOR.createFromParcel(parcel),
                priceCapPercentage = if (parcel.readInt() == 0) null else parcel.readInt(),
                eventHasMultipleTypes = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                category = if (parcel.readInt() == 0) null else Category.valueOf(parcel.readString()!!),
                soldTicketsCount = parcel.readInt(),
                availableTicketsCount = parcel.readInt(),
                imageTicketsAllowed = parcel.readInt() != 0,
                isVerified = parcel.readInt() != 0,
                imageUrl = parcel.readString(),
            )

            /**
             * Returns a null-filled array of the requested size.
             */
            override fun newArray(size: Int) = arrayOfNulls<DraftEvent>(size)
        }
    }

    class DraftCreator : Parcelable.Creator<Draft> {
        /**
         * The presence flag is read first; when it is 1, DraftEvent's creator continues reading
         * from the same parcel position.
         */
        override fun createFromParcel(parcel: Parcel) = Draft(
            id = parcel.readString()!!,
            event = if (parcel.readInt() == 0) null else DraftEvent.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<Draft>(size)
    }
}
