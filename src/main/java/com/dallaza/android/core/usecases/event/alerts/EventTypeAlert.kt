/*
 * Parcelable state of an alert for one event type, holding the owning event, the type's dates with
 * a nullable end, an on/off flag, an ongoing flag and a nested date window.
 */
package com.dallaza.android.core.usecases.event.alerts

import android.os.Parcelable

import androidx.annotation.Keep

import com.dallaza.android.core.model.id.ID

import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EventTypeAlert(
  val eventId: ID,
  val eventName: String,
  val eventTypeName: String,
  val eventTypeId: ID,
  val eventTypeStartDate: OffsetDateTime,
  val eventTypeEndDate: OffsetDateTime?,
  val isOn: Boolean,
  val options: Options,
  val eventTypeIsOngoing: Boolean,
) : Parcelable {
  /**
   * Both window bounds are nullable, independently of each other.
   */
  @Keep
  @Parcelize
  data class Options(
    val startDate: OffsetDateTime?,
    val endDate: OffsetDateTime?,
  ) : Parcelable
}
