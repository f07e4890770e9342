/*
 * Body of the picker Scaffold: a full-size lazy list, padded by the Scaffold's insets, that holds
 * two items: the country field form and the identity fields section.
 */
package app.galsavik

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.navigation.MisaDexDetailsParams as PhoneRegion

internal class CountryDialogContent(
    private val region: PhoneRegion?,
    private val valueState: MutableState<String>,
    private val isVisibleState: MutableState<Boolean>,
    private val onDismiss: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            item(content = { AlertsViewModel(valueState, isVisibleState)(this) })
            // onDismiss is passed on as CacheHandle's onClick, so it runs when
            // IdentityFieldsSection reports a save.
            item(content = { CacheHandle(region, onDismiss, valueState)(this) })
        }
    }
}
