/*
 * Draws a two-line block, a label over an amount, inside a column scope, which is how MoneyRow
 * uses it inside its card. Typography and colors come from the theme's composition locals.
 */
package editlisting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors as LocalSolarColorScheme
import theme.LocalSolarTypography
import com.dallaza.android.core.model.event.Money

class PriceRowItem(
    val text: String,
    val money: Money,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The padding sits on this column, so the content is inset 16dp sideways and 12dp
        // vertically from the card's edge.
        val modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
        val localSolarTypography = (LocalSolarTypography.current)
        val localSolarColorScheme = (LocalSolarColorScheme.current)
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The label is the smaller secondary line above the amount, limited to one line.
            Text(
                text = text,
                style = localSolarTypography.tinyBody,
                color = localSolarColorScheme.textSecondary,
                maxLines = 1,
            )
            // The amount text comes from Money.format and is shown emphasised in the primary text
            // color, also on one line.
            Text(
                text = money.format(),
                style = localSolarTypography.smallBodyEmphasised,
                color = localSolarColorScheme.textPrimary,
                maxLines = 1,
            )
        }
    }
}
