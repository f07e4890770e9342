/*
 * Plain composable, not tied to a lazy-list scope, that draws one paragraph of primary-coloured
 * text with 16dp side padding. WarningContent uses it as the body of its expandable section.
 */
package app.profile4

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals

internal object PaddedTextContent {
    @Composable
    operator fun invoke() {
        // Typography and colour are read from the current theme locals, so the text follows
        // whichever theme wraps the caller.
        Text(
            text = stringResource(Resource.string.gift_empty_content_balance_added_placeholder),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = SolarCompositionLocals.LocalSolarTypography.current.paragraph,
            color = SolarCompositionLocals.LocalSolarColorScheme.current.textPrimary,
        )
    }
}
