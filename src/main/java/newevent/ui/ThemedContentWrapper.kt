/*
 * Composable that places the given content under a top app bar with a back action, titled from a
 * string resource.
 */
package newevent.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.appbar.TopAppBarWithBack

class ThemedContentWrapper(
    private val content: () -> Unit
) {
    @Composable
    operator fun invoke() {
        TopAppBarWithBack(
            title = stringResource(2132017264),
            content = content
        )
    }
}
