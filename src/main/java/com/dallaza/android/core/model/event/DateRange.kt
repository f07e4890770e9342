/*
 * Start time and optional end time, made Serializable rather than Parcelable.
 */
package com.dallaza.android.core.model.event

import androidx.annotation.Keep

import java.io.Serializable
import java.time.OffsetDateTime

@Keep
data class DateRange(
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
) : Serializable
