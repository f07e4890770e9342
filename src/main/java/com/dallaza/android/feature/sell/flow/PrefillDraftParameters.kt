/*
 * Carries two optional IDs through a Parcel: writeToParcel writes eventId and then eventTypeId,
 * and CREATOR reads them back in that same order.
 */
package com.dallaza.android.feature.sell.flow

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.id.ID

@Keep
data class PrefillDraftParameters(
    val eventId: ID?,
    val eventTypeId: ID?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads the first value as eventId, so swapping these two writes would
        // swap the fields on restore.
        dest.writeParcelable(eventId, flags)
        dest.writeParcelable(eventTypeId, flags)
    }

    companion object CREATOR : Parcelable.Creator<PrefillDraftParameters> {
        /**
         * A null ID written above reads back as null here.
         */
        override fun createFromParcel(parcel: Parcel) = PrefillDraftParameters(
            eventId = parcel.readParcelable(PrefillDraftParameters::class.java.classLoader),
            eventTypeId = parcel.readParcelable(PrefillDraftParameters::class.java.classLoader),
        )

        override fun newArray(size: Int) = arrayOfNulls<PrefillDraftParameters>(size)
    }
}
