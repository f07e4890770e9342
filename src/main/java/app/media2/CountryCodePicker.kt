/*
 * Shows a full-screen country picker in which the search bar's text filters a list of country code
 * and name pairs, and each match is drawn as a flagged row that passes its code to
 * onCountryCodeSelected when tapped. The query lives in local state that the bar writes on each
 * change and resets on clear. The bar's navigation click calls onClose. List items use NullItemKey
 * as their content type, so every item reports null.
 */
package app.media2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.dialog.TopAppBarSearch
import app.dialog.TopAppBarSearchState
import app.eventdetail.TextRow
import app.support.countryCodes
import app.support.countryName
import app.ui.leading.Variant

@Composable
fun CountryCodePicker(
    searchBarPlaceholder: String,
    onCountryCodeSelected: (String) -> Unit,
    onClose: () -> Unit
) {
    var searchText by remember { mutableStateOf("") }

    // Built once for the picker's lifetime, since remember has no keys here; countryName may give
    // null for a code.
    val countries = remember {
        countryCodes.map { Pair(it, countryName(it)) }
    }

    // Recomputed only when searchText changes. An empty query keeps every pair, even those with a
    // null name. A query such as "ia" keeps a pair only when its non-null name contains "ia" in
    // any letter case.
    val filteredCountries = remember(searchText) {
        countries.filter { (_, name) ->
            name?.contains(searchText, ignoreCase = true) == true || searchText.isEmpty()
        }
    }

    Scaffold(
        topBar = {
            TopAppBarSearch(
                state = TopAppBarSearchState(
                    title = null,
                    searchInputText = searchText,
                    placeholderText = searchBarPlaceholder,
                    requestFocus = true
                ),
                onNavigationClick = onClose,
                onClearClick = { searchText = "" },
                onSearchTextChange = { newValue -> searchText = newValue }
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            content = {
                items(
                    count = filteredCountries.size,
                    contentType = NullItemKey
                ) { index ->
                    val (code, name) = filteredCountries[index]
                    // Null-named pairs still take an item slot, but they draw nothing.
                    if(name != null){
                        TextRow(
                            modifier = Modifier.fillMaxWidth(),
                            leading = Variant.Flag(code),
                            title = name,
                            onClick = { onCountryCodeSelected(code) }
                        )
                    }
                }
            })
    }
}
