/*
 * Lays out one card row: the caller's content on the left and a fixed trailing icon on the right,
 * vertically centered, full width with 16 dp padding. CardClickableContent passes it as the
 * column-scoped body of its styled text.
 */
package app.sellcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors as LocalSolarColorScheme

internal class CardContentLambda(
    private val content: @Composable () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weights 0.9 and 0.1 split the row's remaining width between content and icon, giving
            // the content nine times the icon's share.
            Box(
                modifier = Modifier.weight(0.9f),
            ) {
                content()
            }
            // With a null contentDescription, screen readers treat the icon as decorative; the
            // tint comes from the theme's comment color.
            Icon(
                painter = painterResource(R.drawable.card_content_lambda_painter),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .weight(0.1f),
                tint = LocalSolarColorScheme.current.comment,
            )
        }
    }
}
