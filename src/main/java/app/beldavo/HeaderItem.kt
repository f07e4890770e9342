/*
 * Draws a section title inside a lazy list item: a section spacer, body-styled text inset 16dp on
 * each side, then a default spacer. Content extends LazyItemScope, so it can only be called from
 * within an item block.
 */
package app.beldavo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media2.DefaultSpacer
import app.ui.spacing.SectionSpacer
import theme.LocalSolarTypography

internal class HeaderItem(private val text: String)
{
    @Composable
    fun LazyItemScope.Content(){
        SectionSpacer()
        Text(
            text = text,
            modifier =
            Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                ),
            style = LocalSolarTypography.current.body,
        )
        DefaultSpacer()
    }
}
