/*
 * Fills a LazyListScope with the edit-details rows for a Loaded state. The description text field
 * row is always added. Date range and time note rows come before it only when showDeleteOption is
 * true.
 */
package editlisting

import androidx.compose.foundation.lazy.LazyListScope

class LazyListBuilder(
    private val state: EditListingDetailsViewModel.UiState.Loaded,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val content: LazyListScope.() -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (state.showDeleteOption) {
            // Fixed keys keep each row's identity stable when the conditional rows appear or
            // disappear.
            scope.item(key = "DATE_RANGE") {
                DateRangeItem(
                    state = state,
                    onEdit = onEdit,
                    onDelete = onDelete,
                )
            }
            scope.item(key = "TIME_NOTE") { TimeNoteItem() }
        }
        scope.item(key = "DESCRIPTION") {
            TextFieldItem(
                state = state,
                content = content,
            )
        }
    }
}
