/*
 * Parcels a warning with a title, a message and an optional call to action.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EventWarning(
    val title: String,
    val message: String,
    val link: CallToAction?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        // An int flag comes before the link: 0 means null and nothing follows, and 1 means the
        // CallToAction's own fields follow. The creator reads the flag first and calls
        // CallToAction.CREATOR only when the flag is not 0, which keeps its reads aligned with
        // what was written.
        if (link == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            link.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<EventWarning> = EventWarningCreator()
    }

    class EventWarningCreator : Parcelable.Creator<EventWarning> {
        override fun createFromParcel(source: Parcel): EventWarning {
            return EventWarning(
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else CallToAction.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<EventWarning?> = arrayOfNulls(size)
    }
}
