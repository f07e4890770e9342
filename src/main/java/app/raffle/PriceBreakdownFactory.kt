package app.raffle

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.raffle.R

/**
 * The raffle page's price breakdown of its listing, shown over the page while the page holds a raffle (its price
 * row sets it); [onDismiss] closes it.
 */
class PriceBreakdownFactory(private val context: Context) {
    @Composable
    fun PriceBreakdown(listingId: ID, listingHash: String, quantity: Int, onDismiss: () -> Any?) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            title = { Text(stringResource(R.string.raffle_your_purchase_title)) },
            text = { Text(context.resources.getQuantityString(R.plurals.component_ts_upgrade_ticket_quantity, quantity, quantity)) },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.raffle_error_close)) } },
        )
    }
}
