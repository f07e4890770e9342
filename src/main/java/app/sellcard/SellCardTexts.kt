/*
 * Renders the card's two text lines stacked with 4 dp between them. The first line uses the
 * theme's body style and the second the smaller body style, both colored textPrimary from the
 * local color scheme.
 */
package app.sellcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors as LocalSolarColorScheme
import theme.LocalSolarTypography

internal object SellCardTexts {
    @Composable
    fun Content() {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // copy keeps the typography's font settings and replaces only the color.
            Text(
                text = stringResource(R.string.sell_card_texts_text_2),
                style = LocalSolarTypography.current.body.copy(color = LocalSolarColorScheme.current.textPrimary),
            )
            Text(
                text = stringResource(R.string.sell_card_texts_text),
                style = LocalSolarTypography.current.smallBody.copy(color = LocalSolarColorScheme.current.textPrimary),
            )
        }
    }
}
