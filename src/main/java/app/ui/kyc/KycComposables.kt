/*
 * Holds a shared composable that renders the action-needed header row, which KycOverviewViewModel
 * puts first in its overview list.
 */
package app.ui.kyc

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow as ListItem2

object KycComposables {

    val alertTitleContent: @Composable () -> Unit = {
        ListItem2(
            title = stringResource(R.string.ResaleLrp_ActionNeeded),
            subtitle = stringResource(R.string.Identitycheck_CheckoutAlertTitle)
        )
    }
}
