package app.sell.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallaza.android.feature.sell.sale.TicketsForSaleViewModel

class ScreenContentLambda(
    private val viewModel: TicketsForSaleViewModel
) {
    @Composable
    operator fun invoke() {
        val icon = Variant.Icon(iconId = R.drawable.tsds_ic_chat)
        val title = getStringResource(R.string.sell_tab_empty_state_need_help_with_listing)
        // Remembered per viewModel so recompositions reuse one handler. Type 0 makes a tap post a
        // refresh request.
        val onClick = remember(viewModel) { ViewActionLambda(viewModel, 0) }
        TextRow(
            iconSpec = icon,
            title = title,
            style = RowStyle.Type.Default,
            iconOnClick = onClick
        )
    }
}
