/*
 * Holds a sheet content lambda that draws nothing when composed.
 */
package app.home.personalization

import androidx.compose.runtime.Composable

object PersonalizationSheetComposables {

    val sheetContent: @Composable () -> Unit = {
        // Intentionally empty.
    }
}
