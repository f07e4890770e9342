package app.jalvavel

import G0.a7_2

/**
 * onDismiss is skipped if b() throws or is cancelled.
 */
internal suspend fun dismissSheetCoroutine(sheetState: a7_2, onDismiss: () -> Unit) {
    sheetState.b()
    onDismiss()
}
