/*
 * Shows a scaffold wired to the dismiss callback only while the state is Uninitialised or Error;
 * any other state renders nothing.
 */
package app.browse

import androidx.compose.runtime.Composable
import app.browse.CategoryEntityViewModel.ViewState
import app.dialog.ScreenScaffold

@Composable
private fun ErrorSnackbarContent(viewState: ViewState, onDismiss: () -> Unit) {
  when (viewState) {
    is ViewState.Uninitialised, is ViewState.Error -> ScreenScaffold(
      title = "",
      onDismiss = onDismiss
    )
    else -> null
  }
}
