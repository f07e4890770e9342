/*
 * Calls showEmptyState(false) on every logged-in state emission, whatever its value.
 */
package app.sell.ui

import app.sell.ui.SellTabViewModel as TicketsForSaleViewModel

class InitLambda(
    private val viewModel: TicketsForSaleViewModel
): suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.user.loggedInState().collect { loggedIn ->
            viewModel.showEmptyState(false)
        }
    }
}
