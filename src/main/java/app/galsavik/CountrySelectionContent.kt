/*
 * Picks one of two screens from the flag it is given: true shows a country drop-down, and false
 * shows a Scaffold with the top bar and the dialog content list.
 */
package app.galsavik

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import dropdown.CountryDropdownField
import app.navigation.MisaDexDetailsParams as PhoneRegion

internal class CountrySelectionContent(
    private val showContentState: MutableState<Boolean>,
    val valueState: MutableState<String>,
    private val onRetry: () -> Unit,
    val allowCancel: Boolean,
    private val region: PhoneRegion?,
    private val onDismiss: () -> Unit
) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(it: Boolean) {
        if (it) {
            // Choosing a country stores the chosen string in valueState and clears
            // showContentState, while dismissing only clears the flag. Both routes return to the
            // Scaffold screen, where the form item can set the flag again.
            CountryDropdownField(
                label = stringResource(R.string.country_label),
                onSelected = { country: String ->
                    valueState.value = country
                    showContentState.value = false
                },
                onDismiss = { showContentState.value = false }
            )
        } else {
            Scaffold(
                topBar = { CountryPickerTopBar(allowCancel, onRetry) },
                content = { CountryDialogContent(
                    region,
                    valueState,
                    showContentState,
                    onDismiss
                )(it) }
            )
        }
    }
}
