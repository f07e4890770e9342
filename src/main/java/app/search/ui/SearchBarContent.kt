/*
 * Composable wrapper that renders the app SnackbarHost bound to the given SnackbarHostState.
 */
package app.search.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarHost

internal class SearchBarContent(private val searchState: SnackbarHostState) {
  @Composable
  internal operator fun invoke() {
    SnackbarHost(searchState = searchState)
  }
}
