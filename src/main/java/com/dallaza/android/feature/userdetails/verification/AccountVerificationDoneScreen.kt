/*
 * Renders the body of the done page: a status view with a loading visual, a thank-you title, a
 * callout and two buttons. These sit inside a column that fills the space the scaffold leaves.
 */
package com.dallaza.android.feature.userdetails.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.status.ButtonActions
import ui.button.ButtonProps
import app.ui.status.Visual
import app.ui.status.StatusView as renderStatusWithDefaults
import com.dallaza.android.feature.userdetails.R

@Composable
fun AccountVerificationDoneScreen(
    scaffoldPadding: PaddingValues,
    activity: AccountVerificationDoneActivity
) {
    // Padding is applied before fillMaxSize, so the column fills the area inside the scaffold
    // insets rather than the whole window.
    Column(
        modifier = Modifier
            .padding(scaffoldPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(R.string.thank_you_title)
        val callout = stringResource(R.string.kyc_process_soon)
        // Continue and close both just finish the activity, and each lambda is remembered per
        // activity so recomposition reuses it.
        val primaryButton = ButtonProps(
            text = stringResource(R.string.continue_button),
            onClick = remember(activity) { { activity.finish() } }
        )
        val secondaryButton = ButtonProps(
            text = stringResource(R.string.close),
            onClick = remember(activity) { { activity.finish() } }
        )
        // ButtonActions.Primary takes the continue button first and the close button second.
        renderStatusWithDefaults(
            visual = Visual.Loading,
            title = title,
            subtitle = callout,
            actions = ButtonActions.Primary(primaryButton, secondaryButton)
        )
    }
}
