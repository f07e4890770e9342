/*
 * Carries an optional warning message and an optional position through a Parcel, written by hand.
 * writeToParcel writes the message, then a 0 or 1 presence int, then the position's constant name
 * only when the int is 1. CREATOR reads the same items in the same order.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class EventTypeUploadWarning(
        val message: String?,
        val position: TypeUploadWarningPosition?
) : Parcelable {
    enum class TypeUploadWarningPosition {
        UPLOAD,
        ADDITIONAL_INFO,
        UNKNOWN
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(message)
            // A null position writes only 0, so no name follows it.
            if (position == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(position.name)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventTypeUploadWarning> {
            // If a stored name matches no constant, valueOf throws IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                EventTypeUploadWarning(
                        message = readString(),
                        position = if (readInt() == 0) null else TypeUploadWarningPosition.valueOf(readString()!!)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<EventTypeUploadWarning>(size)
        }
    }
}
