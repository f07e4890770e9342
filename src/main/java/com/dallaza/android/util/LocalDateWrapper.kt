/*
 * Lets a LocalDate travel in a Parcel by writing it as a Serializable; CREATOR reads it back with
 * readSerializable and casts the result to LocalDate.
 */
package com.dallaza.android.util

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.LocalDate

/**
 * [Parcelable] wrapper around a [LocalDate]. Serialization is done with
 * [Parcel.writeSerializable].
 */
@Keep
data class LocalDateWrapper(val date: LocalDate) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(date)

    class LocalDateCreator : Parcelable.Creator<LocalDateWrapper> {
        override fun createFromParcel(parcel: Parcel): LocalDateWrapper {
            // A null or non-LocalDate value in the parcel makes this cast throw.
            return LocalDateWrapper(parcel.readSerializable() as LocalDate)
        }

        override fun newArray(size: Int): Array<LocalDateWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalDateWrapper> = LocalDateCreator()
    }
}
