/*
 * Renders a small filter button captioned with uiState.filtersCaption whose tap calls onDismiss.
 */
package app.jalvavel

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dallaza.android.feature.caltefen.R
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions

@Composable
fun ErrorDialogContent(
    uiState: SearchViewModel.UiState.Content,
    isPrimary: Boolean,
    onDismiss: () -> Unit
) {
    // PrimaryAlt when isPrimary is true, otherwise Secondary.
    SmallButtonWithOptions(
        onClick = onDismiss,
        text = uiState.filtersCaption,
        leadingIconName = painterResource(R.drawable.ic_filter),
        trailingIconName = painterResource(R.drawable.ic_pass),
        variant = if (isPrimary) ButtonVariant.PrimaryAlt else ButtonVariant.Secondary
    )
}
