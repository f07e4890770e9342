/*
 * Hides a bottom sheet, then clears the visibility flag, which turns false only after the
 * suspending hide returns.
 */
package app.profile.nav

import androidx.compose.runtime.MutableState

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun MutableState<Boolean>.dismissAfterDelay(state: SheetState) {
  state.hide()
  value = false
}
