/*
 * A suspending callback that ignores the scope it is given and only triggers the view model's
 * load.
 */
package app.ui.inactivetickets

import kotlinx.coroutines.CoroutineScope

internal class RefreshEffect(
    private val viewModel: InactiveEventTicketsViewModel
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.load()
    }
}
