package app.tiles.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer as SpacerComposable

/** Default implementation of the parts of the sheet that
 * do not depend on any specific data.
 * */
object SeeAllEventsComposables {
    /**
     * Draws nothing, so a section that uses this default stays empty.
     */
    val eventsSectionContent: @Composable (() -> Unit) = {
    }

    /**
     * The header and footer spacers pad the ends of the list: 16dp above the first item, 32dp
     * below the last.
     */
    val eventsHeaderItem: @Composable (LazyItemScope.() -> Unit) = {
        SpacerComposable(modifier = Modifier.height(16.dp))
    }

    val eventsFooterItem: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(modifier = Modifier.height(32.dp))
    }
}
