/*
 * Wraps the privacy screen in a page with a header that fills the screen inside the given padding.
 * It passes the enabled flag's value as showback and draws PrivacySettingsContent from uiState as
 * the body.
 */
package privacysettings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PrivacySettingsScaffold(
    padding: PaddingValues,
    enabled: MutableState<Boolean>,
    viewModel: PrivacySettingsViewModel,
    uiState: MutableState<PrivacySettingsViewModel.LoadState>
) {
    // Reading enabled.value here makes the scaffold recompose whenever that flag changes.
    MainPageWithHeader(
        showback = enabled.value,
        onBackClicked = CertChecker(viewModel),
        modifier = Modifier.Companion.fillMaxSize().padding(padding),
        logo = Alignment.Companion.e,
        content = { PrivacySettingsContent(uiState, viewModel) }
    )
}
