/*
 * Renders one offer as a tappable row. The row has an optional status icon, a label with the title
 * and overlines, and a trailing price or open-link icon chosen by the offer's link. OfferRow reads
 * OfferState fields and hands the left slot to StatusIcon. StatusIcon draws a circular image and,
 * when the offer is highlighted, adds an accent badge. Colors, typography and slot size come from
 * the Solar composition locals.
 */
package app.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.image.GlideImage
import app.ui.leading.ButtonStyle
import app.ui.leading.LeadingLabel
import app.ui.leading.Overline
import theme.LocalSolarColorScheme
import theme.LocalSolarSize
import theme.LocalSolarTypography

/**
 * with(offer) brings the OfferState fields into scope, so icon, title, link and the rest below
 * read from the offer passed in.
 */
@Composable
fun OfferRow(
    modifier: Modifier = Modifier,
    offer: OfferState,
    onClick: () -> Unit,
) = with(offer) {
    // clickable comes before padding, so the 16dp inset is part of the tap area.
    Row(
        modifier = modifier
            .clickable(
                onClick = onClick,
            )
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon and no highlight, the status slot is left out, so the label starts at the
        // row's inner padding with no empty gap.
        if (icon != null || highlighted) {
            StatusIcon(icon = icon, highlighted = highlighted)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label all the width left after the trailing content, which
            // keeps the price or link icon pushed to the end.
            LeadingLabel(
                modifier = Modifier.weight(1f),
                title = title,
                preheading = overline,
                style = if (style == OfferState.Style.Emphasized) ButtonStyle.EMPHASISED
                else ButtonStyle.DEFAULT,
                overline = if (availability == OfferState.Availability.SoldOut) {
                    Overline(
                        text = stringResource(R.string.sold_out)
                    )
                } else {
                    null
                },
            )
            // Price shows an amount with a per-month caption and OpenLink shows an icon; any other
            // link value leaves the trailing end empty.
            if (link is OfferLink.Price) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each Text overrides the column's Start alignment with End, so the amount and
                    // caption line up on the right edge.
                    Text(
                        text = link.price,
                        modifier = Modifier.align(Alignment.End),
                        style = LocalSolarTypography.current.body.copy(
                            color = LocalSolarColorScheme.current.textPrimary,
                        ),
                    )
                    Text(
                        text = stringResource(R.string.month),
                        modifier = Modifier.align(Alignment.End),
                        style = LocalSolarTypography.current.smallBody.copy(
                            color = LocalSolarColorScheme.current.textSecondary,
                        ),
                    )
                }
            } else if (link is OfferLink.OpenLink) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_open_new),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocalSolarColorScheme.current.iconPrimary,
                )
            }
        }
    }
}

@Composable
private fun StatusIcon(
    icon: IconSource?,
    highlighted: Boolean,
) {
    // The same painter is the placeholder and the error image, so the symbol shows while loading
    // and after a failed load.
    val symbolIcon = painterResource(id = R.drawable.symbol_icon)
    val solarSize = LocalSolarSize.current
    val solarColorScheme = LocalSolarColorScheme.current
    Box(
        modifier = Modifier.size(solarSize.leftSlotWidth),
    ) {
        // A Url icon passes its address and a Resource icon maps to the launcher foreground
        // drawable; anything else, including a null icon, gives a null model.
        GlideImage(
            model = when (icon) {
                is IconSource.Url -> icon.url
                is IconSource.Resource -> R.drawable.ic_launcher_foreground
                else -> null
            },
            modifier = Modifier
                .size(solarSize.leftSlotWidth)
                .align(Alignment.Center)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
            placeholder = symbolIcon,
            error = symbolIcon,
        )

        if (highlighted) {
            val badgeSize = 20.dp

            // The clip to a circle comes before the background, so the rectangular accent fill is
            // drawn round, inset by 4dp inside the 20dp box.
            Box(
                modifier = Modifier
                    .size(badgeSize)
                    .align(Alignment.BottomEnd)
                    .padding(4.dp)
                    .clip(CircleShape)
                    .background(solarColorScheme.accent, shape = RectangleShape),
            ) {
                val plusIcon = painterResource(id = R.drawable.ic_signal_monument)
                Icon(
                    painter = plusIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Center)
                        .clip(CircleShape),
                    tint = solarColorScheme.onAccent,
                )
            }
        }
    }
}
