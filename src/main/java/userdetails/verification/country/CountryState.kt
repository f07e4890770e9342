/*
 * Lists the three states of the country submission, with Error carrying the failure.
 */
package userdetails.verification.country

sealed class CountryState {
    data class Error(val error: Throwable): CountryState()
    object SuccessState: CountryState()
    object LoadingState : CountryState()
}
