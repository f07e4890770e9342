/*
 * Renders one row of the country list. It reads the code at index, builds a title from its flag
 * emoji and country name, and gives the row a CountrySelectAction so that a tap reports that code.
 */
package userdetails.verification.country

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.eventdetail.TextRow
import app.support.countryName
import app.support.flagEmoji

@Composable
internal fun LazyItemScope.CountryItemContent(
    countries: List<String>,
    onCountrySelected: (String) -> Unit,
    index: Int,
) {
    val country = countries[index]
    val emoji = flagEmoji(country)
    val name = countryName(country)

    // When countryName returns null, no TextRow is emitted, so that item takes up no space.
    name?.let {
        TextRow(
            title = "$emoji  $it",
            onClick = CountrySelectAction(onCountrySelected, country),
        )
    }
}
