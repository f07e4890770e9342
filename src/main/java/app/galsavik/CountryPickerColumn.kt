/*
 * Emits a search text field followed by a lazy list of dial-code rows into the caller's layout.
 * Typing only updates textState. The list shows exactly the countries passed in, so any filtering
 * must happen before they reach this class.
 */
package app.galsavik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.field.FormField
import app.ui.field.InputField

internal class CountryPickerColumn(
    private val textState: MutableState<String>,
    private val countries: ArrayList<String>,
    private val onSelected: (Int) -> Unit,
    private val isOpen: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FormField(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            label = stringResource(R.string.search_countries),
            inputField = InputField.TextField(
                value = textState.value,
                onValueChange = remember { SearchTextUpdater(textState) }
            )
        )
        // The list builder is remembered per countries and onSelected only, so a new isOpen
        // instance on its own keeps the old builder and the flag it captured.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(countries, onSelected) {
                CountryListBuilder(this.countries, this.onSelected, this.isOpen)
            })
    }
}
