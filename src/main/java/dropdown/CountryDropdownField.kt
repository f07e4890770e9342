/*
 * Keeps the search text as local state and, on every recomposition, filters countryCodes down to
 * the entries whose name contains that text, ignoring case; the filtered entries fill the lazy
 * list under the labelled search field.
 */
package dropdown

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow
import app.support.countryCodes
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField

/**
 * A full-screen country list with a search field above it, titled [label]. A tapped country
 * reports its ISO code to [onSelected]; back calls [onDismiss].
 */
@Composable
fun CountryDropdownField(
    label: String,
    onSelected: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // System back goes to onDismiss, but a tap only calls onSelected, so the caller must close the
    // screen after a selection.
    BackHandler(onBack = onDismiss)
    // An empty query matches every name, so the full list shows first; plain remember keeps the
    // text across recompositions only.
    val query = remember { mutableStateOf("") }
    // Country names in alphabetical order, each with its code.
    val matches = countryCodes.value.entries.filter { it.key.contains(query.value, ignoreCase = true) }
    Column(modifier = Modifier.fillMaxSize()) {
        FormFieldLabeled(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            label = label,
            inputField = InputField.TextField(
                value = query.value,
                onValueChange = { query.value = it },
                placeholder = stringResource(R.string.search_countries),
            ),
        )
        LazyColumn {
            // Rows are keyed by country code, so codes must be unique; a query of "LAND" keeps any
            // name containing "land" in any case.
            items(matches, key = { it.value }) { country ->
                TextRow(title = country.key, onClick = { onSelected(country.value) })
            }
        }
    }
}
