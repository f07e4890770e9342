/*
 * Holds a product's id, price, organiser and image, and implements Locatable through id, typeName
 * and title. It parcels its fields in order, with ID and Money writing their own parts.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.id.ID
import app.money.util.Locatable

@Keep
data class OrganizerProduct(
    override val id: ID,
    val price: Money,
    val organiser: String?,
    val image: String?,
) : Parcelable, Locatable {

    /**
     * title repeats this constant rather than any product data, so every OrganizerProduct has the
     * same title.
     */
    override val typeName: String = "OrganizerProduct"

    override val title: String = typeName

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizerProduct> {
            override fun createFromParcel(parcel: Parcel) = OrganizerProduct(
                ID.CREATOR.createFromParcel(parcel),
                Money.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<OrganizerProduct?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order of id, price, organiser and image must match the read order in CREATOR.
        id.writeToParcel(dest, flags)
        price.writeToParcel(dest, flags)
        dest.writeString(organiser)
        dest.writeString(image)
    }
}
