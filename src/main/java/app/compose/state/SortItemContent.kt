/*
 * Shows the sorting filter in the sheet as a labelled list. Each option becomes a label string
 * through sortingLabel, the current sort's label comes from selectedSortingLabel, and a selected
 * index goes to the item's onSortingSelected.
 */
package app.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.event.EventSortingField

@Composable
fun SortItemContent(
    filtering: FilterItem.SortingFilter
) {
    // Labels are resolved during composition, so they follow the current resources and
    // configuration.
    val items = filtering.options.map { stringResource(sortingLabel(it.field)) }
    val selectedText = stringResource(selectedSortingLabel(filtering.sorting.field))

    SortFilter(
        label = selectedText,
        active = filtering.isActive(),
        items = ArrayList(items),
        onSelectionChanged = { index ->
            filtering.onSortingSelected(index)
        }
    )
}

/**
 * This file-private mapping matches DATE and PRICE rather than the fields matched in FilterSheet's
 * copy; both fall back to the popularity label.
 */
private fun sortingLabel(field: EventSortingField): Int = when (field) {
    EventSortingField.DATE -> R.string.listings_filter_sort_date
    EventSortingField.PRICE -> R.string.listings_filter_sort_price
    else -> R.string.listings_filter_sort_popularity
}

/**
 * Returns raw resource ids rather than R references; any field other than DATE or PRICE gets the
 * third id.
 */
private fun selectedSortingLabel(field: EventSortingField): Int = when (field) {
    EventSortingField.DATE -> 2132019344
    EventSortingField.PRICE -> 2132017688
    else -> 2132019102
}
