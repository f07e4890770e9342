/*
 * Flips whether the user follows one organizer brand, but only after the login guard passes. It
 * marks that brand as in progress, asks the organizer model to toggle it and announces a real
 * change on the followed or unfollowed stream. Finally it stores the returned brand and clears the
 * flag. Entries are matched by equality with the brand passed in.
 */
package app.event.about

import androidx.lifecycle.viewModelScope
import app.analytics.events.ErrorReporter.FlowKind
import app.event.about.AboutViewModel.UiState
import com.dallaza.android.core.model.event.OrganizerBrand
import kotlinx.coroutines.launch

internal fun AboutViewModel.toggleFollowOrganizerBrand(
    uiState: UiState.About,
    organizerBrand: OrganizerBrand
) {
    viewModelScope.launch {
        // Both writes below rebuild the brands from the current state, falling back to this
        // snapshot when the state is no longer About.
        val about = uiState.description
        val brands = uiState.organizerBrandsVisualStates

        // Only a true result continues; otherwise the coroutine ends without touching the state.
        val loggedIn =
            logInGuard.fetch(kind = FlowKind.OrganizerFollow, { true }) { false }

        if (!loggedIn) return@launch

        state.value = UiState.About(
            description = about,
            organizerBrandsVisualStates = ((state.value as? UiState.About)?.organizerBrandsVisualStates ?: brands).map {
                // An entry that no longer equals the passed brand, for example one already
                // replaced by an earlier toggle, is left unmarked.
                if (it.organizerBrand == organizerBrand) {
                    it.copy(
                        toggleFollowInProgress = true
                    )
                } else {
                    it
                }
            }
        )

        val newBrand = organizerModel.toggleFollowUnfollowOrganizerBrand(organizerBrand)

        // Announces only an actual change; for example, if the brand was followed and the result
        // is still followed, neither stream fires, but the flag is still cleared below.
        if (newBrand.isFollowedByUser != organizerBrand.isFollowedByUser) {
            if (newBrand.isFollowedByUser) {
                followedBrands.emit(newBrand)
            } else {
                unfollowedBrands.emit(newBrand)
            }
        }

        // The description comes from the snapshot taken when the toggle started, not from the
        // current state.
        state.value = UiState.About(
            description = about,
            organizerBrandsVisualStates = ((state.value as? UiState.About)?.organizerBrandsVisualStates ?: brands).map {
                // Matched against the original brand rather than newBrand, so the entry marked
                // above is the one replaced.
                if (it.organizerBrand == organizerBrand) {
                    it.copy(
                        organizerBrand = newBrand,
                        toggleFollowInProgress = false
                    )
                } else {
                    it
                }
            }
        )
    }
}
