/*
 * Shows the primary dialog screen with an empty middle block, passing the caller's callback as its
 * actionCta.
 */
package app.sell.ticketdetection

import androidx.compose.runtime.Composable
import app.dialog.ContentVariant
import app.dialog.screen

@Composable
internal fun ActionContent(onAction: () -> Unit) {
    screen(
        actionCta = onAction,
        middleContent = Composables.HeaderContent,
        contentVariant = ContentVariant.Primary
    )
}
