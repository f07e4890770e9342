/*
 * Builds the body of an onboarding step as a lazy list builder. It adds a single item holding a
 * wrapping row of toggle chips, one per genre, spaced 16 dp apart in both directions.
 */
package app.onboarding2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import chips.Chip
import chips.ChipState
import chips.ChipType
import app.search.filter.SimplifiedGenreTag

/**
 * GenrePickerStep passes its saving flag as isSelected. While that flag is true, chip taps do
 * nothing.
 */
internal class OnboardingStepContent(
    private val genres: List<SimplifiedGenreTag>,
    private val onToggle: (SimplifiedGenreTag) -> Unit,
    private val isSelected: Boolean,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            FlowRow(
                modifier = Modifier.fillMaxWidth(1f).padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                for (genre in genres) {
                    // The label is the genre name capitalised for the current locale. The chip is
                    // active when the genre's isSelected is true. Taps reach onToggle only while
                    // the class's isSelected flag is false.
                    Chip(
                        null,
                        genre.name.capitalize(Locale.current),
                        if (genre.isSelected) ChipState.ACTIVE else ChipState.INACTIVE,
                        ChipType.TOGGLE,
                        { if (!isSelected) onToggle(genre) },
                    )
                }
            }
        }
    }
}
