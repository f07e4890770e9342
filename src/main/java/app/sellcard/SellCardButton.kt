/*
 * Builds a clickable sell card by placing the caller's content and click handler, through
 * CardClickableContent, inside a CalteFenComponents organizer section.
 */
package app.sellcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.braredor.CalteFenComponents

@Composable
fun SellCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    CalteFenComponents.OrganizerSection(
        CardClickableContent(
            modifier = modifier,
            onClick = onClick,
            content = content,
        ),
    )
}
