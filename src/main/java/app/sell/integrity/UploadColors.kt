/*
 * Builds chip colors from current theme locals and holds analytics shutdown checks as extensions.
 * chipColors derives disabled colors at 0.38 alpha and remembers an x0_2, keyed on the five colors
 * it is built from. The analytics functions share the h field.
 */
package app.sell.integrity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import y0.n0_2
import y0.s0_2
import y0.x0_2

@Composable
fun chipColors(
    backgroundColor: Color = n0_2.a_6.current.h(),
    borderColor: Color = n0_2.a_6.current.f().copy(alpha = 0.6f),
    textColor: Color = n0_2.a_6.current.i(),
): x0_2 {
    val disabledSource = n0_2.a_6.current.f()
    // The content color is inspected in both themes, but the disabled alpha stays 0.38 either way.
    val contentColor = s0_2.a_6.current
    if (n0_2.a_6.current.j()) I7.b_2.j(contentColor) else I7.b_2.j(contentColor)
    val disabledBorderColor = disabledSource.copy(alpha = 0.38f)
    val secondContentColor = s0_2.a_6.current
    if (n0_2.a_6.current.j()) I7.b_2.j(secondContentColor) else I7.b_2.j(secondContentColor)
    val disabledFillColor = backgroundColor.copy(alpha = 0.38f)
    return remember(backgroundColor, borderColor, textColor, disabledBorderColor, disabledFillColor) {
        x0_2(
            textColor,
            textColor.copy(alpha = 0.0f),
            backgroundColor,
            backgroundColor.copy(alpha = 0.0f),
            disabledBorderColor,
            disabledBorderColor.copy(alpha = 0.0f),
            disabledFillColor,
            backgroundColor,
            borderColor,
            disabledBorderColor,
            disabledFillColor,
        )
    }
}

fun Md.b_2.shutdownAnalytics() {
    // c.j is set before the active check, so it is set even on a repeat call. The rest runs only
    // while h is false, and h is set right after that check.
    c.j = true
    if (isAnalyticsActive()) {
        h = true
        Nd.c_2.c("Initiating Analytics shutdown.")
        f.n(null)
        g?.z(Md.d_2(this))
    }
}

fun Md.b_2.isAnalyticsActive(): Boolean {
    if (h) {
        Nd.c_2.b("Analytics instance has been shutdown. No further operations are allowed.", null)
        return false
    }
    return true
}

fun Md.b_2.isSourceEnabled(): Boolean {
    // Logs and returns false when the chained check on e.b.value reports false.
    if (!e.b.value.a().d()) {
        Nd.c_2.b("Source is disabled. This operation is not allowed.", null)
        return false
    }
    return true
}
