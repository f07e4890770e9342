/*
 * Shows snackbars queued on the given state through the Material 3 snackbar host.
 */
package app.organizer.shop

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.material3.SnackbarHost as TSSnackbarHost

@Composable
fun ShopSnackbarHost(hostState: SnackbarHostState) = TSSnackbarHost(hostState = hostState)
