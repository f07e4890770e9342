/*
 * Sends each new search text to searchCountry, then stores it in the screen's search text state.
 */
package userdetails.verification.country

import androidx.compose.runtime.MutableState

class SearchTextChangeHandler(private val viewModel: CountryViewModel, private val searchTextState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.searchCountry(it)
        searchTextState.value = it
    }
}
