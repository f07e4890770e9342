/*
 * Holds a compact artist summary and handles its own Parcel round trip. writeToParcel writes six
 * fields in a fixed order with no presence flags, and ArtistTileInfoCreator reads them back in
 * that same order. Artist writes each of its similar artists by calling this writer, so a change
 * here also changes Artist's parcel layout.
 */
package com.dallaza.android.core.model.artist

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dallaza.android.core.model.id.ID

@Keep
data class ArtistTileInfo(
    val id: ID,
    val name: String,
    val avatarUrl: String?,
    val numberOfUpcomingEvents: Int,
    val isFollowedByUser: Boolean,
    val followerCount: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * avatarUrl is the only nullable field, and writeString already encodes its null, so no flags
     * are needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        id.writeToParcel(this, flags)
        writeString(name)
        writeString(avatarUrl)
        writeInt(numberOfUpcomingEvents)
        writeInt(if (isFollowedByUser) 1 else 0)
        // followerCount is non-null here and is written bare, unlike Artist's nullable
        // followerCount, which gets a flag first.
        writeInt(followerCount)
    }

    companion object CREATOR : Parcelable.Creator<ArtistTileInfo> {
        private class ArtistTileInfoCreator : Parcelable.Creator<ArtistTileInfo> {
            override fun createFromParcel(parcel: Parcel): ArtistTileInfo = with(parcel) {
                ArtistTileInfo(
                    id = ID.CREATOR.createFromParcel(this),
                    name = readString()!!,
                    avatarUrl = readString(),
                    numberOfUpcomingEvents = readInt(),
                    isFollowedByUser = readInt() != 0,
                    followerCount = readInt(),
                )
            }

            override fun newArray(size: Int): Array<out ArtistTileInfo?> = arrayOfNulls(size)
        }

        /**
         * Each call delegates to a new ArtistTileInfoCreator.
         */
        override fun createFromParcel(parcel: Parcel) = ArtistTileInfoCreator().createFromParcel(parcel)

        override fun newArray(size: Int) = ArtistTileInfoCreator().newArray(size)
    }
}
