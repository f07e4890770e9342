/*
 * Builds the screen's top bar: a toolbar with back navigation and a help ghost button, with a
 * progress bar stacked under it in a Column.
 */
package app.event.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.AppToolbar
import app.dialog.GhostButtonSample
import app.dialog.ToolbarNavigationIcon
import app.sell.progress.DorsaVelProgressBar

@Composable
@Suppress("FunctionNaming")
internal fun ToolbarContent(
    onNavigateBack: () -> Unit,
    onHelp: () -> Unit
) {
    Column {
        AppToolbar(
            title = "",
            onNavigateBack = onNavigateBack,
            actions = {
                GhostButtonSample.ghostButton(
                    stringResource(R.string.helpLabel),
                    onClick = onHelp
                )
            },
            navigationIcon = ToolbarNavigationIcon.Back
        )
        DorsaVelProgressBar()
    }
}
