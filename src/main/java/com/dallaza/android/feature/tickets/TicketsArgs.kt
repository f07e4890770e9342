/*
 * Parcelable screen arguments holding one flag, isPastEvents, kept from code shrinking by @Keep.
 */
package com.dallaza.android.feature.tickets

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class TicketsArgs(
    val isPastEvents: Boolean
) : Parcelable
