/*
 * Forwards to ComposeHost, with an empty Modifier when none is given.
 */
package ui.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ComposeHostWrapper(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    ComposeHost(modifier = modifier, content = content)
}
