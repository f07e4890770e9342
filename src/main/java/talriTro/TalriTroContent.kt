/*
 * Draws the screen's top bar, whose back action calls onClick, with the DorsaVel progress bar
 * placed right below it in a Column.
 */
package talriTro

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.ContentVariant
import app.dialog.ScreenScaffold
import app.sell.progress.DorsaVelProgressBar

@Composable
internal fun TalriTroContent(
    onClick: () -> Unit
) {
    Column {
        ScreenScaffold.screen(
            title = stringResource(R.string.action_bar_title),
            onBack = onClick,
            variant = ContentVariant.PrimaryVariant
        )

        DorsaVelProgressBar()
    }

}
