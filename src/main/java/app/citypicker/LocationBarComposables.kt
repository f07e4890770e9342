package app.citypicker

import androidx.compose.runtime.Composable

/**
 * Shared empty content for places where a composable slot must be filled.
 */
private object LocationBarComposables {
    // Composable that renders nothing
    val content = @Composable {}
}
