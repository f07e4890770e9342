/*
 * Parcels a coordinate pair as two doubles, lat then lng.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LatLng(
    val lat: Double,
    val lng: Double
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<LatLng> = LatLngCreator()
    }

    class LatLngCreator : Parcelable.Creator<LatLng> {
        /**
         * Kotlin evaluates arguments left to right, so the first readDouble fills lat and the
         * second fills lng, matching the write order. Swapping them would transpose the point.
         */
        override fun createFromParcel(source: Parcel): LatLng =
            LatLng(source.readDouble(), source.readDouble())

        override fun newArray(size: Int): Array<LatLng?> = arrayOfNulls(size)
    }
}
