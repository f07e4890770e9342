package app.jalvavel

import androidx.compose.runtime.Composable
import app.braredor.CalteFenSection

@Composable
fun AnimatedErrorDialog(
    uiState: SearchViewModel.UiState.Content,
    isPrimary: Boolean,
    onDismiss: () -> Unit
) {
    // Places the button inside CalteFenSection, which supplies the surrounding section layout.
    CalteFenSection(
        content = {
            ErrorDialogContent(
                uiState = uiState,
                isPrimary = isPrimary,
                onDismiss = onDismiss
            )
        }
    )
}
