/*
 * Reports how many suggestions the given state holds, through trackSocialFollowSuggestionsShown.
 */
package app.contacts

import app.tracking2.TrackingSinks

internal class ContactsSyncProgressContinuation(
    private val tracker: TrackingSinks,
    private val state: ContactsViewModel.UiState
) {
    operator fun invoke() {
        // The state must be Suggestions, otherwise the cast throws.
        tracker.socialFollowAnalytics.trackSocialFollowSuggestionsShown((state as ContactsViewModel.UiState.Suggestions).suggestions.size)
    }
}
