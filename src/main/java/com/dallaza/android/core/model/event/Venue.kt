/*
 * Holds a venue record that can travel as a Locatable and across Parcels. The parcel layout is:
 * the ID through ID's own parcel code, name, an optional City marked by a 0/1 presence int, image
 * URL, a flag int, the upcoming-event count, an optional GeoInfo marked the same way, then address
 * and zipcode. CREATOR must read exactly the sequence writeToParcel writes, because one mismatch
 * shifts every later read.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.money.util.Locatable

import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.id.ID

@Keep
data class Venue(
    override val id: ID,
    val name: String,
    val city: City?,
    val imageUrl: String?,
    val supportsTicketAttachments: Boolean,
    val upcomingEvents: Int,
    val geoInfo: GeoInfo?,
    val address: String?,
    val zipcode: String?
) : Locatable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Venue> = object : Parcelable.Creator<Venue> {
            override fun createFromParcel(source: Parcel): Venue = source.run {
                Venue(
                    id = ID.CREATOR.createFromParcel(this),
                    name = readString()!!,
                    city = if (0 == readInt()) null else City.CREATOR.createFromParcel(this),
                    imageUrl = readString(),
                    supportsTicketAttachments = readInt() != 0,
                    upcomingEvents = readInt(),
                    geoInfo = if (0 == readInt()) null else GeoInfo.CREATOR.createFromParcel(this),
                    address = readString(),
                    zipcode = readString()
                )
            }

            override fun newArray(size: Int): Array<Venue?> = arrayOfNulls(size)
        }
    }

    /**
     * This value and title are declared in the class body, so they stay out of data-class equals
     * and copy and are not parceled. title always mirrors name.
     */
    override val typeName: String = "Location"
    override val title: String get() = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        id.writeToParcel(this, flags)
        writeString(name)
        if (city == null) {
            writeInt(0)
        } else {
            writeInt(1)
            city.writeToParcel(this, flags)
        }
        writeString(imageUrl)
        writeInt((if (supportsTicketAttachments) 1 else 0))
        writeInt(upcomingEvents)
        if (geoInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            geoInfo.writeToParcel(this, flags)
        }
        writeString(address)
        writeString(zipcode)
    }
}
