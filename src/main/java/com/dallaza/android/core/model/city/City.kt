/*
 * Models a city that can be passed between Android components as a Parcelable and used wherever a
 * Locatable is expected, with title taken from name and a fixed type name. writeToParcel and
 * CREATOR.createFromParcel form one format and must stay in step. Both handle id, name, slug,
 * country, imageUrl, latitude, longitude and popular locations in that order, and nullable
 * non-string values carry an int presence flag. create builds a minimal city that has no real id.
 */
package com.dallaza.android.core.model.city

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.Country
import com.dallaza.android.core.model.id.ID
import app.money.util.Locatable
import app.eventtickets.VenueTileInfo2 as VenueTileInfo

/**
 * A city with its optional country, coordinates and popular locations.
 */
@Keep
data class City(
    override val id: ID,
    val name: String,
    val slug: String? = null,
    val country: Country? = null,
    val imageUrl: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val popularLocations: List<VenueTileInfo>? = null
) : Locatable, Parcelable {

    /**
     * Set from name when the object is built; since it is declared in the body, it is not part of
     * equals, hashCode, toString or the copy parameters.
     */
    override val title: String = name

    override val typeName = "City"

    companion object {
        fun create(name: String, country: Country): City {
            // Only name and country are filled; the id is Locatable.emptyId and every other field
            // keeps its null default.
            return City(id = Locatable.emptyId, name = name, country = country)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<City> = object : Parcelable.Creator<City> {

            override fun createFromParcel(source: Parcel): City {
                // Arguments are read by position in exactly the order writeToParcel writes them,
                // so reordering either side corrupts every later field; a null name in the parcel
                // throws here.
                return City(
                    ID.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() != 0) Country.CREATOR.createFromParcel(source) else null,
                    source.readString(),
                    if (source.readInt() != 0) source.readDouble() else null,
                    if (source.readInt() != 0) source.readDouble() else null,
                    if (source.readInt() != 0) {
                        // Size followed by the elements, without per-element null markers
                        val size = source.readInt()
                        // For example the ints 1, 2 followed by two VenueTileInfo records rebuild
                        // a two-element list.
                        val list = ArrayList<VenueTileInfo>(size)
                        repeat(size) { list.add(VenueTileInfo.CREATOR.createFromParcel(source)) }
                        list
                    } else null
                )
            }

            override fun newArray(size: Int): Array<City?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is written first with no presence flag, so the reader always consumes it.
        id.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(slug)
        // A 1 or 0 marker precedes each nullable non-string value so the reader knows whether a
        // value follows; strings need none because writeString encodes null itself.
        if (country != null) {
            dest.writeInt(1)
            country.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(imageUrl)
        if (latitude != null) {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        } else {
            dest.writeInt(0)
        }
        if (longitude != null) {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        } else {
            dest.writeInt(0)
        }
        // A null list writes only 0, while an empty list writes 1 then size 0, so null and empty
        // stay distinct after a round trip.
        if (popularLocations != null) {
            dest.writeInt(1)
            dest.writeInt(popularLocations.size)
            for (location in popularLocations) {
                location.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }
}
