/*
 * Fills a LazyListScope with one header item showing the suggestion count, then one row per
 * suggestion. Each row is keyed by its FriendItem id, given a null content type, and drawn by
 * FriendItemContent with the shared snackbar host, tracker, state and invite callback.
 */
package app.contacts

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import app.tracking2.TrackingSinks

internal class LazyColumnContent(
    private val state: ContactsViewModel.UiState,
    private val snackbarHostState: SnackbarHostState,
    private val tracker: TrackingSinks,
    private val onInvite: (String) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val scope = p1
        scope.item {
            SuggestionsHeaderItem(state)
        }

        // Requires a Suggestions state, as the header above does; any other state makes this cast
        // throw.
        val suggestions = (state as ContactsViewModel.UiState.Suggestions).suggestions
        // Passing suggestions.size as the count keeps every index given to the key, content-type
        // and row lambdas inside the list.
        scope.items(
            suggestions.size,
            IndexedItemIdMapper(ItemIdSelector(), suggestions),
            IndexedItemMapper(suggestions, NullSelector),
            { index ->
                FriendItemContent(
                    suggestions,
                    snackbarHostState,
                    tracker,
                    state,
                    onInvite,
                    index
                )
            }
        )
    }
}
