/*
 * Shows a load-more button as one lazy-list row, in a loading or enabled state taken from the
 * payouts state captured at construction.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import ui.button.ButtonSemantic
import ui.button.ButtonVariant

class LoadMoreItem(
    private val state: PayoutsViewModel.PayoutsState.Payouts,
    private val onLoadMore: () -> Unit,
) {

    @Composable
    operator fun invoke(
        receiver: LazyItemScope,
    ) {
        with(receiver) {
            // The button shows Loading while loadingMore is true, which loadMorePayouts sets
            // before fetching and clears afterwards; because state is fixed at construction, a new
            // instance is needed to show a change.
            BigButtonWithOptions(
                modifier = Modifier.padding(horizontal = 16.dp),
                semantic = ButtonSemantic.Default,
                state = if (state.loadingMore) ButtonState.Loading else ButtonState.Enabled,
                variant = ButtonVariant.Secondary,
                text = stringResource(R.string.pagination_load_button),
                onClick = onLoadMore,
            )
        }
    }
}
