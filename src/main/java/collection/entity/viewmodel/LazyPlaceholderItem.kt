/*
 * Holds one composable lambda wrapping PlaceholderItemContent, created once and shared by every
 * list built with it.
 */
package collection.entity.viewmodel

import androidx.compose.runtime.internal.composableLambdaInstance

object LazyPlaceholderItem {
    val placeholderContent = composableLambdaInstance(
        1323975897, false,
        PlaceholderItemContent,
    )
}
