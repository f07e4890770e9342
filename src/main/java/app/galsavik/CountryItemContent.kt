/*
 * One tappable row for a CountryCodeEntry, titled with its label.
 */
package app.galsavik

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import outcome.CountryCodeData.CountryCodeEntry
import app.eventdetail.TextRow

internal class CountryItemContent(
    private val isOpen: MutableState<Boolean>,
    private val onSelected: (String) -> Unit,
    private val country: CountryCodeEntry
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val onCountrySelected = onSelected
        // On click the sheet flag is cleared before onSelected receives the label, so the list
        // closes even if the callback then throws.
        TextRow(
            title = country.label,
            onClick = {
                isOpen.value = false
                onCountrySelected(country.label)
            }
        )
    }
}
