/*
 * Builds the screen's top bar as a start-aligned column, with the scaffold header on top and the
 * progress bar beneath it.
 */
package app.sell.transferfirst

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.sell.progress.DorsaVelProgressBar
import app.dialog.ScreenScaffold

@Composable
internal fun ScreenHeaderContent(
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The header's navigation icon is always the back arrow.
        ScreenScaffold.screen(
            title = stringResource(R.string.sell_options_transfer_first_title),
            onBack = { onClose() },
        )

        // Added after ScreenScaffold.screen, so the column places it below the title bar.
        DorsaVelProgressBar()
    }
}
