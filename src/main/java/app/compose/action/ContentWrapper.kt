/*
 * Shows a close app bar with an empty title, running the wrapped callback on close.
 */
package app.compose.action

import androidx.compose.runtime.Composable
import app.dialog.CloseAppBar as showCloseAppBar

internal class ContentWrapper(private val childrenContent: () -> Unit) {

    @Composable
    operator fun invoke() {

        showCloseAppBar(
            title = "",
            onClose = childrenContent
        )
    }

}
