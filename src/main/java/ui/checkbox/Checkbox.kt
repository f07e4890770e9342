package ui.checkbox

import G0.C0_2
import G0.K0_2
import G0.R3_2
import G0.S3_2
import G0.b8_2
import G0.y6_2
import K0.F_2
import Nl.j_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import f1.a0_2
import theme.SolarCompositionLocals
import theme.AppColors

@Composable
public fun Checkbox(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    // Full opacity when enabled. Otherwise the theme's disabled value is used, which is taken from
    // the typography local.
    val alpha: Float = if(enabled) {
        1.0f
    } else {
        SolarCompositionLocals.LocalSolarTypography.current.disabled
    }
    // Unlike the other controls in this file, the caller's modifier is kept here.
    val modifierWithAlpha: Modifier = j_2.b(modifier, alpha)
    C0_2.a(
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
        SolarCompositionLocals.LocalSolarTypography.current.disabled
    }
    // The modifier argument is not applied; the switch always starts from a plain Modifier.
    val modifierWithAlpha: Modifier = j_2.b(Modifier, alpha)
    R3_2.c(
        checked,
        onCheckedChange,
        modifierWithAlpha,
        enabled,
        null,
        @Composable {
            val painter: k1.b_2 = D1.c_2.a(2131231123)
            // The tint follows enabled, so a disabled switch dims both through the alpha and
            // through the icon colour.
            val tint: Long = if(enabled) {
                SolarCompositionLocals.LocalSolarColorScheme.current.iconTint
            } else {
                SolarCompositionLocals.LocalSolarColorScheme.current.disabledContent
            }
            // The icon is only visible while the switch is checked.
            val iconModifier: Modifier = j_2.b(i_2.n(Modifier, 24f), if(checked) 1.0f else 0.0f)
            S3_2.a(painter,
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
        SolarCompositionLocals.LocalSolarTypography.current.disabled
    }
    // The modifier argument is not applied; the radio button always starts from a plain Modifier.
    val modifierWithAlpha: Modifier = j_2.b(Modifier, alpha)
    y6_2.a(
        selected,
        onClick,
        modifierWithAlpha,
        enabled,
        null,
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
        SolarCompositionLocals.LocalSolarTypography.current.disabled
    }
    // The modifier argument is not applied; the toggle always starts from a plain Modifier.
    val modifierWithAlpha: Modifier = j_2.b(Modifier, alpha)
    // Disabled track, disabled unchecked border and disabled unchecked thumb all share one
    // disabledContent colour.
    val checkedTrackColor: Long = AppColors.current().checkedTrack
    val uncheckedBorderColor: Long = AppColors.current().uncheckedBorder
    val uncheckedTrackColor: Long = AppColors.current().uncheckedTrack
    val uncheckedThumbColor: Long = AppColors.current().uncheckedThumb
    val disabledTrackColor: Long = AppColors.current().disabledContent
    val disabledUncheckedBorderColor: Long = AppColors.current().disabledContent
    val disabledUncheckedThumbColor: Long = AppColors.current().disabledContent
    val tokenValue: Float = F_2.a
    val contentColor: Long = K0_2.e(K0.e_2.OnPrimary)
    val transparentColor: Long = a0_2.l
    val contentColor2: Long = K0_2.e(K0.e_2.OnPrimaryContainer)
    val containerColor: Long = K0_2.e(K0.e_2.SurfaceContainerHighest)
    val opaqueSurfaceColor: Long = a0_2.b(1.0f, K0_2.e(K0.e_2.Surface))
    // Every disabled colour is passed through I7.b_2.h together with the same K0_2.a_6.current.p
    // value.
    val disabledThumbColor: Long = I7.b_2.h(opaqueSurfaceColor, K0_2.a_6.current.p)
    // Disabled content and border use 0.38, while the disabled container uses 0.12.
    val disabledContentColor: Long = I7.b_2.h(a0_2.b(0.38f, K0_2.e(K0.e_2.OnSurface)), K0_2.a_6.current.p)
    val disabledContainerColor: Long = I7.b_2.h(a0_2.b(0.12f, K0_2.e(K0.e_2.SurfaceContainerHighest)),
            K0_2.a_6.current.p)
    val disabledBorderColor: Long = I7.b_2.h(a0_2.b(0.38f, K0_2.e(K0.e_2.SurfaceContainerHighest)),
            K0_2.a_6.current.p)
    androidx.compose.material3.e_2.a(
        checked,
        onCheckedChange,
        modifierWithAlpha,
        enabled,
        b8_2(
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
