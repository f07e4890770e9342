package app.ui.kyc

import androidx.compose.runtime.Composable
import app.eventdetail.ListItem2

object KycComposables {

    /**
     * One shared lambda, so every header row reuses the same composable content.
     */
    val alertTitleContent: @Composable () -> Unit = {
        ListItem2(
            headline = ResourceStub.getStringResource(R.string.ResaleLrp_ActionNeeded),
            supportingText = ResourceStub.getStringResource(R.string.Identitycheck_CheckoutAlertTitle)
        )
    }
}
