package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The theme's composition locals as callers name them through SolarCompositionLocals; each is the
 * top-level local of SolarCompositionLocals.kt. LocalSolarColorScheme is LocalSolarColors.
 */
public object SolarCompositionLocals {
    public val LocalSolarColors: ProvidableCompositionLocal<SolarColorScheme> get() = theme.LocalSolarColors
    public val LocalSolarColorScheme: ProvidableCompositionLocal<SolarColorScheme> get() = theme.LocalSolarColors
    public val LocalSolarOpacity: ProvidableCompositionLocal<SolarOpacity> get() = theme.LocalSolarOpacity
    public val LocalSolarSize: ProvidableCompositionLocal<SolarSize> get() = theme.LocalSolarSize
    public val LocalSolarDimensions: ProvidableCompositionLocal<SolarSize> get() = theme.LocalSolarSize
    public val LocalSolarTypography: ProvidableCompositionLocal<SolarTypography> get() = theme.LocalSolarTypography
    public val LocalSolarBorderRadius: ProvidableCompositionLocal<SolarBorderRadius> get() = theme.LocalSolarBorderRadius
    /** The colours again, under the name a leading icon's badge reads its tints by. */
    public val LocalSolarElevationRadius: ProvidableCompositionLocal<SolarColorScheme> get() = theme.LocalSolarColors

    /** The current colours and typography, as the locals above provide them. */
    public val colors: SolarColorScheme
        @Composable @ReadOnlyComposable get() = theme.LocalSolarColors.current
    public val typography: SolarTypography
        @Composable @ReadOnlyComposable get() = theme.LocalSolarTypography.current

    /** Content under the default colours (SolarDefaultTheme) and the default typography. */
    @Composable
    public fun ProvideSolarDefaults(content: @Composable () -> Unit) {
        SolarDefaultTheme {
            CompositionLocalProvider(theme.LocalSolarTypography provides SolarTypographyDefaults.defaultTypography, content = content)
        }
    }

    /** Content under the app's colours (the SolarTheme wrapper) and the default typography. */
    @Composable
    public fun ProvideSolarTypography(content: @Composable () -> Unit) {
        SolarTheme {
            CompositionLocalProvider(theme.LocalSolarTypography provides SolarTypographyDefaults.defaultTypography, content = content)
        }
    }
}
