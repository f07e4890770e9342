/*
 * Holds the list header composable as a single shared value, so each list build passes the same
 * lambda instead of allocating a new one.
 */
package app.autobuy.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ListItemComposables {
    val itemHeaderCache: @Composable LazyItemScope.() -> Unit = {
        SegmentListItem(
            title = stringResource(R.string.auto_buy_setup_event_list_empty_subtitle)
        )
    }
}
