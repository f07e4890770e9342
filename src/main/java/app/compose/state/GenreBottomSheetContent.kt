/*
 * Builds bottom sheet content around the genre selection sheet, seeded with the current selection;
 * confirming forwards the new set and then hides the sheet, while dismissing hides it without
 * forwarding anything.
 */
package app.compose.state

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import genre.GenreSelectionSheet
import app.listing2.GenreTag2

internal fun genreBottomSheetContent(
    selectedGenres: Set<GenreTag2>,
    onGenresSelected: (Set<GenreTag2>) -> Unit,
    enabled: Boolean,
    sheetVisible: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    GenreSelectionSheet(
        selectedGenres = selectedGenres,
        onGenresSelected = {
            onGenresSelected(it)
            sheetVisible.value = false
        },
        enabled = enabled,
        onDismiss = { sheetVisible.value = false },
    )
}
