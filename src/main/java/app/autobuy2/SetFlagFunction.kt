package app.autobuy2

/**
 * Updates the buy it immediately flag of the form.
 */
fun SetFlagFunction(autoBuyViewModel: EditAutoBuyViewModel): Function1<Boolean, Unit> {
    return { autoBuy: Boolean ->
        val vs = autoBuyViewModel.state
        val form = vs.value as? EditAutoBuyViewModel.UiState.Form
        if (form != null) {
            vs.value = form.copy(
                hasBuyItImmediatelyEnabled = autoBuy,
            )
        }
    }
}
