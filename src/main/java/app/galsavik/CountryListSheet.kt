/*
 * Lists every CountryCodeEntry as a selectable row, 16dp apart, with all rows sharing the same
 * isOpen flag and onSelected callback.
 */
package app.galsavik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import outcome.CountryCodeData.CountryCodeEntry

internal class CountryListSheet(
    private val countries: List<CountryCodeEntry>,
    private val onSelected: (String) -> Unit,
    private val isOpen: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            for (country in countries) {
                // Items have no key, so they are tracked by position, and reordering countries
                // rebinds rows by index.
                item(content = { CountryItemContent(isOpen, onSelected, country)(this) })
            }
        }
    }
}
