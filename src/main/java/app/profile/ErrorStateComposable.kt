/*
 * Shows a dialog screen with a title taken from a string resource and passes the given content
 * callback through.
 */
package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.screen

@Composable
fun ErrorStateComposable(content: () -> Unit) {
    screen(
        content = content,
        title = stringResource(2132017219),
    )
}
