/*
 * Fills a lazy list with one dial-code row per country name, taking each row's code from
 * libphonenumber for the name's region code.
 */
package app.galsavik

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.support.countryCodeForName

internal class CountryListBuilder(
    private val countries: ArrayList<String>,
    private val onSelected: (Int) -> Unit,
    private val stateHolder: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        for (country in this.countries) {
            // Countries without a known region code are left out of the list.
            countryCodeForName(country)?.let { countryCode ->
                lazyColumn.item(
                    key = countryCode,
                    content = { CountryCodeItem(
                        countryName = country,
                        dialCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode),
                        onSelected = this@CountryListBuilder.onSelected,
                        isOpen = this@CountryListBuilder.stateHolder
                    )(this) }
                )
            }
        }
    }
}
