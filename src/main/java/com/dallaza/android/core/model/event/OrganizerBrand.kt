/*
 * Holds a brand's id, name, optional logo, follower count and colour, and whether the user follows
 * it, and parcels them in a fixed field order.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.id.ID

@Keep
data class OrganizerBrand(
    val id: ID,
    val name: String,
    val logoUrl: String?,
    val followerCount: Int?,
    val isFollowedByUser: Boolean,
    val brandColor: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizerBrand> {
            override fun createFromParcel(parcel: Parcel) =
                OrganizerBrand(
                    id = ID.CREATOR.createFromParcel(parcel),
                    name = parcel.readString()!!,
                    logoUrl = parcel.readString(),
                    followerCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    isFollowedByUser = parcel.readInt() != 0,
                    brandColor = parcel.readString()
                )

            override fun newArray(size: Int): Array<OrganizerBrand?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(logoUrl)
        // For example, 42 is written as 1 then 42, and null as a lone 0, so the reader never
        // consumes a value that was not written.
        when (followerCount) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(followerCount)
            }
        }
        dest.writeInt(if (isFollowedByUser) 1 else 0)
        dest.writeString(brandColor)
    }
}
