package userdetails.verification.country

/**
 * State of the country list.
 */
sealed class CountryListState {
    /**
     * Loading state.
     */
    object Loading : CountryListState()

    /**
     * Success state.
     * @property countries The list of countries.
     */
    data class Success(val countries: List<String>) : CountryListState()
}
