/*
 * Renders small buttons that hug their content by passing ButtonSize.Small and ButtonWidth.Hug to
 * ButtonLayout. SmallButton reads a ButtonProps, while SmallButtonWithOptions takes every setting
 * as a nullable parameter, including both icons.
 */
package ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Small Button variant.
 *
 * @param modifier [Modifier] to apply to this layout.
 * @param props Properties of button [ButtonProps]
 */
@Composable
public fun SmallButton(
    modifier: Modifier = Modifier,
    props: ButtonProps,
) {
    // Unlike BigButton, a null weight falls back to Secondary rather than Primary, and only the
    // leading icon from props is forwarded.
    ButtonLayout(
        modifier = modifier,
        colors = ButtonSize.Small,
        semantic = props.semantic ?: ButtonSemantic.Default,
        state = props.state ?: ButtonState.Enabled,
        weight = props.weight ?: ButtonVariant.Secondary,
        width = ButtonWidth.Hug,
        text = props.text,
        leadingIcon = props.leadingIconPainter,
        trailingIcon = null,
        onClick = props.onClick
    )
}

@Composable
public fun SmallButtonWithOptions(
    modifier: Modifier? = Modifier,
    semantic: ButtonSemantic? = null,
    state: ButtonState? = null,
    variant: ButtonVariant? = null,
    text: String? = null,
    leadingIconName: Painter? = null,
    trailingIconName: Painter? = null,
    onClick: () -> Unit,
) {
    // Every parameter except onClick may be null, even modifier. Each null gets the same fallback
    // SmallButton uses, so passing null gives the same button as leaving the argument out.
    ButtonLayout(
        modifier = modifier ?: Modifier,
        colors = ButtonSize.Small,
        semantic = semantic ?: ButtonSemantic.Default,
        state = state ?: ButtonState.Enabled,
        weight = variant ?: ButtonVariant.Secondary,
        width = ButtonWidth.Hug,
        text = text,
        leadingIcon = leadingIconName,
        trailingIcon = trailingIconName,
        onClick = onClick
    )
}
