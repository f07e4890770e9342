package app.ui.appbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.ContentVariant
import G0.ra_2

/**
 * Unlike TopAppBarWithTitle, this passes a layoutInfo, which is needed for onBack to be wired to a
 * navigation icon.
 */
@Composable
fun TopAppBarWithBack(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String? = null,
    onBack: () -> Unit,
    content: (@Composable () -> Unit)? = null,
    theme: ContentVariant = ContentVariant.SecondaryVariant,
    state: ra_2? = null,
) {
    LargeTopAppBarWithTitles(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        layoutInfo = A0.a_2.a(),
        onBack = onBack,
        content = content,
        theme = theme,
        state = state,
    )
}
