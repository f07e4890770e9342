/*
 * Only nests a kept enum naming the triggers for sharing a listing.
 */
package com.dallaza.android.core.ui.navigation

import androidx.annotation.Keep

interface ShareListingIntentFactory {
  @Keep
  enum class Trigger { DorsaVel, ListingPage, ListingManagement, PushNotification }
}
