package app.galsavik

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The seller identity form's top bar. When [allowCancel] is true (opened from the sell flow) its
 * button closes the form, otherwise it goes back; either way it calls [onNavigate].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CountryPickerTopBar(allowCancel: Boolean, onNavigate: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.galsa_vik_title)) },
        navigationIcon = {
            TextButton(onClick = onNavigate) {
                Text(stringResource(if (allowCancel) R.string.close else R.string.back))
            }
        },
    )
}
