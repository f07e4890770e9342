/*
 * Renders a centred status block in Compose: a visual chosen by the Visual case, a title with an
 * optional subtitle, and optional action buttons. renderStatus reads padding, spacing, text
 * spacing and button sizing from StatusSize, and reads text colours from StatusTone. StatusView
 * only supplies defaults and leaves the tone at DEFAULT. The subtitle, the actions and the avatar
 * image are skipped when their value is null, so the block shrinks instead of leaving gaps.
 */
package app.ui.status

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.image.GlideImageComposables.GlideImage
import ui.button.Button
import ui.button.ButtonVariant
import theme.LocalSolarColors as LocalAppColors
import theme.LocalSolarTypography as LocalAppTypography
import app.ui4.BadgeSize
import app.ui4.BadgeColor as BadgeVariant
import app.ui4.drawBadge

// Status component: a graphic, a title, an optional subtitle and optional actions
@Composable
fun renderStatus(
    modifier: Modifier,
    variant: StatusTone = StatusTone.DEFAULT,
    layout: StatusSize,
    status: Visual,
    title: String,
    subtitle: String?,
    actions: ButtonActions?
) {
    // The outer column fills the full width and then pads by layout.padding. spacedBy with
    // CenterVertically puts layout.spacing between the visual, text and action groups, and it
    // centres the whole stack when the parent gives the column more height than it needs.
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(layout.padding),

        verticalArrangement = Arrangement.spacedBy(layout.spacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Status visualization
        when (status) {
            Visual.Loading -> {
                drawBadge(
                    iconId = R.drawable.q_placeholder_circle,
                    size = BadgeSize.MEDIUM,
                    color = BadgeVariant.SUCCESS
                )
            }
            Visual.Placeholder -> {
                drawBadge(
                    iconId = R.drawable.q_placeholder_system,
                    size = BadgeSize.MEDIUM,
                    color = BadgeVariant.FAILURE
                )
            }
            Visual.Empty -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(40.dp)
                )
            }
            is Visual.Icon -> {
                // Status icon drawn as an inactive badge
                drawBadge(
                    iconId = status.iconId,
                    size = BadgeSize.MEDIUM,
                    color = BadgeVariant.INACTIVE
                )
            }
            is Visual.Image -> {
                // Drawable image; an unspecified width fills the available width
                val imageModifier = when {
                    // Dp.Unspecified holds a NaN value, so this check detects an unspecified
                    // width. For example, maxWidth = Dp.Unspecified fills the row, while maxWidth
                    // = 120.dp gives exactly 120 dp.
                    status.maxWidth.value.isNaN() -> Modifier.fillMaxWidth(1f)
                    else -> Modifier.width(status.maxWidth)
                }
                // The height is fixed at maxHeight, and ContentScale.Fit scales the drawable
                // inside that box while keeping its aspect ratio, so it is letterboxed rather than
                // cropped. A null contentDescription marks it as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(status.resourceId),
                    contentDescription = null,
                    modifier = imageModifier.height(status.maxHeight),
                    contentScale = ContentScale.Fit
                )
            }
            is Visual.Avatar -> {
                // Round image loaded from a URL, drawn only when a URL is present
                val url = status.url
                // With a null URL the visual slot stays empty, so the text group becomes the first
                // child and no leading spacing is added.
                if (url != null) {
                    // The image is clipped to a 64 by 64 dp circle. The same drawable serves as
                    // both the loading and the error placeholder, so a failed load looks the same
                    // as one still in progress.
                    GlideImage(
                        model = url,
                        modifier = Modifier.width(64.dp).height(64.dp).clip(CircleShape),
                        contentScale = ContentScale.Fit,
                        loadingPlaceholder = painterResource(R.drawable.status_view_placeholder),
                        errorPlaceholder = R.drawable.status_view_placeholder
                    )
                }
            }
        }

        // Status Text Group
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.spacedBy(layout.textSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Main Title
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(1f),
                textAlign = TextAlign.Center,
                style = when (layout) {
                    // The title style follows the size: SMALL uses body, LARGE uses title, and any
                    // other size, such as the REGULAR default, uses bodyEmphasised. copy then
                    // replaces only the colour and keeps the rest of the style.
                    StatusSize.SMALL -> LocalAppTypography.current.body
                    StatusSize.LARGE -> LocalAppTypography.current.title
                    else -> LocalAppTypography.current.bodyEmphasised
                }.copy(
                    color = when (variant) {
                        // Only the DEFAULT tone gets the primary text colour. Any other tone dims
                        // the title to the secondary colour.
                        StatusTone.DEFAULT -> LocalAppColors.current.textPrimary
                        else -> LocalAppColors.current.textSecondary
                    }
                )
            )

            // Subtitle (conditional)
            if (subtitle != null) {
                // A null subtitle skips this Text and also the textSpacing gap that would sit
                // above it.
                Text(
                    text = subtitle,
                    modifier = Modifier.fillMaxWidth(1f),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.caption.copy(
                        color = when (variant) {
                            // The subtitle colour stays one step below the title colour: secondary
                            // for DEFAULT, tertiary for every other tone.
                            StatusTone.DEFAULT -> LocalAppColors.current.textSecondary
                            else -> LocalAppColors.current.textTertiary
                        }
                    )
                )
            }
        }

        // Actions (conditional)
        if (actions != null) {
            // Buttons are spaced a fixed 8 dp apart whatever the layout. This column does not fill
            // the width, so each button keeps its own width and is centred.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                when (actions) {
                    is ButtonActions.Primary -> {
                        // Primary action
                        Button(
                            colors = layout.buttonSize,
                            props = actions.action.copy(weight = ButtonVariant.PrimaryAlt)
                        )

                        // Alternative action
                        val alternativeAction = actions.alternativeAction
                        // The alternative button is drawn only when present, styled Ghost below
                        // the PrimaryAlt button.
                        if (alternativeAction != null) {
                            Button(
                                colors = layout.buttonSize,
                                props = alternativeAction.copy(weight = ButtonVariant.Ghost)
                            )
                        }
                    }
                    is ButtonActions.Secondary -> {
                        // The Secondary case always yields exactly one button, styled Secondary.
                        Button(
                            colors = layout.buttonSize,
                            props = actions.action.copy(weight = ButtonVariant.Secondary)
                        )
                    }
                }
            }
        }
    }
}

// Same component with defaults for modifier, layout, subtitle and actions
@Composable
fun StatusView(
    modifier: Modifier = Modifier,
    layout: StatusSize = StatusSize.REGULAR,
    visual: Visual,
    title: String,
    subtitle: String? = null,
    actions: ButtonActions? = null
) {
    // The variant is not passed through, so this wrapper always renders with
    // StatusTone.DEFAULT colours.
    renderStatus(
        modifier = modifier,
        layout = layout,
        status = visual,
        title = title,
        subtitle = subtitle,
        actions = actions
    )
}
