/*
 * Composable that unwraps the view model's UiState and shows it with ActiveEventTicketContent. It
 * sits inside a box padded by innerPadding and passes the ticket and swap click callbacks on
 * unchanged.
 */
package activeticket.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dallaza.android.core.model.id.ID

@Composable
fun ActiveTicketDetailsContent(
    uiState: State<ActiveEventTicketDetailsViewModel.UiState>,
    onTicketClick: (ID) -> Unit,
    onSwapClick: (ID) -> Unit,
    innerPadding: PaddingValues,
) {
    Box(modifier = Modifier.padding(innerPadding)) {
        // Reading uiState.value here makes this composable recompose each time the state changes.
        ActiveEventTicketContent(
            state = uiState.value,
            onTicketClick = onTicketClick,
            onSwapClick = onSwapClick,
        )
    }
}
