/*
 * Supplies the large app bar with only a title, no subtitle and no navigation icon, plus the
 * caller's actions, variant and scroll behavior.
 */
package app.ui.appbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.ContentVariant

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarWithTitle(
    modifier: Modifier = Modifier,
    title: String,
    content: (@Composable () -> Unit)?,
    theme: ContentVariant,
    state: TopAppBarScrollBehavior?,
) {
    // onBack keeps its empty default, since no icon is drawn that could call it.
    LargeTopAppBarWithTitles(
        modifier = modifier,
        title = title,
        subtitle = null,
        layoutInfo = null,
        content = content,
        theme = theme,
        state = state,
    )
}
