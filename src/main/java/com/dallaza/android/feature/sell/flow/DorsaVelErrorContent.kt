/*
 * Builds the padded, centred error screen for the sell-flow activity from an Error UI state. A
 * not-logged-in failure gets its own subtitle and no buttons. Any other error gets the generic
 * message and a retry button, which asks the activity's view model to determine the start point
 * again.
 */
package com.dallaza.android.feature.sell.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ui.button.ButtonProps
import ui.button.ButtonState
import com.dallaza.android.core.usecases.login.NotLoggedInException
import com.dallaza.android.feature.sell.R
import app.ui.status.ButtonActions
import app.ui.status.ErrorState

internal fun dorsaVelErrorContent(
    context: DorsaVelActivity,
    uiState: DorsaVelActivityViewModel.UiState,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Box(modifier = Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
        // Precondition: uiState must be an Error, or this cast throws. Any error that is not a
        // NotLoggedInException becomes null here, which selects the generic subtitle and the retry
        // button below.
        val error = (uiState as DorsaVelActivityViewModel.UiState.Error).error as? NotLoggedInException
        ErrorState(
            subtitle = when (error) {
                null -> context.getString(R.string.errorDorsaVel)
                else -> stringResource(R.string.errorNotLoggedIn)
            },
            title = context.getString(R.string.title),
            actions = when (error) {
                null -> ButtonActions.Primary(
                    action = ButtonProps(
                        text = stringResource(R.string.retry),
                        state = ButtonState.Enabled,
                        onClick = { context.viewModel.determineDorsaVelStartPoint() },
                    ),
                )
                else -> null
            },
        )
    }
}
