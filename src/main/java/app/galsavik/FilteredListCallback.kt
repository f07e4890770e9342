/*
 * Passes each query text straight to countryList with the held list and data, and forwards the
 * result to onResult.
 */
package app.galsavik

import outcome.CountryCodeData

internal class FilteredListCallback(
    private val onResult: (List<String?>) -> Unit,
    private val countries: MutableList<String?>,
    private val formatter: CountryCodeData
) : (String) -> Unit {
    override fun invoke(query: String) {
        onResult(countryList(this.countries, this.formatter, query))
    }
}
