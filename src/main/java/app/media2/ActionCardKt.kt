/*
 * Renders a card only when a title is given. It wraps the card in StyledText with the container
 * padding and description style. The content lambda builds a CardContent from the inner padding,
 * style, icon, title, description and actions, then invokes it with the lambda's receiver.
 */
package app.media2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.status.ButtonActions
import app.ui.status.StatusSize as ButtonStyle
import app.ui.status.Visual
import app.ui.style.TextStyleKind
import app.ui.style.StyledText

@Composable
fun ActionCard(
    icon: Visual, title: String?, description: String?,
    actions: ButtonActions?,
    style: ButtonStyle = ButtonStyle.REGULAR,
    descriptionStyle: TextStyleKind = TextStyleKind.DEFAULT,
    containerPadding: PaddingValues = PaddingValues(16.dp),
    innerPadding: PaddingValues = PaddingValues(0.dp),
) {
    // A null title renders nothing, even when a description or actions are supplied. The check
    // also lets title pass as a non-null String to CardContent's label.
    if (title != null) {
        StyledText(
            modifier = (Modifier.padding(containerPadding))
                , kind = descriptionStyle, content = { CardContent(innerPadding, style,
                icon, title, description, actions
            )(this) }
        )
    }
}
