/*
 * Wraps a raw global identifier string so it can be JSON-serialized through a generated Moshi
 * adapter and passed between Android components as a Parcelable that carries only that one string.
 */
package com.dallaza.android.core.model.id

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import idcodec.GlobalIdEncoder.toGlobalId
import idtype.GlobalIdType
import java.util.Base64

@JsonClass(generateAdapter = true)
data class ID(val raw: String) : Parcelable {

    companion object {
        /**
         * Passes the type's value and the local id to toGlobalId and wraps whatever string it
         * returns.
         */
        fun fromLocalId(type: GlobalIdType, localId: String) =
            ID(toGlobalId(type.value, localId))

        @JvmField
        val CREATOR = object : Parcelable.Creator<ID> {
            override fun createFromParcel(parcel: Parcel): ID {
                return ID(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ID?> = arrayOfNulls(size)
        }
    }

    /**
     * extracts the UUID part from the Base64-encoded global ID
     */
    fun extractUUID() =
        String(Base64.getDecoder().decode(raw)).split(":")[1]

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(raw)
    }
}
