/*
 * Resets the nudge UI state to Idle, then records in onboardingCache that the follow-artist nudge
 * was shown.
 */
package app.tellezo.follow

import app.tellezo.follow.TelleZoFollowBottomSheetViewModel.NudgeUiState
import app.permission.ObPermissionType

suspend fun TelleZoFollowBottomSheetViewModel.dismissedByUser() {
    mutableUiState.emit(NudgeUiState.Idle)
    onboardingCache.markShown(ObPermissionType.NudgeToFollowArtistOnEventPage)
}
