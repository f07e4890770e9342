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
 * No fallback here: reading this outside a provider, such as the three theme functions below,
 * throws at runtime.
 */
public val LocalSolarColors: ProvidableCompositionLocal<SolarColorScheme> =
    staticCompositionLocalOf { error("No SolarColorScheme provided") }

/**
 * These locals fall back to the defaults objects, so they work without a theme wrapper. As static
 * locals, a newly provided value recomposes the whole subtree, not just the readers.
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
    // LocalContentColor is set next to the scheme so Material text and icons pick up
    // contentPrimary without an explicit color.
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
            // Arguments are positional, so their order must match SolarColorScheme's constructor;
            // a swap still compiles and silently mixes colors.
            SolarColorScheme(
                colorResource(2131099988), colorResource(2131100004), colorResource(2131099989),
                colorResource(2131099994), colorResource(2131099995), colorResource(2131099996),
                colorResource(2131099987), colorResource(2131099991), colorResource(2131099985),
                colorResource(2131099986), colorResource(2131100003), colorResource(2131100018),
                colorResource(2131100019), colorResource(2131100008), colorResource(2131100020),
                colorResource(2131100021), colorResource(2131100009), colorResource(2131099992),
                colorResource(2131099993), colorResource(2131100005), colorResource(2131099999),
                colorResource(2131100000), colorResource(2131100007), colorResource(2131099997),
                colorResource(2131099998), colorResource(2131100006), colorResource(2131099984),
                colorResource(2131099990), colorResource(2131100016), colorResource(2131100017),
                colorResource(2131100015), colorResource(2131100002), colorResource(2131100001),
                colorResource(2131100010), colorResource(2131100013), colorResource(2131100012),
                colorResource(2131100011), colorResource(2131100014), colorResource(2131099755),
                colorResource(2131099756), colorResource(2131099757), colorResource(2131099758),
                colorResource(2131099738), colorResource(2131099739), colorResource(2131099740),
                colorResource(2131099741),
            )
        } else {
            defaultSolarColors()
        }
    // Both branches feed the same providers, so content sees exactly one scheme either way.
    CompositionLocalProvider(
        LocalSolarColors provides colors,
        LocalContentColor provides colors.contentPrimary,
    ) {
        content()
    }
}

/**
 * Only colors change here; opacity, size, typography and radius still come from their local
 * defaults.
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
