/*
 * Declares a static composition local holding a producer function.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf

object ComposeCache {
    /**
     * The default producer returns Unit.
     */
    val cache = staticCompositionLocalOf<() -> Any?> { {} }
}
