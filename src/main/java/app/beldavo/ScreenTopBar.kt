/*
 * Passes the title string resource to ScreenScaffold.screen and wires intent as its back action.
 */
package app.beldavo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.ScreenScaffold

@Composable
fun ScreenTopBar(intent: () -> Unit) {
    ScreenScaffold.screen(
        title = stringResource(R.string.valmevex_title),
        onBack = intent,
    )
}
