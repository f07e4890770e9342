/*
 * Draws the section title above the suggestions, using a plural string chosen and formatted by the
 * suggestion count, with 8dp of bottom padding.
 */
package app.contacts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection

@Composable
internal fun LazyItemScope.SuggestionsHeaderItem(state: ContactsViewModel.UiState) {
    val padding = Modifier.padding(bottom = 8.dp)
    // After this cast Kotlin smart-casts state, so the next line reads the same list without
    // casting again.
    val size = (state as ContactsViewModel.UiState.Suggestions).suggestions.size
    val suggestionCount = state.suggestions.size
    // The count both picks the plural form and fills the format argument. In English, 1 selects
    // the singular form and 3 the plural form.
    val sectionTitle = pluralStringResource(R.plurals.people_suggestions_count, size, suggestionCount)
    titledSection(modifier = padding, title = sectionTitle)
    return
}
