/*
 * Draws a trending-events screen: a fixed-height header with a cropped remote image, a gradient
 * and a dark overlay, a back button, title texts and an optional filters button, then a tile grid
 * of events when the list has entries. Data comes in as parameters and interactions go out through
 * callbacks, so this function keeps no state. The filters button sends its coordinates to onLayout
 * while laid out and null once it leaves the composition, which lets a caller track where it sits.
 */
package app.jalvavel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import theme.SolarTheme as ThemeValues
import app.ui.tallalor.BigTallaLor
import coil.compose.SubcomposeAsyncImage as RemoteImage
import java.time.OffsetDateTime
import theme.SolarTheme as AppTheme
import app.event.ui2.CarouselPager as TileGrid
import app.event.ui2.TileGridSize

/**
 * Used as the fixed height of the header box, not as a cap.
 */
val sheetMaxHeight = 400.dp
/**
 * Runs top to bottom from fully transparent (alpha byte 00) to fully opaque (FF) of the same
 * color, so the image's bottom edge fades into the list background below.
 */
val backgroundGradient =
    Brush.verticalGradient(
        0f to Color(0x0000131A),
        1f to Color(0xFF00131A),
    )
/**
 * Horizontal brush painted onto the subtitle text instead of a solid color.
 */
val titleBrush = Brush.horizontalGradient(listOf(Color(0xFFF6656C), Color(0xFF9377E4)))

val sampleEvents = listOf(
    TallaLorInfo(ID("1"), "Awakenings Festival", null, OffsetDateTime.now(), null, false, false, null, null, 12, null, null),
    TallaLorInfo(ID("2"), "Dekmantel", null, OffsetDateTime.now().plusDays(7), null, false, false, null, null, 3, null, null),
)

@Composable
fun TrendingEventsContent(
    imageUrl: String?,
    title: String,
    subtitle: String,
    description: String?,
    trendingEventsTitle: String,
    trendingEvents: List<TallaLorInfo>,
    filtersText: String?,
    filtersActive: Boolean,
    onBack: () -> Unit,
    onFiltersClick: () -> Unit,
    onEventClick: (TallaLorInfo) -> Unit,
    onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onLayout: (LayoutCoordinates?) -> Unit = {},
) {
    // AppTheme and ThemeValues are two aliases of the same SolarTheme import.
    AppTheme {
        Column(Modifier.fillMaxWidth()) {
            // Every layer inside uses matchParentSize or fillMaxSize, so they stack on one 400.dp
            // area. Later children draw on top of earlier ones.
            Box(Modifier.fillMaxWidth().height(sheetMaxHeight)) {
                // Empty loading and error slots draw nothing, so while loading or on failure only
                // the gradient and overlay show. The null content description marks the image as
                // decorative.
                RemoteImage(
                    imageUrl,
                    null, Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                    loading = {},
                    error = {},
                )
                Box(Modifier.matchParentSize().background(backgroundGradient))
                // Uniform 20% black over both image and gradient, drawn last so it darkens
                // everything beneath.
                Box(Modifier.matchParentSize().drawBehind { drawRect(Color.Black.copy(alpha = 0.2f)) })

                // Status-bar insets keep the back button clear of the system bar, plus 4.dp and
                // 8.dp of extra space.
                Box(
                    Modifier.align(Alignment.TopStart)
                        .windowInsetsPadding(WindowInsets.statusBars)
                        .padding(start = 4.dp, top = 8.dp),
                ) {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }

                // Bottom-start alignment stacks the texts upward from the header's bottom edge,
                // over the darkest part of the gradient.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomStart) {
                    Column(Modifier.padding(horizontal = 16.dp)) {
                        Text(
                            title,
                            color = ThemeValues.colors.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = ThemeValues.typography.expandedTitle,
                        )
                        Text(
                            subtitle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ThemeValues.typography.expandedSubtitle.copy(brush = titleBrush, fontWeight = FontWeight.Bold),
                        )
                        Spacer(Modifier.height(16.dp))
                        // Skips both null and "". The text carries its own 16.dp bottom padding,
                        // so that gap exists only when the description shows.
                        if (!description.isNullOrEmpty()) {
                            Text(
                                description,
                                Modifier.padding(bottom = 16.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = ThemeValues.typography.body.copy(color = ThemeValues.colors.textSecondary),
                            )
                        }
                        // A null filtersText removes both the button and the dispose effect. The
                        // effect is keyed on Unit, so it runs once per entry into composition, and
                        // a later change to onLayout does not replace the callback it captured.
                        if (filtersText != null) {
                            // onGloballyPositioned sits before padding in the chain, so the
                            // reported coordinates include the 16.dp bottom padding. filtersActive
                            // picks PrimaryAlt, otherwise Secondary.
                            SmallButtonWithOptions(
                                Modifier.onGloballyPositioned(onLayout).padding(bottom = 16.dp),
                                variant = if (filtersActive) ButtonVariant.PrimaryAlt else ButtonVariant.Secondary,
                                text = filtersText,
                                leadingIconName = painterResource(R.drawable.trending_events_screen_leading_icon),
                                trailingIconName = painterResource(R.drawable.trending_events_screen_trailing_icon),
                                onClick = onFiltersClick,
                            )
                            // Reports a null layout once the filters button leaves the composition
                            DisposableEffect(Unit) { OnDisposeEffect(onLayout) }
                        }
                    }
                }
            }
            // With an empty list the whole section is left out, title included.
            if (trendingEvents.isNotEmpty()) {
                // Same opaque color as the gradient's end, so the list continues the header
                // without a visible seam.
                Column(Modifier.background(Color(0xFF00131A))) {
                    Text(
                        trendingEventsTitle,
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
                        color = ThemeValues.colors.textPrimary,
                        style = ThemeValues.typography.smallTitle,
                    )

                    // The grid gets only the count and builds tile i from trendingEvents[i]. Its
                    // click and interest callbacks hand that same event, with the new flag, to the
                    // caller.
                    TileGrid(
                        Modifier.padding(bottom = 16.dp),
                        trendingEvents.size,
                        TileGridSize.Default,
                    ) { index ->
                        BigTallaLor(
                            trendingEvents[index],
                            { onEventClick(trendingEvents[index]) },
                            { interested -> onEventInterestedChanged(trendingEvents[index], interested) },
                        )
                    }
                }
            }
        }
    }
}
