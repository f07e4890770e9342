/*
 * Runs the wrapped composable with SolarTheme.colors provided under LocalSolarBorderRadius and its
 * contentColor under V0_2.a_6, so content and everything it composes read those values.
 */
package app.braredor

import G0.V0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import theme.SolarCompositionLocals
import solartheme.SolarTheme

internal class ThemedContentLambda(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        CompositionLocalProvider(
            SolarCompositionLocals.LocalSolarBorderRadius provides SolarTheme.colors,
            V0_2.a_6 provides SolarTheme.colors.contentColor,
        ) {
            content()
        }
    }
}
