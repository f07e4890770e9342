/*
 * Draws only a full-width top app bar with a back action, and nothing else is drawn here. onBack
 * is passed straight through to the bar.
 */
package app.newevent.url

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.appbar.TopAppBarWithBack

@Composable
internal fun LoadingContent(onBack: () -> Unit) {
    TopAppBarWithBack(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.material_drawer_account),
        onBack = onBack,
    )
}
