/*
 * Renders full-width big buttons by passing ButtonSize.Big and ButtonWidth.Fill to ButtonLayout.
 * BigButton reads its settings from a ButtonProps, while BigButtonWithOptions takes them as
 * parameters with the same defaults and never shows an icon.
 */
package ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Big Button variant.
 *
 * @param modifier [Modifier] to apply to this layout.
 * @param props Properties of button [ButtonProps]
 */
@Composable
public fun BigButton(
    modifier: Modifier = Modifier,
    props: ButtonProps,
) {
    // A null semantic, state or weight in props falls back to Default, Enabled and Primary, and
    // the trailing icon is always left empty.
    ButtonLayout(
        modifier = modifier,
        colors = ButtonSize.Big,
        semantic = props.semantic ?: ButtonSemantic.Default,
        state = props.state ?: ButtonState.Enabled,
        weight = props.weight ?: ButtonVariant.Primary,
        width = ButtonWidth.Fill,
        text = props.text,
        leadingIcon = props.leadingIconPainter,
        trailingIcon = null,
        onClick = props.onClick
    )
}

@Composable
public fun BigButtonWithOptions(
    modifier: Modifier = Modifier,
    semantic: ButtonSemantic = ButtonSemantic.Default,
    state: ButtonState = ButtonState.Enabled,
    variant: ButtonVariant = ButtonVariant.Primary,
    text: String?,
    onClick: () -> Unit,
) {
    // The variant parameter is passed on as the layout's weight.
    ButtonLayout(
        modifier = modifier,
        colors = ButtonSize.Big,
        semantic = semantic,
        state = state,
        weight = variant,
        width = ButtonWidth.Fill,
        text = text,
        leadingIcon = null,
        trailingIcon = null,
        onClick = onClick
    )
}
