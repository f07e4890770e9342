/*
 * Draws a Material 3 large top app bar with an optional title and subtitle, an optional navigation
 * icon, optional trailing actions and, for the secondary variant, a divider underneath. The bar
 * and the divider sit in one Column, so the divider follows the bar as it collapses. The scroll
 * behavior passed in does two jobs: it drives the bar's collapse, and its collapsed fraction is
 * read again to switch the text between expanded and collapsed typography.
 */
package app.ui.appbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.appColors as currentAppColors
import app.dialog.ContentVariant
import app.eventdetail.divider
import theme.SolarCompositionLocals

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LargeTopAppBarWithTitles(
    modifier: Modifier,
    title: String?,
    subtitle: String?,
    layoutInfo: ImageVector?,
    onBack: () -> Unit = {},
    content: (@Composable () -> Unit)?,
    theme: ContentVariant,
    state: TopAppBarScrollBehavior?,
) {
    Column(modifier) {
        // Arguments go in positional order: container, scrolled container, navigation icon, title
        // and action colors. Both container slots use surface, so the bar keeps the same
        // background when content scrolls under it.
        val appBarColors = TopAppBarDefaults.largeTopAppBarColors(
            currentAppColors().surface,
            currentAppColors().surface,
            currentAppColors().onSurfaceVariant,
            currentAppColors().onSurface,
            currentAppColors().onSurfaceVariant,
        )
        LargeTopAppBar(
            title = {
                val paddingEnd = if (content != null) 8.dp else 16.dp
                Column(Modifier.padding(end = paddingEnd)) {
                    // Switch to the compact title styles once the bar is mostly collapsed
                    val collapsedFraction = state?.state?.collapsedFraction
                    // With no scroll behavior the fraction is null, so the expanded styles are
                    // always used. The test is strict: 0.5 stays expanded and 0.51 switches to
                    // collapsed.
                    val isCollapsed = collapsedFraction != null && collapsedFraction > 0.5
                    // The theme styles are copied with fixed overrides: 20sp SemiBold when
                    // collapsed and 32sp Black when expanded. Any size or weight set in the theme
                    // is replaced.
                    val titleStyle = if (isCollapsed) {
                        SolarCompositionLocals.LocalSolarTypography.current.collapsedTitle
                            .copy(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                    } else {
                        SolarCompositionLocals.LocalSolarTypography.current.expandedTitle
                            .copy(fontSize = 32.sp, fontWeight = FontWeight.Black)
                    }
                    // The subtitle styles switch at the same threshold but keep their theme sizes.
                    val subtitleStyle = if (isCollapsed) {
                        SolarCompositionLocals.LocalSolarTypography.current.collapsedSubtitle
                    } else {
                        SolarCompositionLocals.LocalSolarTypography.current.expandedSubtitle
                    }
                    // The subtitle is nested inside this check, so a subtitle passed without a
                    // title is never shown.
                    if (title != null) {
                        Text(
                            title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = titleStyle,
                        )
                        if (subtitle != null) {
                            // The subtitle color is always replaced with contentSecondary,
                            // whatever color the typography style carries.
                            Text(
                                subtitle,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = subtitleStyle.copy(
                                    color = SolarCompositionLocals.LocalSolarColorScheme.current.contentSecondary,
                                ),
                            )
                        }
                    }
                }
            },
            navigationIcon = layoutInfo?.let { icon ->
                @Composable {
                    // The slot width is twice the horizontal padding plus the icon size, minus
                    // 8dp. For example, 16dp padding and a 24dp icon give a 48dp slot, and the
                    // IconButton is centered in it.
                    val dimensions = SolarCompositionLocals.LocalSolarDimensions.current
                    Box(
                        Modifier.width(dimensions.horizontalPadding * 2 + dimensions.iconSize - 8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // This is the only place onBack is invoked, so without an icon the
                        // callback never fires. The icon has no content description.
                        IconButton(onBack) {
                            Icon(
                                icon,
                                null,
                                tint = SolarCompositionLocals.LocalSolarColorScheme.current.contentSecondary,
                            )
                        }
                    }
                }
            } ?: @Composable {},
            actions = {
                (content ?: @Composable {}).invoke()
            },
            colors = appBarColors,
            scrollBehavior = state,
        )
        // Other variants get the bar with no separating line.
        if (theme is ContentVariant.SecondaryVariant) {
            divider()
        }
    }
}
