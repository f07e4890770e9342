/*
 * Each composable wraps its content in OrganizerSection and draws fixed-size images from drawable
 * resources or rounded placeholder shapes. The only state is the remembered width array in
 * SkeletonList, which keeps the same bar widths across recompositions. ContentCard is the only
 * composable that takes caller content: it draws that content inside a bordered, rounded frame and
 * adds a corner badge chosen by TicketTemplate.
 */
package app.sellcard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import caltefen.OrganizerSection
import modifiers.applyAlpha
import misadex.ui.CloseDialogLambda
import misadex.ui.DialogSize
import solar.LocalSolarColorScheme

@Composable
fun LoadingScreen(
    modifier: Modifier,
) {
    // Renders one CloseDialogLambda of size LARGE, centered, inside OrganizerSection.
    OrganizerSection {
        CloseDialogLambda(
            size = DialogSize.LARGE,
            alignment = Alignment.Center,
        )
    }
}

/**
 * Centered 96dp image.
 */
@Composable
fun LogoImage(
    modifier: Modifier,
) {
    OrganizerSection {
        Image(
            painter = painterResource(2131231494),
            contentDescription = null,
            modifier = modifier.size(96.dp),
            alignment = Alignment.Center,
        )
    }
}

/**
 * Three images stacked in the center of a box.
 */
@Composable
fun EmptyState(
    modifier: Modifier,
) {
    OrganizerSection {
        // Box draws children in declaration order, so the 40dp image sits at the back, the faded
        // 32dp image in the middle and the 24dp image on top, all sharing one center.
        Box(contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(2131231495),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
            // Only this middle layer goes through applyAlpha with 0.2f.
            Image(
                painter = painterResource(2131231494),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .applyAlpha(0.2f),
            )
            Image(
                painter = painterResource(2131231496),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}

/**
 * Small 32dp image, cropped and aligned to the top center.
 */
@Composable
fun SmallIcon(modifier: Modifier = Modifier) {
    OrganizerSection {
        Image(
            painter = painterResource(2131231494),
            contentDescription = null,
            modifier = modifier.size(32.dp),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun SkeletonList(
    modifier: Modifier = Modifier,
    withAvatar: Boolean = true,
    count: Int,
) {
    OrganizerSection {
        // The caller's modifier is applied to the column, not to the bars, and spacedBy puts a 4dp
        // gap between consecutive bars, including after the header bar.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            if (withAvatar) {
                // A 16dp corner radius on a 16dp-tall bar is more than half its height, so
                // RoundedCornerShape clamps it and the clipped background becomes a pill.
                Box(
                    modifier = Modifier
                        .size(width = 72.dp, height = 16.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(LocalSolarColorScheme.current.skeleton),
                ) {}
            }
            // Bar widths cycle through this pattern
            val randomizedWidth = remember { intArrayOf(32, 48, 40, 64, 32, 48) }
            // For count = 8, indices 6 and 7 wrap to 0 and 1 and get widths of 32dp and 48dp. A
            // count of zero or less draws no bars, which leaves only the header bar when
            // withAvatar is true.
            repeat(count) { index ->
                Box(
                    modifier = Modifier
                        .size(
                            width = randomizedWidth[index % randomizedWidth.size].dp,
                            height = 8.dp,
                        )
                        .clip(RoundedCornerShape(16.dp))
                        .background(LocalSolarColorScheme.current.skeleton),
                ) {}
            }
        }
    }
}

@Composable
fun ContentCard(
    modifier: Modifier = Modifier,
    template: TicketTemplate,
    content: @Composable () -> Unit,
) {
    OrganizerSection {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // TopEnd places the badge drawn after the card at the card's top-end corner.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopEnd,
            ) {
                val border = BorderStroke(1.dp, LocalSolarColorScheme.current.outline)
                // Clipping comes before the border, so both the content and the outline follow the
                // same 16dp rounded shape.
                Box(
                    modifier = Modifier
                        .size(width = 120.dp, height = 128.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .border(
                            width = border.width,
                            brush = border.brush,
                            shape = RoundedCornerShape(16.dp),
                        ),
                ) {
                    // Content is drawn inside the clipped 120 by 128dp box, so anything larger is
                    // cut off at its rounded edge.
                    content()
                }
                // Both branches draw a 32dp badge shifted 8dp toward the end and 8dp up, so it
                // overhangs the corner. Only the drawable differs between them.
                when (template) {
                    TicketTemplate.Ticket -> {
                        Image(
                            painter = painterResource(2131231737),
                            contentDescription = null,
                            modifier = Modifier
                                .size(32.dp)
                                .offset(x = 8.dp, y = (-8).dp),
                        )
                    }

                    TicketTemplate.Transaction -> {
                        Image(
                            painter = painterResource(2131231736),
                            contentDescription = null,
                            modifier = Modifier
                                .size(32.dp)
                                .offset(x = 8.dp, y = (-8).dp),
                        )
                    }
                }
            }
        }
    }
}
