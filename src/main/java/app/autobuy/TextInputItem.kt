/*
 * Puts one centered text input into a lazy list and forwards each edit to onTextChanged. This
 * class keeps no text value of its own, only the callback.
 */
package app.autobuy

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.input.TextInputField
import ui.theme.LocalSolarColorScheme
import ui.theme.LocalSolarTypography

internal class TextInputItem(private val onTextChanged: (String) -> Unit) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The hint reuses the auto-buy tab title. The text uses the small body style in the
        // theme's primary color, centered, on the theme's input background, with the same 16 dp
        // side padding as the other rows.
        TextInputField(
            hint = stringResource(R.string.autobuy_tab_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            textStyle = LocalSolarTypography.current.smallBody.copy(
                color = LocalSolarColorScheme.current.textPrimary,
                textAlign = TextAlign.Center,
            ),
            backgroundColor = LocalSolarColorScheme.current.inputBackground,
            onValueChange = onTextChanged,
        )
    }
}
