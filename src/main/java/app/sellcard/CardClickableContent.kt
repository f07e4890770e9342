/*
 * Wraps caller content in subtle-styled text that fills the width, pads 16 dp and responds to
 * clicks. It then hands the content to CardContentLambda, which lays out the row inside.
 */
package app.sellcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.style.StyledText
import app.ui.style.TextStyleKind

internal class CardClickableContent(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StyledText(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable(
                    onClick = { onClick() },
                ),
            style = TextStyleKind.SUBTLE,
            content = CardContentLambda(content),
        )
    }
}
