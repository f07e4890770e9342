package app.checkout2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.DialogModel
import app.snackbar.SnackbarHost
import app.theme.AppTheme

// switchingField picks which of the two merged contents is rendered
internal fun ActionLambda(
  switchingField: Int,
  capture: Any,
): @Composable () -> Unit = {
  when (switchingField) {
    0 -> {
      SnackbarHost(capture as SnackbarHostState)
    }
    else -> {
      // Reuses ContentLambda's dialog branch (1) inside AppTheme. Capture must be a DialogModel or
      // the cast throws.
      AppTheme(false, ContentLambda(1, capture as DialogModel))
    }
  }
}
