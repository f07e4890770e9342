/*
 * Wraps ComposeContent in an OrganizerSection so the component renders inside that section.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.braredor.OrganizerSection
import app.ui.component.ComposableComponent

@Composable
fun ComposeWrapper(
    content: ComposableComponent,
) {
    OrganizerSection {
        ComposeContent(content = content)
    }
}
