package app.beldavo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import beldavo.DorsaVelInitAction

/**
 * A top bar with the sell title. onNavigateUp is passed straight through as its back action.
 */
class BackNavigationBar(private val onNavigateUp: DorsaVelInitAction) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        screen(
            title = stringResource(R.string.title_sell),
            navigateUp = onNavigateUp
        )
    }
}
