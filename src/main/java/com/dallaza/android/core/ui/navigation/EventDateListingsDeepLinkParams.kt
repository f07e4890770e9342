/*
 * Parcelable pair of a date and ticket type IDs, so it can be passed in a Bundle.
 */
package com.dallaza.android.core.ui.navigation

import android.os.Parcelable

import androidx.annotation.Keep

import com.dallaza.android.core.model.id.ID

import java.time.LocalDate

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EventDateListingsDeepLinkParams(
  val date: LocalDate,
  val ticketTypeIds: List<ID>,
) : Parcelable
