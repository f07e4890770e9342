/*
 * Carries an organizer's resale details as five non-null strings and moves them across Android
 * Parcels. writeToParcel writes the strings in declaration order, and CREATOR reads them back in
 * that same order, so the two must change together. A reordered or added field shifts every later
 * read.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrganizerResale(
    val name: String,
    val description: String,
    val avatarUrl: String,
    val imageUrl: String,
    val termsAndConditionsUrl: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizerResale> = object : Parcelable.Creator<OrganizerResale> {
            override fun createFromParcel(source: Parcel): OrganizerResale = source.run {
                // Each readString()!! throws if it reads a null slot. writeToParcel never writes
                // null for these non-null fields, so this only fails on a parcel laid out
                // differently from writeToParcel.
                OrganizerResale(
                    name = readString()!!,
                    description = readString()!!,
                    avatarUrl = readString()!!,
                    imageUrl = readString()!!,
                    termsAndConditionsUrl = readString()!!
                )
            }

            override fun newArray(size: Int): Array<OrganizerResale?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        writeString(name)
        writeString(description)
        writeString(avatarUrl)
        writeString(imageUrl)
        writeString(termsAndConditionsUrl)
    }
}
