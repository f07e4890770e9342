/*
 * Submits selectedCountryCode through the verification service. State goes to LoadingState first,
 * then on success to SuccessState along with one navigation event.
 */
package userdetails.verification.country

import outcome.DetailsState

internal suspend fun CountryViewModel.onContinueContinuation() {
    try {
        state.value = CountryState.LoadingState
        verificationService.execute(selectedCountryCode).also {
            when (it) {
                is DetailsState.Success -> {
                    state.value = CountryState.SuccessState
                    navigationEvents.postEvent(Unit)
                }

                is DetailsState.Error -> throw it.error
            }
        }
    } catch (e: Throwable) {
        // Service errors are rethrown into this catch, so every failure ends as a single
        // CountryState.Error.
        state.emit(CountryState.Error(e))
    }
}
