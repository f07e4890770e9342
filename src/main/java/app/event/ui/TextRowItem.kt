/*
 * Renders one lazy-list row of text in body style and the primary color, with 16 dp horizontal and
 * 12 dp vertical padding. Text that is too long is cut to a single line ending in an ellipsis. It
 * is built with the text first and then invoked with the item scope.
 */
package app.event.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors as LocalSolarColorScheme
import theme.LocalSolarTypography

internal class TextRowItem(
    private val text: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
            text = text,
            style = LocalSolarTypography.current.body,
            color = LocalSolarColorScheme.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
