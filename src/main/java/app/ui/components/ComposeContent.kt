/*
 * Draws a ComposableComponent at the top-start of a Box that fills the available space, with a 1
 * dp spacer placed first in the same Box.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.component.ComposableComponent
import androidx.compose.foundation.layout.Spacer as SpacerComposable

@Composable
fun ComposeContent(
    content: ComposableComponent,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Box stacks its children, so this spacer overlaps the content rather than pushing it
        // down.
        SpacerComposable(modifier = Modifier.height(1.dp))

        content.composable()
    }
}
