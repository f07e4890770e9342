/*
 * Suspends on sheetState.b() and returns once that call completes.
 */
package app.newevent.url

import androidx.compose.material3.SheetState

internal suspend fun UrlLoadEffect(sheetState: SheetState) {
    sheetState.b()
}
