/*
 * Lazy-list item that shows an ExpandableSection, passed expanded = false and titled with the
 * no-gift subtitle string. PaddedTextContent is its body.
 */
package app.profile4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.media2.ExpandableSection

internal object WarningContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        ExpandableSection(
            expanded = false,
            title = stringResource(Resource.string.gift_empty_content_subtitle_no_gift),
            content = { PaddedTextContent() }
        )
    }
}
