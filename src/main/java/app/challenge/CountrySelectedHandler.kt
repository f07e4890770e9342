/*
 * Turns a region code picked in the country selector into a new PhoneNumberFieldValue with that
 * region's calling code and the current national number, then reports it to the callback and
 * closes the dropdown.
 */
package app.challenge

import androidx.compose.runtime.MutableState
import com.google.i18n.phonenumbers.PhoneNumberUtil

class CountrySelectedHandler(
    private val onCountrySelected: (PhoneNumberFieldValue) -> Unit,
    private val phoneUtil: PhoneNumberUtil,
    private val currentValue: PhoneNumberFieldValue,
    private val dropdownExpanded: MutableState<Boolean>
) : (String) -> Unit {
    public override fun invoke(regionCode: String) {
        val countryPrefix: Int = phoneUtil.getCountryCodeForRegion(regionCode)
        val nationalNumber: String? = currentValue.nationalNumber
        val newValue = PhoneNumberFieldValue(
            nationalNumber = nationalNumber,
            countryPrefix = countryPrefix
        )
        onCountrySelected(newValue)
        // Closing only after the callback means the new value is sent while the sheet is still
        // marked open.
        dropdownExpanded.value = false
    }
}
