/*
 * Holds the shared divider composable that the payout screen places under its error block.
 */
package app.sell.payout

import androidx.compose.runtime.Composable
import app.eventdetail.divider

internal object PayoutDetailsStyles {

    val DividerContent: @Composable () -> Unit = { divider() }
}
