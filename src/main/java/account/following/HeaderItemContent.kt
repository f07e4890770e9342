/*
 * Draws a centred error state as a lazy list item, with one secondary button whose click runs the
 * retry callback passed in.
 */
package account.following

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.status.ErrorStateView
import app.ui.status.ButtonActions
import ui.button.ButtonProps

public class HeaderItemContent(private val `$onRetry`: () -> Unit) {
  @Composable
  public fun LazyItemScope.invoke() {
    // fillParentMaxSize sizes this single item to the list's own bounds, so the error sits in the
    // middle of the visible list rather than at its top.
    Box(modifier = Modifier.fillParentMaxSize(), contentAlignment = Alignment.Center) {
      ErrorStateView(error = ButtonActions.Secondary(ButtonProps(buttonText =
          stringResource(2132017413), onClick = `$onRetry`)))
    }
  }
}
