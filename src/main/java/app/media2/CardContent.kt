/*
 * Holds one card's padding, style, visual, label, optional description and actions. When invoked
 * as a composable, it draws them through StatusView inside a top-start aligned Box padded by
 * cardColors.
 */
package app.media2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.status.ButtonActions
import app.ui.status.StatusSize as ButtonStyle
import app.ui.status.StatusView
import app.ui.status.Visual

class CardContent(
    val cardColors: PaddingValues,
    val style: ButtonStyle,
    val kind: Visual,
    val label: String,
    val description: String?,
    val action: ButtonActions?,
) {
    /**
     * The ColumnScope argument only satisfies the call shape used by ActionCard and is not read
     * here.
     */
    @Composable
    operator fun invoke(tracer: ColumnScope) {
        Box(contentAlignment = Alignment.TopStart) {
            // Despite its name, cardColors is a PaddingValues and becomes the padding around the
            // StatusView.
            val modifier = Modifier.padding(cardColors)
            StatusView(
                modifier, style, kind, label, description, action
            )
        }
    }
}
