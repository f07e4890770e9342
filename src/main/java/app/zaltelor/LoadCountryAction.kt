/*
 * Reloads the country with the stored code when invoked, for callers that accept a plain
 * no-argument action.
 */
package app.zaltelor

class LoadCountryAction(
    private val viewModel: CountryViewModel,
    private val countryCode: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadCountry(countryCode)
    }
}
