/*
 * Fixed set of top-level destinations, each a parcelable singleton identified by its route string.
 */
package com.dallaza.android.core.ui.navigation

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Each route is a distinct literal, and a when over this sealed type is exhaustive.
 */
sealed class AppRootScreen(
  val route: String,
) {
  @Parcelize @Keep object Discover : AppRootScreen("discover"), Parcelable

  @Parcelize @Keep object Tickets : AppRootScreen("tickets"), Parcelable

  @Parcelize @Keep object Sell : AppRootScreen("sell"), Parcelable

  @Parcelize @Keep object Account : AppRootScreen("account"), Parcelable
}
