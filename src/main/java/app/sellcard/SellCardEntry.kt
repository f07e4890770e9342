/*
 * Shows a sell card with the fixed two-line text from SellCardTexts, forwarding only the click.
 */
package app.sellcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SellCardSection(onClick: () -> Unit) {
    SellCard(
        modifier = Modifier,
        content = SellCardPreviews.previewContent,
        onClick = onClick,
    )
}
