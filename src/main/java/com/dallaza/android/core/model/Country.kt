/*
 * Holds a country code and name. Moshi can map it from JSON through a generated adapter, and it
 * travels in a parcel as two strings, code then name.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Country(
    val code: String,
    val name: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    /**
     * String conversion yields the name only, so Country("DE", "Germany") prints as Germany.
     */
    override fun toString(): String = name

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = CountryCreator()
    }

    class CountryCreator : Parcelable.Creator<Country> {
        override fun createFromParcel(source: Parcel): Country =
            Country(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
    }
}
