/*
 * Holds a url and path string pair and parcels it as two strings in that order. createFromParcel
 * reads them back in the same order and asserts both are non-null, matching the non-null
 * properties.
 */
package app.listing2

import android.os.Parcel
import android.os.Parcelable

data class TagUrl(
    val url: String,
    val path: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TagUrl> {
            // The first read fills url and the second fills path, mirroring writeToParcel.
            override fun createFromParcel(parcel: Parcel) = TagUrl(
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<TagUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
