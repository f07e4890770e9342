/*
 * Parcels a user summary: the ID and the public user ID write themselves into the parcel, followed
 * by three nullable name and avatar strings. The creator reads the same five values in the same
 * order through each ID type's CREATOR, so a field added or moved in writeToParcel must be moved
 * the same way in createFromParcel.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.id.PublicUserId

@Keep
data class BasicUserInfo(
    val id: ID,
    val publicUserId: PublicUserId,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatar: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        publicUserId.writeToParcel(dest, flags)
        // Nullable strings are written as they are and read back as null when absent, so no
        // presence flag is needed.
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(avatar)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BasicUserInfo> = BasicUserInfoCreator()
    }

    class BasicUserInfoCreator : Parcelable.Creator<BasicUserInfo> {
        override fun createFromParcel(source: Parcel): BasicUserInfo {
            return BasicUserInfo(
                ID.CREATOR.createFromParcel(source),
                PublicUserId.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<BasicUserInfo?> = arrayOfNulls(size)
    }
}
