/*
 * Converts a color resource id into a Compose Color, using the current context's theme.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Resolves a color resource against the current context's theme.
 */
@Composable
fun colorResource(@ColorRes id: Int): Color {
    val context: Context = LocalContext.current
    val resources: Resources = getResources()

    // getColor returns a packed ARGB int, which Color(Int) wraps.
    return Color(resources.getColor(id, context.getTheme()))
}
