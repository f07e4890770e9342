/*
 * Declares the composable content type and wraps a callback in a close app bar titled with the
 * ticket text.
 */
package editlisting

import androidx.compose.runtime.Composable
import app.dialog.CloseAppBar
import app.ui.getStringResource

typealias ContentLambda = @Composable () -> Unit

internal fun closeAppBarContent(content: () -> Unit): ContentLambda = {
    CloseAppBar(
        titleText = getStringResource(R.string.text_your_ticket),
        content = content,
    )
}
