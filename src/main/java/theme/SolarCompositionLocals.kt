/*
 * Declares the composition locals that carry Solar's colors, opacity, sizes, typography and corner
 * radii, plus three composables that each provide a color scheme to a content block. Each theme
 * builds or fetches one SolarColorScheme, provides it as LocalSolarColors and its contentPrimary
 * as Material3's LocalContentColor, then composes content inside that scope. Colors have no
 * fallback, so any reader of LocalSolarColors must sit inside one of these themes. None of the
 * themes provides the other four locals, so those yield their Defaults objects unless another
 * provider sits higher up.
 */
package theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.colorResource

import colors.alternateSolarColors
import colors.defaultSolarColors

import settings.useResourceColors

/**
 * Reading this outside a provider throws IllegalStateException from error(). Because it is static,
 * providing a new scheme recomposes the whole provided subtree rather than only the places that
 * read it.
 */
public val LocalSolarColors: ProvidableCompositionLocal<SolarColorScheme> =
    staticCompositionLocalOf { error("No SolarColorScheme provided") }

/**
 * This local and the three after it return their Defaults objects when no provider is above, so
 * reading them without a theme does not fail.
 */
public val LocalSolarOpacity: ProvidableCompositionLocal<SolarOpacity> =
    staticCompositionLocalOf { SolarOpacityDefaults.defaultOpacity }

public val LocalSolarSize: ProvidableCompositionLocal<SolarSize> =
    staticCompositionLocalOf { SolarSizeDefaults.defaultSize }

public val LocalSolarTypography: ProvidableCompositionLocal<SolarTypography> =
    staticCompositionLocalOf { SolarTypographyDefaults.defaultTypography }

public val LocalSolarBorderRadius: ProvidableCompositionLocal<SolarBorderRadius> =
    staticCompositionLocalOf { SolarBorderRadiusDefaults.defaultBorderRadius }

@Composable
public fun SolarDefaultTheme(content: @Composable () -> Unit) {
    // Providing LocalContentColor as well lets Material3 text and icons inside content take the
    // scheme's primary content color without reading LocalSolarColors.
    CompositionLocalProvider(
        LocalSolarColors provides defaultSolarColors(),
        LocalContentColor provides defaultSolarColors().contentPrimary,
    ) {
        content()
    }
}

@Composable
public fun SolarTheme(content: @Composable () -> Unit) {
    // Colors come from resources when enabled, otherwise the default scheme is used.
    val colors =
        if (useResourceColors()) {
            // The color resources are passed by position, so their order must match
            // SolarColorScheme's constructor parameters, not the numeric suffixes in their names.
            // colorResource resolves each one through the current context's resources, so
            // configuration qualifiers such as night mode apply.
            SolarColorScheme(
                colorResource(R.color.solar_composition_locals_color_5), colorResource(R.color.solar_composition_locals_color_21), colorResource(R.color.solar_composition_locals_color_6),
                colorResource(R.color.solar_composition_locals_color_11), colorResource(R.color.solar_composition_locals_color_12), colorResource(R.color.solar_composition_locals_color_13),
                colorResource(R.color.solar_composition_locals_color_4), colorResource(R.color.solar_composition_locals_color_8), colorResource(R.color.solar_composition_locals_color_2),
                colorResource(R.color.solar_composition_locals_color_3), colorResource(R.color.solar_composition_locals_color_20), colorResource(R.color.solar_composition_locals_color_35),
                colorResource(R.color.solar_composition_locals_color_36), colorResource(R.color.solar_composition_locals_color_25), colorResource(R.color.solar_composition_locals_color_37),
                colorResource(R.color.solar_composition_locals_color_38), colorResource(R.color.solar_composition_locals_color_26), colorResource(R.color.solar_composition_locals_color_9),
                colorResource(R.color.solar_composition_locals_color_10), colorResource(R.color.solar_composition_locals_color_22), colorResource(R.color.solar_composition_locals_color_16),
                colorResource(R.color.solar_composition_locals_color_17), colorResource(R.color.solar_composition_locals_color_24), colorResource(R.color.solar_composition_locals_color_14),
                colorResource(R.color.solar_composition_locals_color_15), colorResource(R.color.solar_composition_locals_color_23), colorResource(R.color.solar_composition_locals_color),
                colorResource(R.color.solar_composition_locals_color_7), colorResource(R.color.solar_composition_locals_color_33), colorResource(R.color.solar_composition_locals_color_34),
                colorResource(R.color.solar_composition_locals_color_32), colorResource(R.color.solar_composition_locals_color_19), colorResource(R.color.solar_composition_locals_color_18),
                colorResource(R.color.solar_composition_locals_color_27), colorResource(R.color.solar_composition_locals_color_30), colorResource(R.color.solar_composition_locals_color_29),
                colorResource(R.color.solar_composition_locals_color_28), colorResource(R.color.solar_composition_locals_color_31), colorResource(R.color.color_palettes_color_resources_5),
                colorResource(R.color.color_palettes_color_resources_6), colorResource(R.color.color_palettes_color_resources_7), colorResource(R.color.color_palettes_color_resources_8),
                colorResource(R.color.color_palettes_color_resources), colorResource(R.color.color_palettes_color_resources_2), colorResource(R.color.color_palettes_color_resources_3),
                colorResource(R.color.color_palettes_color_resources_4),
            )
        } else {
            // Used when the resource flag is off; this is the same scheme that SolarDefaultTheme
            // provides.
            defaultSolarColors()
        }
    // contentPrimary is taken from whichever scheme the branch produced, so the content color
    // always matches the provided colors. useResourceColors() runs again each time SolarTheme's
    // body recomposes.
    CompositionLocalProvider(
        LocalSolarColors provides colors,
        LocalContentColor provides colors.contentPrimary,
    ) {
        content()
    }
}

/**
 * Wired the same way as SolarDefaultTheme but with alternateSolarColors(). When nested inside
 * another theme, the innermost provider wins, so only this content block gets the alternate
 * colors.
 */
@Composable
public fun SolarAlternateTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalSolarColors provides alternateSolarColors(),
        LocalContentColor provides alternateSolarColors().contentPrimary,
    ) {
        content()
    }
}
