package eventtype

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import app.sell.compose.PricingInfoScreen
import browser.openUrl
import sheets.CheckoutConfig

/**
 * The cart's price-breakdown bottom sheet (the activity injects it as its
 * CartPriceBreakdownBottomSheetFactory; the cart and checkout screens show it while their flag is set).
 * It shows the cart's pricing info; a link in it opens in the browser.
 */
class EventTypeSheet(private val context: Context) : CheckoutConfig {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Sheet(onDismiss: () -> Unit) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            PricingInfoScreen(onLinkClicked = { link -> openUrl(context, link) })
        }
    }
}
