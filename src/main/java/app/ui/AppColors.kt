package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import theme.LocalSolarColors
import theme.SolarColorScheme

/** The colour scheme of the enclosing Solar theme (what `SolarTheme.colors` reads). */
@Composable
@ReadOnlyComposable
fun appColors(): SolarColorScheme = LocalSolarColors.current
