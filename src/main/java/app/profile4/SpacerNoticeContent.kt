/*
 * Lazy-list item that shows an ExpandableSection, passed expanded = false and titled with the
 * no_balance_added_notice string. SecondaryTextContent is its body.
 */
package app.profile4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.media2.ExpandableSection

internal object SpacerNoticeContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        ExpandableSection(
            expanded = false,
            title = stringResource(Resource.string.no_balance_added_notice),
            content = { SecondaryTextContent() }
        )
    }
}
