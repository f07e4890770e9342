/*
 * Wraps caller content in a box with padding and a plain rectangular background. The background
 * color is blended from the theme's overlay and surface colors. Callers choose where the content
 * sits through the alignment, which defaults to top-start.
 */
package app.compose.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ticket.withPadding
import app.ui.color.blend
import app.ui.theme.LocalColors

@Composable
internal fun BackgroundBox(
    alignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit
) {
    val backgroundColor = blend(LocalColors.current.overlay, LocalColors.current.surface)
    Box(
        modifier = Modifier.withPadding()
            .background(
                color = backgroundColor,
                shape = RectangleShape
            ),
        contentAlignment = alignment
    ) {
        content()
    }
}
