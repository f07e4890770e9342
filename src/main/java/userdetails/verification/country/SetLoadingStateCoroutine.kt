/*
 * Sets the view model's state to CountryState.SuccessState by assigning state.value directly.
 */
package userdetails.verification.country

internal fun SetLoadingStateCoroutine(viewModel: CountryViewModel) {
    viewModel.state.value = CountryState.SuccessState
}
