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
        // The flag lets createFromParcel skip DraftEvent's fields entirely when event is null.
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
    }


    /**
     * Reads the id first, then the event flag, mirroring writeToParcel. A null id fails at !!.
     */
    class DraftCreator : Parcelable.Creator<Draft> {
        override fun createFromParcel(parcel: Parcel) = Draft(
            id = parcel.readString()!!,
            event = if (parcel.readInt() == 0) null else DraftEvent.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<Draft>(size)
    }
}
