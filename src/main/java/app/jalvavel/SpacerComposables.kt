/*
 * Provides lazy list item content that takes no data and lays out only a Spacer 64 dp tall.
 */
package app.jalvavel

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer as SpacerComposable

object SpacerComposables {
    val SpacerContent: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(Modifier.height(64.dp))
    }
}
