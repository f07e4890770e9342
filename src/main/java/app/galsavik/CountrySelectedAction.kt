/*
 * Sets the AccessConfig's region first, then runs selectCountry on the io dispatcher in
 * viewModelScope, which cancels that work once the view model is cleared.
 */
package app.galsavik

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.navigation.PhoneRegion

internal class CountrySelectedAction(
    private val viewModel: AccessConfig,
    private val region: PhoneRegion,
    private val countryCode: String
) : () -> Unit {
    override fun invoke() {
        viewModel.apply {
            this.region = this@CountrySelectedAction.region
            viewModelScope.launch(dispatchers.io) { selectCountry(countryCode) }
        }
    }
}
