/*
 * Carries an optional heading, required text and a list of call-to-action entries. It flattens
 * them into a parcel in a fixed order that its creator reads back the same way.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class Notice(
    val heading: String?,
    val text: String,
    val callToActions: List<CallToAction>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)
        dest.writeString(text)
        // The count goes before the entries so the reader knows how many CallToAction records to
        // read; an empty list writes only a zero.
        dest.writeInt(callToActions.size)
        for (callToAction in callToActions) {
            callToAction.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<Notice> {
            override fun createFromParcel(parcel: Parcel): Notice {
                val heading = parcel.readString()
                val text = parcel.readString()
                val count = parcel.readInt()
                val callToActions = ArrayList<CallToAction>(count)
                repeat(count) {
                    callToActions.add(CallToAction.CREATOR.createFromParcel(parcel))
                }
                // text came from a non-null field, so a null read here throws instead of building
                // a Notice.
                return Notice(heading, text!!, callToActions)
            }

            override fun newArray(size: Int): Array<Notice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
