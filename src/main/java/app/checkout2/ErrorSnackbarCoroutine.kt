/*
 * Builds a suspend block that turns a cart error into text with the context and shows it in the
 * snackbar.
 */
package app.checkout2

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.errors.errorMessage
import app.payment2.CartState
import kotlinx.coroutines.CoroutineScope

internal fun ErrorSnackbarCoroutine(
  snackbarHostState: SnackbarHostState,
  context: Context,
  errorCart: CartState.Error,
): suspend CoroutineScope.() -> Unit = {
  val message: String = errorMessage(context, errorCart.error)
  snackbarHostState.showSnackbar(message)
}
