package app.ui.modifier

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.SolarTheme

/** A screen's content area: the theme's background behind it. */
@Composable
fun Modifier.screenModifier(): Modifier = background(SolarTheme.colors.background)
