/*
 * Wraps a single path string so it can travel between Android components as a Parcelable; the
 * parcel holds only that one string.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DallazaPath(
    val path: String
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes only the string, which the creator reads back as the sole field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DallazaPath> {
            // path is non-null, so a null string read throws rather than creating a
            // DallazaPath.
            override fun createFromParcel(parcel: Parcel) = DallazaPath(parcel.readString()!!)

            override fun newArray(size: Int): Array<DallazaPath?> {
                return arrayOfNulls(size)
            }
        }
    }
}
