/*
 * Stores a new ticket amount, but only while the form is shown. Once forced off, buy-at-once stays
 * off if the amount rises again.
 */
package app.autobuy

class QuantityChangeHandler(private val viewModel: ConfigureAutoBuyViewModel) : (Int) -> Unit {
    override fun invoke(amount: Int) {
        val state = viewModel.state
        val formState = state.value as? ConfigureAutoBuyViewModel.UiState.Form ?: return
        state.value = formState.copy(
            amount = amount,
            // Can't buy at once with 1 ticket.
            buyAtOnce = if (amount == 1) false else formState.buyAtOnce
        )
    }

}
