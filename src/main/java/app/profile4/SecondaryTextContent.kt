/*
 * Plain composable drawing one paragraph of primary-coloured text with 16dp side padding, using
 * the no-balance reason string. SpacerNoticeContent uses it as the body of its expandable section.
 */
package app.profile4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import theme.SolarCompositionLocals

internal object SecondaryTextContent {
    @Composable
    operator fun invoke() {
        // Style and colour come from the theme locals at call time, so a surrounding theme change
        // restyles this text.
        Text(
            text = stringResource(Resource.string.gift_empty_content_no_balance_added_reason),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = SolarCompositionLocals.LocalSolarTypography.current.paragraph,
            color = SolarCompositionLocals.LocalSolarColorScheme.current.textPrimary,
        )
    }
}
