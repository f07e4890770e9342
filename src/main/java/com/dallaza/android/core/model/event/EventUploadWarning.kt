/*
 * Holds a warning message and where it is shown, both optional, and copies them through a Parcel
 * by hand. The message string goes first, then an int that is 1 only when a position follows as
 * its enum name.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class EventUploadWarning(
    val message: String?,
    val position: UploadWarningPosition?
) : Parcelable {

    enum class UploadWarningPosition {
        UPLOAD,
        ADDITIONAL_INFO,
        UNKNOWN
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(message)
            // The reader branches on this int. With position ADDITIONAL_INFO the parcel holds the
            // message, 1 and "ADDITIONAL_INFO"; with a null position it holds just the message and
            // 0.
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
        val CREATOR = object : Parcelable.Creator<EventUploadWarning> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                EventUploadWarning(
                    message = readString(),
                    position = if (readInt() == 0) null else UploadWarningPosition.valueOf(readString()!!)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<EventUploadWarning>(size)
        }
    }
}
