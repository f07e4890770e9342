/*
 * Renders a category filter for a CategoryFilter item, sending a picked category to the sheet
 * callbacks together with that item, while reset dismisses the filters.
 */
package app.compose.state

import androidx.compose.runtime.Composable

@Composable
fun CategoryItemContent(
    filtering: FilterItem.CategoryFilter,
    callbacks: FilterSheetCallbacks
) {
    val category = filtering.category

    CategoryFilterItem(
        category,
        onCategorySelected = { selectedCategory ->
            callbacks.onCategorySelected(filtering, selectedCategory)
        },
        onReset = callbacks::onDismissFilters
    )
}
