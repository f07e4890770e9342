/*
 * Wraps one TagUrl and parcels it by delegating to TagUrl's writeToParcel and CREATOR, so each
 * TagAsset in GenreTag's asset list takes up exactly TagUrl's two strings.
 */
package app.listing2

import android.os.Parcel
import android.os.Parcelable

data class TagAsset(
    val url: TagUrl,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        url.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TagAsset> {
            override fun createFromParcel(parcel: Parcel) = TagAsset(
                TagUrl.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<TagAsset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
