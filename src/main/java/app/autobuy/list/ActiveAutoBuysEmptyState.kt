/*
 * Shows the empty state for the auto-buy list as a tappable text row with an alert icon and the
 * auto-buy title. Tapping the row runs an AutoBuyClickAction built from the current activity.
 */
package app.autobuy.list

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow
import app.feature.autobuy.AutoBuyClickAction
import app.ui.leading.Variant

@Composable
internal fun ActiveAutoBuysEmptyState(modifier: Modifier) {
    val activity = LocalActivity.current
    // This is keyed on the activity, so the action is rebuilt only when the hosting activity
    // changes, not on every recomposition.
    val onClick = remember(activity) {
        AutoBuyClickAction(activity, 1)
    }

    TextRow(
        modifier = modifier.fillMaxWidth(),
        leading = Variant.Icon(R.drawable.ic_empty_states_alert_notify_01),
        title = stringResource(R.string.auto_buy_fe_title),
        onClick = { onClick() }
    )
}
