/*
 * Suspends to call the list state's f with the given index and 0.
 */
package app.faq

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToItem(
    listState: LazyListState,
    index: Int,
) = run {
    listState.f(index, 0)
}
