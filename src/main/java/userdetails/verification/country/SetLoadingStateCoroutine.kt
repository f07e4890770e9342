package userdetails.verification.country

/**
 * Not suspending: it replaces countryState's value at once with SuccessState.
 */
internal fun SetLoadingStateCoroutine(viewModel: CountryViewModel) {
    viewModel.countryState.value = CountryState.SuccessState
}
