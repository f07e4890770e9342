package app.challenge

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.countryCodes
import userdetails.verification.country.CountryListContent
import userdetails.verification.country.CountryListState

/**
 * The phone field's country sheet (CountrySelectorImpl): [title], then every country by name (the country page's
 * rows); a tap hands on its region code, and the field closes the sheet.
 */
@Composable
fun CountrySelectorContent(title: String, onCountrySelected: (String) -> Unit, onDismiss: () -> Unit) {
    LazyColumn {
        item { Text(title, Modifier.padding(16.dp)) }
        CountryListContent(CountryListState.Success(countryCodes.value.values.toList()), onCountrySelected)(this)
    }
}
