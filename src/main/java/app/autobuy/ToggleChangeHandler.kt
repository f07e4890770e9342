/*
 * Writes the buy-at-once switch into the form state, and does nothing unless the form is shown.
 */
package app.autobuy

class ToggleChangeHandler(private val viewModel: ConfigureAutoBuyViewModel) : (Boolean) -> Unit {
    override fun invoke(buyAtOnce: Boolean) {
        val state = viewModel.state
        val formState = state.value as? ConfigureAutoBuyViewModel.UiState.Form ?: return
        state.value = formState.copy(buyAtOnce = buyAtOnce)
    }

}
