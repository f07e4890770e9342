/*
 * Holds the country step's data: a submission state flow the screen observes, a country list flow
 * filled by searching, a navigation event and the selected code. Both searches and submissions run
 * in viewModelScope on the IO dispatcher. Submission is delegated to onContinueContinuation.
 */
package userdetails.verification.country

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.support.EventLiveData
import app.support.countryCodes
import app.support.countryName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import userdetails.SetCountryImpl

class CountryViewModel(
    private val dispatcherProvider: CoroutineDispatchers,
    internal val verificationService: SetCountryImpl
) : ViewModel() {

    /**
     * Starts as SuccessState, so the screen shows no loading or error before the first submission;
     * uiState is this same mutable flow.
     */
    internal val state = MutableStateFlow<CountryState>(CountryState.SuccessState)
    val uiState = state

    private val countries = MutableStateFlow<CountryListState>(CountryListState.Loading)
    val visibleCountries = countries

    val navigationEvents = EventLiveData<Unit>()

    var selectedCountryCode: String = ""

    /**
     * Fills the list with every country at creation.
     */
    init {
        searchCountry("")
    }

    fun onContinue() {
        viewModelScope.launch(dispatcherProvider.io) {
            onContinueContinuation()
        }
    }

    fun searchCountry(searchTerm: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            countries.emit(
                if (searchTerm.isNotEmpty()) {
                    // Case-insensitive match on either the localized name or the value itself,
                    // with a null name falling back to the value. For example, a term of FR
                    // becomes fr and keeps any value whose name or text contains fr.
                    CountryListState.Success(
                        countryCodes.value.values.filter {
                            val localizedCountryName = countryName(it) ?: it
                            localizedCountryName.lowercase().contains(
                                searchTerm.lowercase()
                            ) || it.lowercase().contains(searchTerm.lowercase())
                        }
                    )
                } else {
                    CountryListState.Success(countryCodes.value.values.toList())
                }
            )
        }
    }
}
