/*
 * Holds the shared composable lambda that renders SellCardTexts' content inside the card.
 */
package app.sellcard

import androidx.compose.runtime.Composable

internal object SellCardPreviews {
    val previewContent: @Composable () -> Unit = {
        SellCardTexts.Content()
    }
}
