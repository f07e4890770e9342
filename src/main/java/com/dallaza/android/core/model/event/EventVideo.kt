/*
 * Holds a video's URL and thumbnail URL and parcels them as two strings, written and read back in
 * the same order.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EventVideo(
    val url: String,
    val thumbnailUrl: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventVideo> {
            override fun createFromParcel(parcel: Parcel) = EventVideo(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<EventVideo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumbnailUrl)
    }
}
