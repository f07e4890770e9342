package app.ui.appbar

import G0.ra_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.ContentVariant

@Composable
fun TopAppBarWithTitle(
    modifier: Modifier = Modifier,
    title: String,
    content: (@Composable () -> Unit)?,
    theme: ContentVariant,
    state: ra_2?,
) {
    // Passes no layoutInfo, so no navigation icon is drawn. The subtitle is always null.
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
