/*
 * Hides a modal bottom sheet and suspends until the hide finishes, so callers can check the
 * sheet's visibility afterwards.
 */
package com.dallaza.android.feature.sell.flow.upload.late_release

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideForwardOptions(sheetState: SheetState) {
    sheetState.hide()
}
