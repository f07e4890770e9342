/*
 * Provides the loading state: a spinner centred in all available space, either on its own or under
 * a top bar with the title_sell string and a back action.
 */
package app.beldavo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialog.ScreenScaffold

@Composable
fun ProgressIndicatorScreen() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun NavigateUpScaffold(navigateUp: () -> Unit) {
    Scaffold(
        topBar = {
            ScreenScaffold.screen(
                title = stringResource(R.string.title_sell),
                onBack = navigateUp
            )
        }
    ) {
        // The scaffold's inner padding is not passed on, so the spinner is centred in the whole
        // content area, top bar region included.
        ProgressIndicatorScreen()
    }
}
