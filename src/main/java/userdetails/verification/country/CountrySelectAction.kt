/*
 * Zero-argument callback that passes its fixed country code to onCountrySelected.
 */
package userdetails.verification.country

class CountrySelectAction(private val onCountrySelected: (String) -> Unit, private val country: String) : () -> Unit {
    override fun invoke() {
        onCountrySelected(country)
    }
}
