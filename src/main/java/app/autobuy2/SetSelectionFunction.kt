/*
 * Returns a setter that swaps the selected expiration in the Form state; in any other state the
 * call is ignored.
 */
package app.autobuy2

import app.payment.setup.Expiration

/**
 * Updates the selected expiration of the form.
 */
fun SetSelectionFunction(autoBuyViewModel: EditAutoBuyViewModel): Function1<Expiration, Unit> {
    return { newExpiration: Expiration ->
        val vs = autoBuyViewModel.state
        val form = vs.value as? EditAutoBuyViewModel.UiState.Form
        if (form != null) {
            vs.value = form.copy(
                selectedExpiration = newExpiration,
            )
        }
    }
}
