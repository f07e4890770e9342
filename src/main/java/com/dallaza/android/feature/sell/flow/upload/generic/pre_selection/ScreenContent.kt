/*
 * Builds the top bar: a ScreenScaffold.screen in its secondary variant, whose back action runs a
 * CallbackAction on the ComposeView and whose content slot shows TitleContent, followed by a
 * progress bar.
 */
package com.dallaza.android.feature.sell.flow.upload.generic.pre_selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import app.dialog.ContentVariant
import app.dialog.ScreenScaffold
import app.sell.flow.CallbackAction
import app.sell.progress.DorsaVelProgressBar

@Composable
internal fun ScreenContent(
    composeView: ComposeView,
    fragment: TicketIssuanceMethodSelectionFragment
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The back callback is remembered per composeView, so recomposition keeps the same
        // instance rather than rebuilding the action.
        ScreenScaffold.screen(
            title = "",
            onBack = remember(composeView) { val action = CallbackAction(composeView, 0); { action.invoke() } },
            content = { TitleContent(fragment) },
            variant = ContentVariant.SecondaryVariant,
        )
        DorsaVelProgressBar()
    }
}
