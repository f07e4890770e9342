/*
 * Binds a shared visibility state to popup content, giving a no-argument composable that hands
 * that state over.
 */
package app.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal fun filterChipPopup(
    popupVisible: MutableState<Boolean>,
    content: @Composable (MutableState<Boolean>) -> Unit,
): @Composable () -> Unit = {
    content(popupVisible)
}
