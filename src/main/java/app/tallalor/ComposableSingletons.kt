/*
 * Holds one composable item lambda that reserves an empty 64 dp square; the past-events list adds
 * it after its last row.
 */
package app.tallalor

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer as ItemPlaceholder

object ComposableSingletons {
    val itemPlaceholder: @Composable LazyItemScope.() -> Unit = {
        ItemPlaceholder(Modifier.size(64.dp))
    }
}
