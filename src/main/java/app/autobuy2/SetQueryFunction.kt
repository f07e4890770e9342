package app.autobuy2

/**
 * Updates the max price text of the form.
 */
fun SetQueryFunction(autoBuyViewModel: EditAutoBuyViewModel): Function1<String, Unit> {
    return { newQuery: String ->
        val vs = autoBuyViewModel.state
        val form = vs.value as? EditAutoBuyViewModel.UiState.Form
        if (form != null) {
            vs.value = form.copy(
                maxPriceText = newQuery,
            )
        }
    }
}
