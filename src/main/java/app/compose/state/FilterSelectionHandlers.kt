/*
 * Builds selection callbacks for the genre and location filter chips: each first updates the
 * chip's own state, then notifies the optional filter bar callbacks, which are skipped when null.
 */
package app.compose.state

import app.listing2.GenreTag2
import app.search.filter.Location2

internal fun genreSelectionChanged(
    filter: FilterChip.GenreFilter,
    callbacks: FilterBarCallbacks?,
): (Set<GenreTag2>) -> Unit = { newSelectedGenres ->
    filter.onGenresChanged(newSelectedGenres)
    callbacks?.onGenreFilterSelected(newSelectedGenres.toList())
}

internal fun locationSelectionChanged(
    filter: FilterChip.LocationFilter,
    callbacks: FilterBarCallbacks?,
): (Location2) -> Unit = {
    filter.onLocationChanged(it)
    callbacks?.onLocationSelected(it)
}
