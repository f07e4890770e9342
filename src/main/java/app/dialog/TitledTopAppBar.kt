/*
 * Renders a Material 3 top app bar. Its title slot stacks a one-line title over an optional
 * one-line caption, and an icon button and caller-supplied actions sit around it. Every bar color
 * comes from appColors(), and the scrolled container color matches the normal one, so the bar
 * keeps the app background when content scrolls under it. The variant decides whether a divider is
 * drawn below.
 */
package app.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.eventdetail.divider as Divider
import theme.SolarTheme as AppTheme
import app.ui.appColors

/**
 * Top app bar with an optional one-line title and a second line below it.
 * The navigation icon is shown only when [icon] is non-null; the secondary
 * variant draws a divider under the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TitledTopAppBar(
    modifier: Modifier,
    title: String?,
    description: String? = null,
    icon: ImageVector?,
    onNavigationClick: () -> Unit = {},
    content: (@Composable () -> Unit)?,
    variant: ContentVariant,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
) {
    // The outer Column stacks the divider under the bar, and the caller's modifier sizes and
    // places both together.
    Column(modifier = modifier) {
        TopAppBar(
            title = {
                // Less end padding when actions follow the title.
                Column(modifier = Modifier.padding(end = if (content != null) 8.dp else 16.dp)) {
                    // The caption check sits inside this one, so a description given without a
                    // title shows nothing and the title slot stays empty.
                    if (title != null) {
                        Text(
                            text = title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.title,
                        )
                        // The caption uses the caption style recolored to secondary text and is
                        // cut with an ellipsis after one line, like the title.
                        if (description != null) {
                            Text(
                                text = description,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTheme.typography.caption.copy(color = AppTheme.colors.textSecondary),
                            )
                        }
                    }
                }
            },
            navigationIcon = if (icon != null) {
                {
                    // Box side is icon size plus two spacings minus 8dp; for example, a 24dp icon
                    // with 16dp spacing gives 24 + 32 - 8 = 48dp.
                    Box(
                        modifier = Modifier.size(AppTheme.sizes.iconSize + AppTheme.sizes.spacing * 2 - 8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        IconButton(onClick = onNavigationClick) {
                            // The explicit tint takes precedence over navigationIconContentColor
                            // from the colors set below.
                            Icon(icon, contentDescription = null, tint = AppTheme.colors.textSecondary)
                        }
                    }
                }
            } else {
                {}
            },
            actions = {
                content?.invoke()
            },
            windowInsets = windowInsets,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = appColors().background,
                scrolledContainerColor = appColors().background,
                navigationIconContentColor = appColors().iconTint,
                titleContentColor = appColors().textPrimary,
                actionIconContentColor = appColors().iconTint,
            ),
        )
        // Only the secondary variant gets a divider; any other variant ends at the bar itself.
        if (variant is ContentVariant.SecondaryVariant) {
            Divider()
        }
    }
}
