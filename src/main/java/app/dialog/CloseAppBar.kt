package app.dialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.ContentVariant.SecondaryVariant

/**
 * Top app bar whose navigation icon is [Icons.Rounded.Close]. Thin wrapper over
 * [TitledTopAppBar]; [onClose] is called when the icon is tapped.
 */
@Composable
fun CloseAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    /** Shown on a second line below [title]. */
    titleSuffix: String? = null,
    onClose: () -> Unit,
    content: (@Composable () -> Unit)? = null,
    variant: ContentVariant = SecondaryVariant,
) {
    // titleSuffix becomes the bar's description, which TitledTopAppBar only draws under a non-null
    // title. A suffix passed without a title is not shown.
    TitledTopAppBar(
        modifier = modifier,
        title = title,
        description = titleSuffix,
        icon = Icons.Rounded.Close,
        onNavigationClick = onClose,
        content = content,
        variant = variant,
    )
}
