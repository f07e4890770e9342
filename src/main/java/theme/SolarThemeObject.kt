package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The current Solar theme's values, read as `SolarTheme.colors`, `SolarTheme.typography`, `SolarTheme.sizes` (and
 * `colorScheme`, the colors' other name) inside a [SolarTheme] wrapper; each is the value its
 * local in SolarCompositionLocals.kt provides.
 */
public object SolarTheme {
    public val colors: SolarColorScheme
        @Composable @ReadOnlyComposable get() = LocalSolarColors.current

    public val colorScheme: SolarColorScheme
        @Composable @ReadOnlyComposable get() = LocalSolarColors.current

    public val typography: SolarTypography
        @Composable @ReadOnlyComposable get() = LocalSolarTypography.current

    public val sizes: SolarSize
        @Composable @ReadOnlyComposable get() = LocalSolarSize.current

    /** The same values as the older ThemeLocals' callers read them, as calls. */
    @Composable @ReadOnlyComposable
    public fun getColorsLocal(): SolarColorScheme = LocalSolarColors.current

    @Composable @ReadOnlyComposable
    public fun getTypographyLocal(): SolarTypography = LocalSolarTypography.current

    @Composable @ReadOnlyComposable
    public fun getDimensionsLocal(): SolarSize = LocalSolarSize.current
}
