/*
 * Applies a chosen country code. It stores the code on the view model, sets expandedState to
 * false, clears errorMessageState, and sets selectedLabelState to the code's flag emoji and
 * country name.
 */
package userdetails.verification.country

import androidx.compose.runtime.MutableState
import app.support.countryName
import app.support.flagEmoji

class CountrySearchQueryHandler(
    private val viewModel: CountryViewModel,
    private val expandedState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>,
    private val selectedLabelState: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.selectedCountryCode = it
        expandedState.value = false
        errorMessageState.value = null
        // If countryName returns null, the string template writes the word null into the label
        // after the flag.
        selectedLabelState.value = "${flagEmoji(it)}  ${countryName(it)}"
    }
}
