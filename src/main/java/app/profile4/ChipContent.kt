/*
 * Lazy-list item that shows a titled section with the gift_title string as its title.
 */
package app.profile4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection

internal object ChipContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        titledSection(title = stringResource(Resource.string.gift_title))
    }
}
