package app.ui.insets

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/**
 * Pads the content clear of the system bars and display cutouts.
 */
fun Modifier.insetsPadding(): Modifier = safeDrawingPadding()
