/*
 * Draws a clickable rounded row with an optional icon, a title and an optional badge. The icon,
 * title and badge each get the foreground brush through an offscreen layer and a SrcAtop rect. The
 * row gets a rounded outline painted with the background brush. interpolateColors turns a palette
 * and an item position into a FlowRowItemColors pair with the same foreground and background
 * roles.
 */
package app.belvodex

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.colors.lerp
import app.icons.BadgeIcon
import app.theme.LocalSolarBorderRadius
import app.theme.LocalSolarColorScheme
import kotlin.math.max

/**
 * Background never fills the row. It only reaches the outline, through the default
 * backgroundBrush. Passing either brush overrides its plain color.
 */
@Composable
fun FlowRowItem(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes icon: Int? = null,
    badge: FlowRowIcon? = null,
    foreground: Color,
    background: Color,
    strokeWidth: Dp = 2.dp,
    foregroundBrush: Brush = SolidColor(foreground),
    backgroundBrush: Brush = SolidColor(background),
    onClick: () -> Unit
) {
    // This shape is used only for the outline. The fill builds its own 12dp shape, so a radius
    // change must be made in both places.
    val shape = RoundedCornerShape(12.dp)

    Row(
        modifier =
            modifier
                .background(
                    color = LocalSolarBorderRadius.current.surface,
                    shape = RoundedCornerShape(12.dp)
                )
                .drawWithCache(
                    remember<CacheDrawScope.() -> DrawResult>(shape, backgroundBrush, strokeWidth) {
                        {
                            // The cache is rebuilt when the size changes, so the outline follows
                            // the row's full size, including the padding applied later in the
                            // chain.
                            val outline = shape.createOutline(size, layoutDirection, this)
                            // Strokes are centered on the path, so with the 2dp default, 1dp lies
                            // inside the row edge and 1dp outside.
                            val stroke = Stroke(width = strokeWidth.toPx())
                            onDrawWithContent {
                                // Content is drawn first so the outline sits above anything the
                                // row draws.
                                drawContent()
                                drawOutline(outline = outline, brush = backgroundBrush, style = stroke)
                            }
                        }
                    }
                )
                .clickable(onClick = remember(onClick) { { onClick() } })
                .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8dp gap exists only with an icon, so a title-only item starts right at the padding.
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    // Offscreen layer so the brush can be blended over the drawn content.
                    .graphicsLayer(alpha = 0.99f)
                    .drawWithCache(
                        remember<CacheDrawScope.() -> DrawResult>(foregroundBrush) {
                            {
                                onDrawWithContent {
                                    drawContent()
                                    // SrcAtop keeps the icon's alpha but replaces its color with
                                    // the brush. A gradient therefore spans the 16dp icon box.
                                    drawRect(brush = foregroundBrush, blendMode = BlendMode.SrcAtop)
                                }
                            }
                        }
                    ),
                tint = Color.f
            )

            Spacer(
                modifier =
                    Modifier.width(8.dp)
            )
        }

        // The brush covers only the text's own bounds, so a gradient restarts here instead of
        // continuing from the icon.
        Text(
            text = title,
            modifier =
                Modifier
                    .graphicsLayer(alpha = 0.99f)
                    .drawWithCache(
                        remember<CacheDrawScope.() -> DrawResult>(foregroundBrush) {
                            {
                                onDrawWithContent {
                                    drawContent()
                                    drawRect(brush = foregroundBrush, blendMode = BlendMode.SrcAtop)
                                }
                            }
                        }
                    ),
            style = LocalSolarColorScheme.current.smallBodyEmphasised
        )

        // As with the icon, the gap precedes the badge only when a badge is given.
        if (badge != null) {
            Spacer(
                modifier =
                    Modifier.width(8.dp)
            )

            ItemBadge(badge, foregroundBrush)
        }
    }
}

/**
 * Empty draws BadgeIcon at 16dp with the brush applied the same way as the row's icon.
 */
@Composable
fun ItemBadge(
    badge: FlowRowIcon,
    brush: Brush
) {
    when (badge) {
        is FlowRowIcon.Empty -> {
            Icon(
                imageVector = BadgeIcon,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(16.dp)
                        .graphicsLayer(alpha = 0.99f)
                        .drawWithCache(
                            remember<CacheDrawScope.() -> DrawResult>(brush) {
                                {
                                    onDrawWithContent {
                                        drawContent()
                                        drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
                                    }
                                }
                            }
                        )
                        .then(
                            Modifier
                        ),
                tint = Color.f
            )
        }
    }
}

/**
 * Fractions spread evenly from 0 at the first index to 1 at the last. With count 5 and index 2,
 * lastIndex is 4 and the fraction is 0.5.
 */
fun interpolateColors(
    palette: FlowRowGradientPalette,
    index: Int,
    count: Int
): FlowRowItemColors {
    // A count of 0 or less is treated as 1. This keeps lastIndex at least 0, because coerceIn
    // throws on an empty range.
    val max = max(count, 1)
    val lastIndex = max - 1
    // With count 5, index -3 becomes 0 and index 9 becomes 4.
    val clampedIndex = index.coerceIn(0, lastIndex)
    // One item would give 0/0, so it takes the start colors.
    val fraction = if (max == 1) 0f else clampedIndex.toFloat() / lastIndex
    // The stroke pair fills the background field, which FlowRowItem uses for the outline.
    return FlowRowItemColors(
        foreground = lerp(fraction, palette.foregroundStart, palette.foregroundEnd),
        background = lerp(fraction, palette.strokeStart, palette.strokeEnd)
    )
}
