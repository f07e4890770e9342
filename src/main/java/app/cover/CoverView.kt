/*
 * Lays out a cover: the thumbnail, then a centred column holding the titled section and optional
 * trailing content, 16dp apart.
 */
package app.cover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

@Composable
fun CoverView(
    header: Maintenance,
    icon: CoverImage,
    title: String,
    subtitle: String,
    items: List<CoverMetaItem>,
    tag: CoverTag,
    content: CoverContent?
) {
    // This is emitted outside the Column, so the 16dp spacing does not apply between thumbnail and
    // title.
    Thumbnail(header, icon)
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {
        TitledSection(title, subtitle, items, tag)
        // Null adds nothing. Custom runs its lambda in the column. Buttons wraps them in a centred
        // flow row with 8dp gaps.
        when (content) {
            null -> {}
            is CoverContent.Custom -> content.content.invoke()
            is CoverContent.Buttons -> FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Companion.CenterHorizontally),
                content = { ButtonsRow(content) }
            )
        }
    }
}
