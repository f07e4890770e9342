/*
 * Holds composable lambdas that addEventListContent and addEventItems pass to LazyListScope.item
 * as content: the empty state, two spacers and the loading placeholder. Because they are vals in
 * an object, the same lambda instances are reused on every call instead of being created per list
 * build.
 */
package app.eventlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.status.EmptyState
import app.ui.status.Visual
import app.ui.style.TextStyleKind
import androidx.compose.foundation.layout.Box

object EventListItems {
    /**
     * The body of the empty-state box in emptyListItem.
     */
    val emptyStateItem: @Composable () -> Unit = {
        EmptyState(
            visual = Visual.Icon(R.drawable.frown),
            title = stringResource(R.string.empty_event_response),
        )
    }

    /**
     * Pads emptyStateItem by 16 dp at the sides and 8 dp on top. It is used only when a list that
     * is not fully loading has no events.
     */
    val emptyListItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp),
        ) { emptyStateItem() }
    }

    /**
     * Follows the sort options row, above the first event item.
     */
    val spacingItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Follows the last event card, and is added only when cards were shown.
     */
    val bottomSpacingItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Used as the single item while the whole list loads.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        showLoadingPlaceholder()
    }
}
