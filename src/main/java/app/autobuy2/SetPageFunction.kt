package app.autobuy2

/**
 * Updates the count of the form, kept between 1 and the configured maximum.
 */
fun SetPageFunction(autoBuyViewModel: EditAutoBuyViewModel): Function1<Int, Unit> {
    return { count: Int ->
        val vs = autoBuyViewModel.state
        val form = vs.value as? EditAutoBuyViewModel.UiState.Form
        if (form != null) {
            vs.value = form.copy(
                count = count.coerceIn(1, form.configuration.maxCount),
            )
        }
    }
}
