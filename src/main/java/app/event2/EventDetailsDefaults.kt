/*
 * Holds a shared composable row that draws a titled section headed by the venue string resource.
 */
package app.event2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection

internal object EventDetailsDefaults {

    val defaultItem: @Composable LazyItemScope.() -> Unit = {
        titledSection(
            title = stringResource(
                id = R.string.venue
            )
        )
    }
}
