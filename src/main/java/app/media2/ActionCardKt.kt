package app.media2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.status.ButtonActions
import app.ui.status.ButtonStyle
import app.ui.status.Visual
import app.ui.style.TextStyleKind
import app.ui.style.StyledText

/**
 * Renders nothing when label is null; otherwise colors (16dp by default) pads the outside and
 * cardColors (0dp by default) pads the status.
 */
@Composable
fun ActionCard(
    kind: Visual?, label: String?, description: String?,
    action: ButtonActions?,
    style: ButtonStyle = ButtonStyle.DEFAULT,
    description2: TextStyleKind = TextStyleKind.DEFAULT,
    colors: PaddingValues = PaddingValues(16.dp),
    cardColors: PaddingValues = PaddingValues(0.dp),
) {
    // CardContent needs a non-null label, so the null case is dropped here.
    if (label != null) {
        StyledText(
            modifier = (Modifier.padding(colors))
                , kind = description2, content = CardContent(cardColors, style,
                kind, label, description, action
            )
        )
    }
}
