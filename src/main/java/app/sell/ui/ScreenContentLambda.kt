/*
 * A composable help row with a chat icon and a help title; tapping it posts a refresh request to
 * the view model.
 */
package app.sell.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource as getStringResource
import app.eventdetail.TextRow
import app.sell.ui.SellTabViewModel as TicketsForSaleViewModel
import app.ui.leading.Variant
import com.dallaza.android.feature.sell.R

class ScreenContentLambda(
    private val viewModel: TicketsForSaleViewModel
) {
    @Composable
    operator fun invoke() {
        val icon = Variant.Icon(iconId = R.drawable.tsds_ic_chat)
        val title = getStringResource(R.string.sell_tab_empty_state_need_help_with_listing)
        // Keyed on viewModel, the same click lambda survives recompositions and is rebuilt only
        // when the view model instance changes.
        val onClick = remember(viewModel) { { viewModel.refreshRequests.postEvent(Unit) } }
        TextRow(
            leading = icon,
            title = title,
            onClick = onClick
        )
    }
}
