/*
 * Emits one top-padded SmallButton per ButtonProps into the caller's flow row.
 */
package app.cover

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.button.SmallButton

@Composable
fun FlowRowScope.ButtonsRow(content: CoverContent?) {
    // The cast throws for null or Custom content; CoverView calls this only for Buttons.
    for (button in (content as CoverContent.Buttons).buttons) {
        SmallButton(
            Modifier.Companion
                .padding(top = 8.dp), button
        )
    }
}
