package app.sell.ui

import com.dallaza.android.feature.sell.sale.TicketsForSaleViewModel

class InitLambda(
    private val viewModel: TicketsForSaleViewModel
): suspend () -> Unit {
    override suspend fun invoke() {
        // Each login-state emission resets showEmptyState(false); the emitted value itself is
        // ignored.
        viewModel.userSession.loggedIn.collect { loggedIn ->
            viewModel.showEmptyState(false)
        }
    }
}
