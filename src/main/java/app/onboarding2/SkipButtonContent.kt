/*
 * Draws one full-size continue button inside a column; clicking runs the given handler, and the
 * button keeps no state.
 */
package app.onboarding2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import ui.button.BigButtonWithOptions
import androidx.compose.ui.res.stringResource as getStringResource

@Composable
fun ColumnScope.SkipButtonContent(onClick: () -> Unit) {
    BigButtonWithOptions(
        text = getStringResource(R.string.continue_label),
        onClick = onClick
    )
}
