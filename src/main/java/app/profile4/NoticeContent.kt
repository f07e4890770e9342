/*
 * Lazy-list item showing a StatusView with a drawable icon, given by resource id, and the
 * ship_time string as its title.
 */
package app.profile4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.status.StatusView
import app.ui.status.Icon as StatusIcon

internal object NoticeContent {

    @Composable
    operator fun LazyItemScope.invoke() {
        StatusView(
            icon = StatusIcon.Drawable(2131231178),
            title = stringResource(Resource.string.ship_time)
        )
    }
}
