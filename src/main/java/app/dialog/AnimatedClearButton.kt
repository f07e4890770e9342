/*
 * Draws an icon button showing TopAppBarSearchComposables.clearIcon, meant for the search field's
 * fade-in trailing slot.
 */
package app.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun AnimatedVisibilityScope.AnimatedClearButton(onClearClick: () -> Unit) {
    // Keyed on onClearClick, so a new callback replaces the remembered one.
    val onClick = remember(onClearClick) { onClearClick }
    IconButton(onClick = onClick, content = TopAppBarSearchComposables.clearIcon)
}
