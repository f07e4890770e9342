/*
 * Collects the view model's state as Compose state and passes it to PricingInfoContent inside an
 * OrganizerSection, together with the view model for retries and the link callback.
 */
package app.sell.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.braredor.OrganizerSection

@Composable
fun PricingInfoScreen(
    viewModel: CartPricingInfoViewModel = hiltViewModel(),
    onLinkClicked: (String) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    OrganizerSection {
        PricingInfoContent(state, viewModel, onLinkClicked)
    }
}
