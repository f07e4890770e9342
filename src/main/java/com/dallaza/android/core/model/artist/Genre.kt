/*
 * Carries a genre's id, name and artists across Android Parcels, writing fields in a fixed order
 * that CREATOR reads back in the same order. Artists are flattened inline through Artist's own
 * writeToParcel and rebuilt with Artist.CREATOR, so the two formats must stay in step.
 */
package com.dallaza.android.core.model.artist

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Model representation of a music genre.
 */
@Keep
data class Genre constructor(
        val id: String,
        val name: String,
        val artists: List<Artist> = listOf()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int): Unit = with(dest) {
        writeString(id)
        writeString(name)
        // Size-prefixed list of artists, each written without a null marker
        writeInt(artists.size)
        artists.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Genre> = object : Parcelable.Creator<Genre> {
            override fun createFromParcel(source: Parcel): Genre {
                val id = source.readString()!!
                val name = source.readString()!!
                val size = source.readInt()
                val artists = ArrayList<Artist>(size)
                // Each artist is read back to back with no null marker, matching the write loop; a
                // zero count gives an empty list, and a wrong count would misalign every later
                // read.
                repeat(size) { artists.add(Artist.CREATOR.createFromParcel(source)) }
                return Genre(id, name, artists)
            }

            override fun newArray(size: Int): Array<Genre?> = arrayOfNulls(size)
        }
    }
}
