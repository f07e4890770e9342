/*
 * Reloads a page's bitmap at the zoom rounded down to a 0.5 step, but only when that snapped scale
 * differs from the page's current scale.
 */
package ui.compose.util

import kotlinx.coroutines.launch

internal suspend fun ZoomSnapCoroutine(zoom: Float, page: PdfPageRenderer.PdfPage) {
    // Snap to steps of 0.5, never below 0.5
    val zoomSnap = (zoom / 0.5f).toInt() * 0.5f
    val newScale = if (zoomSnap < 0.5f) 0.5f else zoomSnap

    // For example, zoom 2.7 snaps to 2.5 and zoom 0.3 snaps to 0 and is raised to 0.5. An
    // unchanged scale skips the reload.
    if (page.scale != newScale) {
        // Cancels the earlier load at the old scale before a new one starts. The scale is set
        // before launching, so repeat calls at the same snapped zoom skip the reload.
        page.loadJob?.cancel()
        page.scale = newScale
        page.loadJob = page.scope.launch {
            PdfPageLoadCoroutine(page, newScale).load()
        }
    }
}
