/*
 * Wraps sheetContent as a ColumnScope composable lambda for a bottom sheet.
 */
package app.sell.flow2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object BottomSheetComposables {
    val bottomSheetContent: @Composable ColumnScope.() -> Unit = {
        sheetContent()
    }
}
