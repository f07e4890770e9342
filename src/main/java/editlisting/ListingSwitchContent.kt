/*
 * Provides a titled screen scaffold whose back action navigates up through the given navigator. It
 * also provides a snackbar host that draws each message as an ErrorSnackbar.
 */
package editlisting

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.ErrorSnackbar
import app.dialog.ScreenScaffold

@Composable
private fun ListingSwitchContent(navigator: EditListingNavigator) {
    // Only the title and the back action are set on this scaffold.
    ScreenScaffold(
        screenTitle = stringResource(2132017737),
        onBackClick = { navigator.navigateUp() }
    )
}

@Composable
private fun ListingSwitchSnackbar(
    snackbarState: SnackbarHostState
) {
    SnackbarHost(
        hostState = snackbarState,
        snackbar = { snackbarData -> ErrorSnackbar(snackbarData) }
    )
}
