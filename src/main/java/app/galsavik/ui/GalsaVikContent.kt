package app.galsavik.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import app.galsavik.CountrySelectionSheet
import app.navigation.MisaDexDetailsParams as SourceType

/**
 * The seller identity (GalsaVik) form: a top bar, the country the seller is registered in and the
 * identity fields that country requires. Tapping the country opens the country list; picking one
 * reloads the fields. Once the fields are saved, [onClose] ends the form. From the sell flow
 * ([isSellFlow]) the top bar closes the form, otherwise it goes back ([onBack]).
 */
@Composable
fun GalsaVikContent(
    source: SourceType?,
    countryCode: String,
    onBack: () -> Unit,
    onClose: () -> Unit,
    isSellFlow: Boolean,
) {
    // True while the country list is shown instead of the form.
    val showCountries = remember { mutableStateOf(false) }
    // The chosen country's ISO code; it starts at the one the screen was opened with.
    val country = rememberSaveable { mutableStateOf(countryCode) }
    val onNavigate = if (isSellFlow) onClose else onBack
    val content = remember(source, onNavigate, isSellFlow, onClose) {
        CountrySelectionSheet(showCountries, country, onNavigate, isSellFlow, source, onClose)
    }
    content()
}
