/*
 * Maps the activity's verification trigger to a tracking source and builds the phone verification
 * nav host, with skip, help and code-verified callbacks bound to the activity.
 */
package com.dallaza.android.feature.userdetails.verification.phone

import tracking.PhoneVerificationSource as VerificationSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity.VerificationTrigger as SourceDisplaySurface
import app.injection.PhoneVerificationNavHost

@Composable
fun PhoneVerificationContent(
  state: SourceDisplaySurface,
  showHeader: Boolean,
  activity: PhoneVerificationActivity,
) {
  // Surfaces map to sources in declaration order.
  val source = when (state.ordinal) {
    // Because the match is on ordinal, reordering the trigger's constants changes the source. For
    // example, the fourth constant (ordinal 3) yields NOTIFICATION.
    0 -> VerificationSource.ACCOUNT
    1 -> VerificationSource.BUY
    2 -> VerificationSource.SELL
    3 -> VerificationSource.NOTIFICATION
    4 -> VerificationSource.REGISTRATION
    5 -> VerificationSource.VERIFICATION_FLOW
    6 -> VerificationSource.IMPORT
    7 -> VerificationSource.UNKNOWN
    else -> throw NoWhenBranchMatchedException()
  }
  // Only ListingCreation sets the listing flag, and its source still comes from its ordinal.
  val listing = state == SourceDisplaySurface.ListingCreation
  // Each callback is remembered per activity, so it keeps its identity across recompositions.
  val onSkip = remember(activity) { PhoneSkipFunction(activity) }
  val onGetHelp = remember(activity) { PhoneGetHelpFunction(activity) }
  val onCodeVerified = remember(activity) { PhoneCodeVerifiedFunction(activity) }
  PhoneVerificationNavHost(
      source,
      showHeader,
      listing,
      onSkip,
      onGetHelp,
      onCodeVerified,
  )
}
