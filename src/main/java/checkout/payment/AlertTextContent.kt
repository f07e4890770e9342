/*
 * Wraps a SnackbarHost so messages from the given host state render wherever this is invoked.
 */
package checkout.payment

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.material3.SnackbarHost

class AlertTextContent(private val text: SnackbarHostState) {

    @Composable
    operator fun invoke() {
        SnackbarHost(text)
    }
}
