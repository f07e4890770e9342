/*
 * Draws a rounded, clickable button from a ButtonProps. Button replaces each null style field with
 * a default and passes everything to ButtonLayout. ButtonLayout reads its three colors from
 * styleMap by semantic and variant, takes its dimensions from the colors parameter, and lays out
 * leading icon, text and trailing icon in a Row inside a Box. While loading, that Row is hidden
 * and a spinner is drawn over it, and the state is also written into semantics.
 */
package ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals
import ui.button.ButtonSize as ButtonColors

@Composable
fun Button(
    modifier: Modifier = Modifier.Companion,
    colors: ButtonColors,
    props: ButtonProps,
) {
    // Props left null fall back here, so a ButtonProps with only text and onClick gives a Default,
    // Enabled, Secondary button of Hug width.
    val semantic = props.semantic ?: ButtonSemantic.Default
    val state = props.state ?: ButtonState.Enabled
    val weight = props.weight ?: ButtonVariant.Secondary
    ButtonLayout(
        modifier = modifier,
        colors = colors,
        semantic = semantic,
        state = state,
        weight = weight,
        width = props.width ?: ButtonWidth.Hug,
        text = props.text,
        leadingIcon = props.leadingIconPainter,
        trailingIcon = props.trailingIconPainter,
        onClick = props.onClick,
    )
}

@Composable
fun ButtonLayout(
    modifier: Modifier,
    colors: ButtonColors,
    semantic: ButtonSemantic,
    state: ButtonState,
    weight: ButtonVariant,
    width: ButtonWidth,
    text: String?,
    leadingIcon: Painter?,
    trailingIcon: Painter?,
    onClick: () -> Unit,
) {
    // Only the Enabled state takes clicks; any other state disables both onClick and the ripple.
    val isEnabled = state == ButtonState.Enabled
    // Throws a NullPointerException when styleMap has no entry for this semantic or for this
    // variant under it.
    val buttonStyles = styleMap[semantic]!![weight]!!
    val borderColor = buttonStyles.borderColor()
    val background = buttonStyles.backgroundColor()
    val foreground = buttonStyles.foregroundColor()
    // Icon-only means a hugging button with just a leading icon; it is then made square (a height
    // of 40.dp also gives a width of 40.dp) and loses its horizontal padding.
    val isIconOnly: Boolean =
        width == ButtonWidth.Hug && text == null && trailingIcon == null && leadingIcon != null
    val buttonModifier = modifier
        .semantics { buttonState = state }
        .alpha(state.alpha)
        .height(colors.height)
        .then(if (isIconOnly) Modifier.Companion.width(colors.height) else Modifier.Companion)

    Box(
        modifier = buttonModifier
            .border(
                width = colors.borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(colors.cornerRadius),
            )
            .graphicsLayer {
                // Clipping this layer rounds the rectangular background and the ripple drawn
                // inside it; the border comes earlier in the chain, so it is drawn outside the
                // clip.
                shape = RoundedCornerShape(colors.cornerRadius)
                clip = true
            }
            .background(
                color = background,
                shape = RectangleShape,
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = foreground),
                enabled = isEnabled,
            ) {
                onClick()
            },
        contentAlignment = Alignment.Center,
    ) {
        // Made fully transparent rather than removed while loading, so the button keeps its
        // measured size and the spinner can overlay it.
        Row(
            modifier = Modifier.Companion
                .alpha(if (state.isLoading) 0f else 1f)
                .then(
                    if (!isIconOnly) Modifier.Companion.padding(horizontal = colors.horizontalPadding)
                    else Modifier.Companion
                ),
            horizontalArrangement = Arrangement.spacedBy(colors.contentSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Balances the trailing icon so the content stays centered
            if (width == ButtonWidth.Fill && trailingIcon != null) {
                // Its width equals the trailing icon's size, and the Row's contentSpacing follows
                // both, so the weighted middle is flanked by equal space.
                Spacer(modifier = Modifier.Companion.requiredWidth(colors.trailingIconSize))
            }
            // With Fill this row takes all the width left by the side items; with Hug, fill is
            // false and it keeps only the width its content needs.
            Row(
                modifier = Modifier.Companion.weight(1f, fill = width == ButtonWidth.Fill),
                horizontalArrangement = Arrangement.spacedBy(colors.innerSpacing, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                leadingIcon?.let {
                    Icon(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.Companion.size(colors.iconSize),
                        tint = foreground,
                    )
                }
                text?.let {
                    // Picks the text style by the colors parameter's ordinal: the first constant
                    // gets bodyEmphasised, and every other one gets body.
                    val displayTextStyle = when (colors.ordinal) {
                        0 -> SolarCompositionLocals.typography.bodyEmphasised
                        1 -> SolarCompositionLocals.typography.body
                        else -> SolarCompositionLocals.typography.body
                    }
                    // Long labels wrap to at most two lines and are ellipsised after that.
                    Text(
                        text = it,
                        color = foreground,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = displayTextStyle,
                    )
                }
            }

            trailingIcon?.let {
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.Companion.size(colors.trailingIconSize),
                    tint = foreground,
                )
            }
        }

        // Drawn as a second Box child, so contentAlignment centers the spinner over the hidden
        // Row.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.Companion.size(colors.iconSize),
                color = foreground,
                strokeWidth = 2.dp,
            )
        }
    }
}
