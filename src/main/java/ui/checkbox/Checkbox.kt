/*
 * Wraps four Material 3 selection controls so each fades to the theme's disabled opacity when not
 * enabled, on top of Material's own disabled styling. Each function computes that alpha from the
 * Solar opacity local, adds it to the caller's modifier and forwards the remaining arguments to
 * the Material control. The two switch variants also supply their own content. One draws a tinted
 * icon in the thumb. The other replaces every Switch colour with a mix of app colour-scheme and
 * Material theme colours.
 */
package ui.checkbox

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals
import theme.SolarCompositionLocals.LocalSolarColors as AppColors

/**
 * Passing null for onCheckedChange leaves the Material checkbox non-interactive, so it only
 * displays the checked state.
 */
@Composable
public fun Checkbox(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    // A disabled control is drawn at the theme's disabled opacity and an enabled one at full
    // opacity, 1.0.
    val alpha: Float = if(enabled) {
        1.0f
    } else {
        SolarCompositionLocals.LocalSolarOpacity.current.disabled
    }
    // As in the other controls in this file, the caller's modifier is kept here.
    val modifierWithAlpha: Modifier = modifier.alpha(alpha)
    // Arguments go positionally in Material's order: checked, onCheckedChange, modifier, enabled.
    androidx.compose.material3.Checkbox(
        checked,
        onCheckedChange,
        modifierWithAlpha,
        enabled,
    )
}

@Composable
public fun SwitchWithIcon(
    modifier: Modifier,
    enabled: Boolean,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val alpha: Float = if(enabled) {
        1.0f
    } else {
        SolarCompositionLocals.LocalSolarOpacity.current.disabled
    }
    // The caller's modifier is kept and the alpha is added to it.
    val modifierWithAlpha: Modifier = modifier.alpha(alpha)
    // enabled and thumbContent are passed by name because Switch's fourth positional parameter is
    // thumbContent, not enabled.
    Switch(
        checked,
        onCheckedChange,
        modifierWithAlpha,
        enabled = enabled,
        thumbContent = @Composable {
            val painter: Painter = painterResource(R.drawable.checkbox_b_2)
            // The tint follows enabled while visibility follows checked, so a disabled but checked
            // switch still shows the icon, in the disabled colour.
            val tint: Color = if(enabled) {
                SolarCompositionLocals.LocalSolarColorScheme.current.iconTint
            } else {
                SolarCompositionLocals.LocalSolarColorScheme.current.disabledContent
            }
            // The icon is only visible while the switch is checked.
            val iconModifier: Modifier = Modifier.size(24.dp).alpha(if(checked) 1.0f else 0.0f)
            Icon(painter,
                    null,
                    iconModifier,
                    tint)
        },
    )
}

@Composable
public fun RadioButton(
    modifier: Modifier,
    selected: Boolean,
    enabled: Boolean,
    onClick: (() -> Unit)?,
) {
    val alpha: Float = if(enabled) {
        1.0f
    } else {
        SolarCompositionLocals.LocalSolarOpacity.current.disabled
    }
    // The caller's modifier is kept and the alpha is added to it.
    val modifierWithAlpha: Modifier = modifier.alpha(alpha)
    // A null onClick makes the radio button display-only.
    androidx.compose.material3.RadioButton(
        selected,
        onClick,
        modifierWithAlpha,
        enabled,
    )
}

@Composable
public fun ToggleButton(
    modifier: Modifier,
    enabled: Boolean,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    val alpha: Float = if(enabled) {
        1.0f
    } else {
        SolarCompositionLocals.LocalSolarOpacity.current.disabled
    }
    // The caller's modifier is kept and the alpha is added to it.
    val modifierWithAlpha: Modifier = modifier.alpha(alpha)
    // The AppColors values feed the track, border and thumb slots; the MaterialTheme values feed
    // the remaining slots.
    val checkedTrackColor: Color = AppColors.current.primary
    val uncheckedBorderColor: Color = AppColors.current.outline
    val uncheckedTrackColor: Color = AppColors.current.surface
    val uncheckedThumbColor: Color = AppColors.current.contentQuiet
    val disabledTrackColor: Color = AppColors.current.disabledContent
    val disabledUncheckedBorderColor: Color = AppColors.current.disabledContent
    val disabledUncheckedThumbColor: Color = AppColors.current.disabledContent
    val contentColor: Color = MaterialTheme.colorScheme.onPrimary
    val transparentColor: Color = Color.Transparent
    val contentColor2: Color = MaterialTheme.colorScheme.onPrimaryContainer
    val containerColor: Color = MaterialTheme.colorScheme.surfaceContainerHighest
    val opaqueSurfaceColor: Color = MaterialTheme.colorScheme.surface.copy(alpha = 1.0f)
    // Every disabled colour is laid over the same surface colour.
    val disabledThumbColor: Color = opaqueSurfaceColor.compositeOver(MaterialTheme.colorScheme.surface)
    // Alpha 0.38 over an opaque surface gives 0.38 of onSurface plus 0.62 of surface in each
    // channel. For example, black over white yields a grey whose channels are 0.62.
    val disabledContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f).compositeOver(MaterialTheme.colorScheme.surface)
    val disabledContainerColor: Color = MaterialTheme.colorScheme.surfaceContainerHighest.copy(alpha = 0.12f)
            .compositeOver(MaterialTheme.colorScheme.surface)
    val disabledBorderColor: Color = MaterialTheme.colorScheme.surfaceContainerHighest.copy(alpha = 0.38f)
            .compositeOver(MaterialTheme.colorScheme.surface)
    // SwitchColors is filled positionally: checked thumb, track, border and icon, then the same
    // four for unchecked, disabled checked and disabled unchecked. As a result, transparentColor
    // removes the checked and disabled checked borders, containerColor becomes the unchecked icon
    // colour and disabledBorderColor becomes the disabled unchecked icon colour.
    Switch(
        checked,
        onCheckedChange,
        modifierWithAlpha,
        enabled = enabled,
        colors = SwitchColors(
            contentColor,
            checkedTrackColor,
            transparentColor,
            contentColor2,
            uncheckedThumbColor,
            uncheckedTrackColor,
            uncheckedBorderColor,
            containerColor,
            disabledThumbColor,
            disabledTrackColor,
            transparentColor,
            disabledContentColor,
            disabledUncheckedThumbColor,
            disabledContainerColor,
            disabledUncheckedBorderColor,
            disabledBorderColor,
        ),
    )
}
