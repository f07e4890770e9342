/*
 * Works like ThemedContentLambda, but takes its colors from BlockingSupport.loadColors(), which is
 * called separately for each of the two provided values every time invoke runs.
 */
package app.braredor

import G0.V0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import blocking.BlockingSupport
import theme.SolarCompositionLocals

internal class ThemedInnerContentLambda(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        CompositionLocalProvider(
            SolarCompositionLocals.LocalSolarBorderRadius provides BlockingSupport.loadColors(),
            V0_2.a_6 provides BlockingSupport.loadColors().contentColor,
        ) {
            content()
        }
    }
}
