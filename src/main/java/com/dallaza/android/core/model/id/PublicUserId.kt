/*
 * Holds a public user identifier string and parcels it as a single string, with a matching creator
 * that reads it back; @Keep stops code shrinking from stripping or renaming the class.
 */
package com.dallaza.android.core.model.id

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PublicUserId(
    val id: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PublicUserId> {
            override fun createFromParcel(parcel: Parcel): PublicUserId {
                return PublicUserId(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PublicUserId?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }
}
