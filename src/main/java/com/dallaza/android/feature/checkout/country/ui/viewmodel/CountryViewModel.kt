/*
 * Holds the checkout country picker's state: a country list state that starts as Loading and a
 * country state that starts as Idle, both exposed read-only as StateFlows, plus a one-shot
 * navigation event. On creation it runs the search with an empty term on the IO dispatcher, which
 * replaces Loading with a Loaded list of every entry in countryCodes.
 */
package com.dallaza.android.feature.checkout.country.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import checkout.CheckoutFlowStateMachine
import common.SingleLiveEvent
import common.countryCodes
import common.localize
import country.CountryListState
import country.CountryState
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.NavigationEvent
import user.GetLoggedInUserDetails
import user.SetCountry

class CountryViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val getLoggedInUserDetails: GetLoggedInUserDetails,
    private val checkoutFlowStateMachine: CheckoutFlowStateMachine,
    private val setCountry: SetCountry
) : ViewModel() {

    private val mutableCountryState = MutableStateFlow<CountryState>(CountryState.Idle)
    val countryState: StateFlow<CountryState> = mutableCountryState

    /**
     * Starts as Loading, so observers see a loading state until the first search emits from the IO
     * dispatcher.
     */
    private val mutableCountries = MutableStateFlow<CountryListState>(CountryListState.Loading)
    val countries: StateFlow<CountryListState> = mutableCountries

    val navigationEvents = SingleLiveEvent<NavigationEvent>()

    var searchTerm: String = ""

    init {
        searchCountry("")
    }

    private fun searchCountry(searchTerm: String) {
        viewModelScope.launch(dispatchers.io) {
            // matches either the localized country name or the raw country entry
            val countriesState = if (searchTerm.isNotEmpty()) {
                // Both the term and each candidate are lowercased, so this is a case-insensitive
                // substring test on the localized name (or the raw entry when localize returns
                // null) and on the raw entry; for the term "AB", an entry is kept if either form
                // contains "ab".
                val filteredCountries = countryCodes.value.filter { localizedCountry ->
                    (localizedCountry.localize() ?: localizedCountry)
                        .lowercase().contains(searchTerm.lowercase()) ||
                        localizedCountry.lowercase().contains(searchTerm.lowercase())
                }
                CountryListState.Loaded(filteredCountries)
            } else {
                // An empty term skips filtering and emits the whole countryCodes list.
                CountryListState.Loaded(countryCodes.value)
            }

            mutableCountries.emit(countriesState)
        }
    }
}
