package screenshot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.braredor.OrganizerSection

/**
 * Renders the content inside CalteFenComponents.OrganizerSection and passes every argument
 * through unchanged.
 */
@Composable
fun ScreenshotSheet(modifier: Modifier, onSelectScreenshotClick: () -> Unit, onScreenshotExampleClick: () -> Unit) {
  OrganizerSection { ScreenshotSheetContent(modifier, onSelectScreenshotClick, onScreenshotExampleClick) }
}
