/*
 * Shows genre tags for selection in the sheet. Chosen tags go to the callbacks together with the
 * filter item, and the item's multiple-choice flag is passed through as options.
 */
package app.compose.state

import androidx.compose.runtime.Composable

@Composable
fun GenreItemContent(
    filtering: FilterItem.GenreFilter,
    callbacks: FilterSheetCallbacks
) {
    TicketTypeFilter(
        selected = filtering.genreTags,
        onSelect = { genreTags -> callbacks.onGenreTagsSelected(filtering, genreTags) },
        options = filtering.allowMultipleChoice,
        onDismiss = callbacks::onDismissFilters
    )
}
