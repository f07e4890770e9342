/*
 * Supplies the large app bar with a back arrow as its navigation icon, so onBack is always
 * reachable through a visible button. Its defaults leave out the subtitle, actions and scroll
 * behavior, and they select the secondary variant, so a divider is drawn unless another variant is
 * passed.
 */
package app.ui.appbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.ContentVariant
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarWithBack(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String? = null,
    onBack: () -> Unit,
    content: (@Composable () -> Unit)? = null,
    theme: ContentVariant = ContentVariant.SecondaryVariant,
    state: TopAppBarScrollBehavior? = null,
) {
    // The auto-mirrored arrow flips to point the other way in right-to-left layouts.
    LargeTopAppBarWithTitles(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        layoutInfo = Icons.AutoMirrored.Filled.ArrowBack,
        onBack = onBack,
        content = content,
        theme = theme,
        state = state,
    )
}
