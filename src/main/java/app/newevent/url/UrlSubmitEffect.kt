package app.newevent.url

import androidx.compose.material3.SheetState

/**
 * Suspends on sheetState.b() and returns once that call completes.
 */
internal suspend fun UrlSubmitEffect(sheetState: SheetState) {
    sheetState.b()
}
