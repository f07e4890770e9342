/*
 * Wraps a back callback as a composable that draws the screen's top bar with the title_sell string
 * and a back action.
 */
package app.beldavo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.ScreenScaffold

class BackNavigationBar(private val onNavigateUp: () -> Unit) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ScreenScaffold.screen(
            title = stringResource(R.string.title_sell),
            onBack = onNavigateUp
        )
    }
}
