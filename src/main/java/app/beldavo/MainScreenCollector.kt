/*
 * Suspend action that ignores its coroutine scope and passes the login-required state's authUrl to
 * onValueChange once per call.
 */
package app.beldavo

import valmevex.viewmodels.BeldaVoViewModel
import kotlinx.coroutines.CoroutineScope

class MainScreenCollector(
    private val onValueChange: (String) -> Unit,
    private val state: BeldaVoViewModel.SellState.LoginRequiredState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onValueChange(state.authUrl)
    }
}
