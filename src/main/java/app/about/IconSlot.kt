/*
 * Lazy-list item content: the shared item header followed by a full-width, centered header image.
 */
package app.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import common.ItemHeader

/**
 * Callable only within a LazyItemScope, that is, from inside a lazy list item.
 */
val iconSlot: @Composable LazyItemScope.() -> Unit = {
    ItemHeader()
    Image(
        painterResource(R.drawable.app_icon_old_header),
        null,
        modifier = Modifier.fillMaxWidth(),
        alignment = Alignment.Center
    )
}
