/*
 * Pairs a list of avatar strings with a message and parcels them by hand. writeToParcel writes the
 * list and then the message, and the creator reads them back in that same order.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AvatarsSummary(
    val avatars: List<String>,
    val message: String
) : Parcelable {
    /**
     * True only when there is at least one avatar and the message has text besides whitespace. For
     * example, one avatar with message "  " gives false.
     */
    fun exists(): Boolean {
        return avatars.isNotEmpty() && message.trim().isNotEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeStringList(avatars)
            writeString(message)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarsSummary> = AvatarsSummaryCreator()
    }

    class AvatarsSummaryCreator : Parcelable.Creator<AvatarsSummary> {
        override fun createFromParcel(source: Parcel): AvatarsSummary {
            return AvatarsSummary(
                source.createStringArrayList()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AvatarsSummary?> = arrayOfNulls(size)
    }
}
