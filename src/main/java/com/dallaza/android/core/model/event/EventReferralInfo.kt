/*
 * Carries a referrer and a code through Parcels, written and read in that order.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class EventReferralInfo(
    val referrer: String,
    val code: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(referrer)
        dest.writeString(code)
    }

    class EventReferralInfoCreator : Parcelable.Creator<EventReferralInfo> {
        /**
         * Both strings are non-null in the model, so a null read here throws from !! instead of
         * building a half-empty object.
         */
        override fun createFromParcel(parcel: Parcel): EventReferralInfo = EventReferralInfo(
            referrer = parcel.readString()!!,
            code = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<EventReferralInfo?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EventReferralInfo> = EventReferralInfoCreator()
    }
}
