/*
 * Drives the onboarding screen with the activity's tracking sinks. Closing finishes the activity,
 * while continuing marks sell onboarding seen, then opens the launcher's intent with the
 * activity's ids and finishes.
 */
package com.dallaza.android.feature.sell.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.permissions.AppPermissionType
import app.sell.onboarding.DorsaVel

@Composable
internal fun SellOnboardingContent(activity: SellOnboardingActivity) {
    // Both callbacks are remembered per activity, so recomposition reuses the same lambda
    // instances.
    DorsaVel(
        orwell = activity.orwell,
        onClose = remember(activity) {
            { activity.finish() }
        },
        openDorsaVel = remember(activity) {
            {
                // Marked seen first, so the launcher now opens the sell flow itself.
                activity.eventTracker.markSeen(AppPermissionType.Sell)
                activity.startActivity(activity.navigator.createIntent(activity.eventId, activity.eventTypeId))
                activity.finish()
            }
        }
    )
}
