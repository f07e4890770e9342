/*
 * Holds a latitude and longitude pair and parcels them as two floats, latitude first.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GeoInfo(
    val latitude: Float,
    val longitude: Float
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoInfo> {
            // Reads latitude then longitude, matching writeToParcel; reversing either side would
            // silently swap the coordinates.
            override fun createFromParcel(parcel: Parcel) = GeoInfo(parcel.readFloat(), parcel.readFloat())
            override fun newArray(size: Int): Array<GeoInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(latitude)
        dest.writeFloat(longitude)
    }
}
