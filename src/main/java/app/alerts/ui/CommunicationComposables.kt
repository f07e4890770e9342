/*
 * Provides a lazy-list item body that draws nothing but an empty 32 dp square spacer.
 */
package app.alerts.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer as SpacerComposable

internal object CommunicationComposables {

    /**
     * It has a LazyItemScope receiver, so it can be passed directly as an item body to add fixed
     * space in a list.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(modifier = Modifier.size(32.dp))
    }
}
